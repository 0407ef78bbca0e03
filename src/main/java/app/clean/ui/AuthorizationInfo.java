/*
 * Holds only a nested enum that declares no constants.
 */
package app.clean.ui;

public class AuthorizationInfo {

    public enum AuthorizationInfoStateType {
    }
}
