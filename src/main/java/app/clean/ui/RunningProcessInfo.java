package app.clean.ui;

public class RunningProcessInfo {
}
