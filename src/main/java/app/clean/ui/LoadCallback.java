package app.clean.ui;

public class LoadCallback {
}
