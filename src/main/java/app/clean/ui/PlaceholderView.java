package app.clean.ui;

public interface PlaceholderView extends ActivityProvider {

}
