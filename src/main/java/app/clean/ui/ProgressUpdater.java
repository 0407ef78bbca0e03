package app.clean.ui;

public interface ProgressUpdater extends ProgressControl {

     void updateUI(int value);
}
