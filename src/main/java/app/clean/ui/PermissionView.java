package app.clean.ui;

public interface PermissionView extends ActivityProvider {

    void setPermissions(boolean[] per1);
}
