package app.clean.ui;

public interface ProgressControl {

    void start();

    void end();

}
