/*
 * An empty class with no fields or methods of its own.
 */
package app.clean.ui;

public class AppInfo {
}
