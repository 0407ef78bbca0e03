/*
 * An empty public class in the UI package, with no fields or methods.
 */
package app.clean.ui;

public class StorageInfo {
}
