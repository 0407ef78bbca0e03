// Stand-in for the client of the app's config server: it answers from the local JSON file named by the
// system property "clean.config.file" ({"sdk":{SdkConfig fields},"app":{AppConfig2 fields}}); with no
// file (or no such section) it answers CODE_FAIL and a null config.
package app.clean.ui;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.sdk.net.http.callback.RequestCallback;

public class ConfigClient {
    public static final String CONFIG_FILE_PROPERTY = "clean.config.file";
    public static final int CODE_OK = 0;
    public static final int CODE_FAIL = -1;

    private static final ConfigClient sInstance = new ConfigClient();

    public static ConfigClient getInstance() {
        return sInstance;
    }

    public void requestSDKConfig(Context context, RequestCallback<SdkConfig> callback) {
        JSONObject json = readSection("sdk");
        if (json == null) {
            callback.onCallback(CODE_FAIL, "no config", null);
            return;
        }
        SdkConfig config = new SdkConfig();
        config.hide_lock_disable = json.optBoolean("hide_lock_disable");
        config.disable_app_install_check = json.optBoolean("disable_app_install_check");
        config.disable_news = json.optBoolean("disable_news");
        config.disable_all = json.optBoolean("disable_all");
        config.disableIn = json.optBoolean("disableIn");
        config.disableOut = json.optBoolean("disableOut");
        callback.onCallback(CODE_OK, "ok", config);
    }

    public void requestAppConfig(Context context, RequestCallback<AppConfig2> callback) {
        JSONObject json = readSection("app");
        if (json == null) {
            callback.onCallback(CODE_FAIL, "no config", null);
            return;
        }
        AppConfig2 config = new AppConfig2();
        config.splashAdInterval = json.optInt("splashAdInterval");
        config.localPushInterval = json.optInt("localPushInterval");
        config.feedAdInterval = json.optInt("feedAdInterval");
        config.homepageAdInterval = json.optLong("homepageAdInterval");
        config.homeShowAdInterval = json.optLong("homeShowAdInterval");
        config.homeshowAdFirstTime = json.optLong("homeshowAdFirstTime");
        config.homepageContentInterval = json.optInt("homepageContentInterval");
        config.homPageContentNum = json.opt("homPageContentNum");
        config.cleanCompleteAdConfig = json.opt("cleanCompleteAdConfig");
        config.cleanLeaveAdConfig = json.opt("cleanLeaveAdConfig");
        callback.onCallback(CODE_OK, "ok", config);
    }

    private static JSONObject readSection(String name) {
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            return new JSONObject(text).optJSONObject(name);
        } catch (Exception e) {
            return null;
        }
    }
}
