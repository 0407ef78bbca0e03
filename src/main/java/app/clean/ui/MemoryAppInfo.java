package app.clean.ui;

public class MemoryAppInfo {
}
