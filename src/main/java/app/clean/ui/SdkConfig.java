/*
 * Holds six boolean switches, each false until set, read through one getter per field. The field
 * names, underscores included, are the keys the getters expose.
 */
package app.clean.ui;

/**
 * SDK配置（服务端下发）
 */
public class SdkConfig {
    /**
     * Field names stay exactly as written, since each getter name is built from its field's name.
     */
    public boolean hide_lock_disable;
    public boolean disable_app_install_check;
    public boolean disable_news;
    public boolean disable_all;
    public boolean disableIn;
    public boolean disableOut;

    public boolean isHide_lock_disable() {
        return hide_lock_disable;
    }

    public boolean isDisable_app_install_check() {
        return disable_app_install_check;
    }

    public boolean isDisable_news() {
        return disable_news;
    }

    public boolean isDisable_all() {
        return disable_all;
    }

    public boolean isDisableIn() {
        return disableIn;
    }

    public boolean isDisableOut() {
        return disableOut;
    }
}
