package app.clean.ui;

public interface AuthorizationView {

    void retryItem(int position);

    void finishAuthorization();

    void updateItemState(int position, AuthorizationInfo.AuthorizationInfoStateType stateType);

    void permissionAllGranted();
}
