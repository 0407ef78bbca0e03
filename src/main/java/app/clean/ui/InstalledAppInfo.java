package app.clean.ui;

public class InstalledAppInfo {
}
