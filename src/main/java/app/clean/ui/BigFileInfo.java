package app.clean.ui;

public class BigFileInfo {
}
