package app.clean.ui;

public class CoolerAppInfo {
}
