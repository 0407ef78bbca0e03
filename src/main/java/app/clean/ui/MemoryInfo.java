package app.clean.ui;

public class MemoryInfo {
}
