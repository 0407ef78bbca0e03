/*
 * Process start-up. It stores the application context in AppContextProvider and initializes the
 * utility library before asking RemoteConfigManager for config.
 */
package app.clean.ui;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.adhost.otp.splash.AppContextProvider;

public class CleanApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.setInstance(this);
        Utils.init(this);
        RemoteConfigManager.requestConfig(this);
    }
}
