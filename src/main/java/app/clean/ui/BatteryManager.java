/*
 * Battery temperature source with two modes. getBatteryTemperature() reads the sticky battery
 * broadcast once. Observers, keyed by a flag string, get every later broadcast. The receiver is
 * registered only while the map holds at least one observer: it goes on with the first add and off
 * with the last remove.
 */
package app.clean.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Battery temperature from the sticky battery broadcast (tenths of a degree Celsius). While
 * observers are registered, each battery broadcast is handed to them.
 */
public class BatteryManager {
    public Context mContext;
    public HashMap<String, BigFileCallbacks.BatteryObserver> observers = new HashMap<>();

    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int temperature = intent.getIntExtra(android.os.BatteryManager.EXTRA_TEMPERATURE, 0);
            // Iterates over a copy, so an observer may unregister itself inside onChange without
            // breaking the loop.
            for (BigFileCallbacks.BatteryObserver observer : new ArrayList<>(observers.values())) {
                // Passes the raw tenths and the degrees, for example 305 and 30.5.
                observer.onChange(temperature, temperature / 10.0);
            }
        }
    };

    public BatteryManager(Context context) {
        mContext = context;
    }

    public Double getBatteryTemperature() {
        // With a null receiver, this only returns the sticky intent and registers nothing. A null
        // intent is read as 0.
        Intent intent = mContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int temperature = intent == null ? 0 : intent.getIntExtra(android.os.BatteryManager.EXTRA_TEMPERATURE, 0);
        return temperature / 10.0;
    }

    public void registerObserver(String flag, BigFileCallbacks.BatteryObserver observer) {
        // Checked before put, so the receiver is registered only for the first observer. Reusing a
        // flag replaces that observer.
        if (observers.isEmpty()) {
            mContext.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
        observers.put(flag, observer);
    }

    public void unregisterObserver(String flag) {
        // Only a flag that was present counts, so removing an unknown flag leaves the receiver
        // alone.
        if (observers.remove(flag) != null && observers.isEmpty()) {
            mContext.unregisterReceiver(batteryReceiver);
        }
    }
}
