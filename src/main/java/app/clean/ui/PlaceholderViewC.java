package app.clean.ui;

public interface PlaceholderViewC extends ActivityProvider {

}
