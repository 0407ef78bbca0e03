package app.clean.ui;

public interface PlaceholderViewB extends ActivityProvider {

}
