package app.clean.ui;

import android.content.Context;

import app.news.sdk.core.module.NewsModule;

import app.sdk.net.http.callback.RequestCallback;

import app.adhost.otp.splash.AppContextProvider;

/**
 * 配置管理器
 * 拉取SDK配置与应用配置，并保存到本地
 */
public class RemoteConfigManager {

    /**
     * 请求SDK配置和应用配置，拿到后保存到本地
     *
     * @param context 上下文
     */
    public static void requestConfig(Context context) {
        if (context == null) {
            return;
        }

        // 请求SDK配置
        ConfigClient.getInstance().requestSDKConfig(
                AppContextProvider.getInstance(),
                new RequestCallback<SdkConfig>() {
                    @Override
                    public void onCallback(int code, String msg, SdkConfig sdkConfig) {
                        if (sdkConfig != null) {
                            saveSDKConfig(context, sdkConfig);
                        }
                    }
                }
        );

        // 请求应用配置
        ConfigClient.getInstance().requestAppConfig(
                AppContextProvider.getInstance(),
                (code, msg, appConfig) -> {
                    if (appConfig != null) {
                        saveAppConfig(context, appConfig);
                    }
                }
        );
    }

    /**
     * 保存应用配置到本地
     *
     * @param context 上下文
     * @param appConfig 应用配置对象
     */
    public static void saveAppConfig(Context context, AppConfig2 appConfig) {
        try {
            ConfigUtils.putInteger(context, StringDecryptor.decrypt(""), 0);
            ConfigUtils.putInteger(context, StringDecryptor.decrypt(""), appConfig.getSplashAdInterval());
            ConfigUtils.putInteger(context, StringDecryptor.decrypt(""), appConfig.getLocalPushInterval());
            ConfigUtils.putInteger(context, StringDecryptor.decrypt(""), appConfig.getFeedAdInterval());
            ConfigUtils.putLong(context, StringDecryptor.decrypt(""), appConfig.getHomepageAdInterval());
            ConfigUtils.putLong(context, StringDecryptor.decrypt(""), appConfig.getHomeShowAdInterval());
            ConfigUtils.putLong(context, StringDecryptor.decrypt(""), appConfig.getHomeshowAdFirstTime());
            ConfigUtils.putInteger(context, StringDecryptor.decrypt(""), appConfig.getHomepageContentInterval());
            ConfigUtils.putString(context, StringDecryptor.decrypt(""), appConfig.getHomPageContentNum().toString());
            ConfigUtils.putString(context, StringDecryptor.decrypt(""), appConfig.getCleanCompleteAdConfig().toString());
            ConfigUtils.putString(context, StringDecryptor.decrypt(""), appConfig.getCleanLeaveAdConfig().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存SDK配置到本地
     *
     * @param context 上下文
     * @param sdkConfig SDK配置对象
     */
    public static void saveSDKConfig(Context context, SdkConfig sdkConfig) {
        if (context != null) {
            try {
                ConfigUtils.putBoolean(AppContextProvider.getInstance(),
                        StringDecryptor.decrypt(""),
                        sdkConfig.isHide_lock_disable());

                ConfigUtils.putBoolean(AppContextProvider.getInstance(),
                        StringDecryptor.decrypt(""),
                        sdkConfig.isDisable_app_install_check());

                ConfigUtils.putBoolean(AppContextProvider.getInstance(),
                        StringDecryptor.decrypt(""),
                        sdkConfig.isDisable_news());

                // 新闻功能被禁用且渠道匹配时，关闭新闻模块
                if (sdkConfig.isDisable_news() && StringDecryptor.decrypt("").equals(ChannelUtil.getChannel(AppContextProvider.getInstance()))) {
                    NewsModule.Settings.setEnabled(false);
                }

                ConfigUtils.putBoolean(AppContextProvider.getInstance(),
                        StringDecryptor.decrypt(""),
                        sdkConfig.isDisable_all());

                ConfigUtils.putBoolean(AppContextProvider.getInstance(),
                        StringDecryptor.decrypt(""),
                        sdkConfig.isDisableIn());

                ConfigUtils.putBoolean(AppContextProvider.getInstance(),
                        StringDecryptor.decrypt(""),
                        sdkConfig.isDisableOut());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
