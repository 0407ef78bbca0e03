/*
 * Feeds a config JSON file to the app through a system property and runs the application's
 * onCreate again, then checks what ConfigUtils saved to preferences and what NewsModule settings
 * became. The After hook clears the property and re-enables the news module, because both are
 * process-wide static state that would otherwise reach the next test.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

import app.news.sdk.core.module.NewsModule;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    @After
    public void clearSetting() {
        System.clearProperty(ConfigClient.CONFIG_FILE_PROPERTY);
        NewsModule.Settings.setEnabled(true);
    }

    // All keys are the hidden string "": each save overwrites the one before, so only the last stays.
    private static void startWithConfig(Application app, String json) throws Exception {
        // The file goes into the app's files directory, and the property hands its path to
        // ConfigClient before onCreate reads it.
        File file = new File(app.getFilesDir(), "config.json");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json);
        }
        System.setProperty(ConfigClient.CONFIG_FILE_PROPERTY, file.getPath());
        app.onCreate();
    }

    @Test
    public void appStartSavesTheServedConfigs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With disable_news set, the flag below is saved as true and the news module is switched
        // off.
        startWithConfig(app, "{\"sdk\":{\"disable_news\":true,\"disableOut\":true}}");
        assertTrue(ConfigUtils.getBoolean(app, "", false));
        assertFalse(NewsModule.Settings.sEnabled);

        // A second start with an empty sdk block and app settings; the read below expects the text
        // of the cleanLeaveAdConfig object.
        startWithConfig(app, "{\"sdk\":{},\"app\":{\"splashAdInterval\":5,\"homPageContentNum\":[1,2],"
                + "\"cleanCompleteAdConfig\":{\"show\":1},\"cleanLeaveAdConfig\":{\"show\":0}}}");
        assertEquals("{\"show\":0}", ConfigUtils.getPreferences(app).getString("", null));
    }

    @Test
    public void noConfigFileSavesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // The property points at a file that is never created.
        System.setProperty(ConfigClient.CONFIG_FILE_PROPERTY, new File(app.getFilesDir(), "none.json").getPath());
        app.onCreate();
        // With no file, no preference is written and the news module stays enabled.
        assertTrue(ConfigUtils.getPreferences(app).getAll().isEmpty());
        assertTrue(NewsModule.Settings.sEnabled);
    }
}
