package app.clean.ui;

public interface AdContract extends ActivityProvider {
}
