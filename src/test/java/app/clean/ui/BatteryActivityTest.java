/*
 * Sends a battery-changed broadcast to the battery screen and checks its percent and temperature
 * text after 1.1 seconds of main-looper time.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;

import com.wanneng.clean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BatteryActivityTest {

    @Test
    public void showsLevelAndTemperatureFromTheBatteryBroadcast() {
        BatteryActivity activity = LauncherEntry.open(R.string.fun_battery, BatteryActivity.class).get();
        // Level 114 of scale 200 gives 57%. The temperature extra is in tenths of a degree, so 312
        // reads as 31.2 °C.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 114)
                .putExtra(BatteryManager.EXTRA_SCALE, 200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("57%", activity.mBatteryView.getPercentText());
        assertEquals("Temperature: 31.2 °C", activity.mTemperatureView.getText().toString());
    }
}
