/*
 * Battery screen. initData registers a receiver for the battery-changed broadcast. Each broadcast
 * is turned into a percent level, a Celsius temperature and a charging flag, then shown through
 * showBatteryStatus. onDestroy unregisters the receiver, pairing the registration made during
 * onCreate.
 */
package app.clean.ui;

import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.wanneng.clean.R;

/**
 * Battery: the level (a ring counting up to it) and the temperature, from the battery broadcast.
 */
public class BatteryActivity extends BaseActivity {
    public View contentView;

    public BatteryScanView mBatteryView;

    public TextView mTemperatureView;

    public BroadcastReceiver mBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scales the raw level by the broadcast's scale to get a percent. For example, level
            // 45 of scale 50 gives 45*100/50 = 90; integer division rounds down.
            int level = intent.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, 0) * 100
                    / intent.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, 100);
            // The extra is in tenths of a degree, so 312 becomes 31.2.
            double temperature = intent.getIntExtra(android.os.BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0;
            // Only STATUS_CHARGING counts as charging; full or discharging both give false.
            boolean charging = intent.getIntExtra(android.os.BatteryManager.EXTRA_STATUS, 0)
                    == android.os.BatteryManager.BATTERY_STATUS_CHARGING;
            showBatteryStatus(new BatteryStatus(level, temperature), charging);
        }
    };

    @Override
    public int initLayoutId() {
        return R.layout.activity_battery;
    }

    @Override
    public BasePresenter2 initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mBatteryView = contentView.findViewById(R.id.bsv_battery);
        mTemperatureView = contentView.findViewById(R.id.tv_battery_temperature);
    }

    @Override
    public void initData() {
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current state right after
        // registering, not only on the next change.
        registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public void showBatteryStatus(BatteryStatus status, boolean charging) {
        // Each broadcast restarts the count-up from 0. The empty listener does nothing when the
        // count ends.
        mBatteryView.startScanBattery(status.getLevel(), charging, new AnimatorListenerAdapter() {
        });
        mTemperatureView.setText(getString(R.string.battery_temperature, status.getTemperature()));
    }

    @Override
    protected void onDestroy() {
        // Pairs the registerReceiver call made in initData.
        unregisterReceiver(mBatteryReceiver);
        super.onDestroy();
    }
}
