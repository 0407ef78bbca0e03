package app.clean.ui;

/**
 * Named by CompressPresenter for its log tag only.
 */
public class ScanPresenter {
}
