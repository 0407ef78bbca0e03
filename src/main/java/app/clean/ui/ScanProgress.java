/*
 * Declares no fields or methods and holds no state or behavior.
 */
package app.clean.ui;

public class ScanProgress {
}
