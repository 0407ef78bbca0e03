package app.clean.ui;

public interface ClickListener {
    void click(int position);
}
