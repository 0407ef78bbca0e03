package app.clean.ui;

public class CompressItem {
}
