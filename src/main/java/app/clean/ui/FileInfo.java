/*
 * Declares an empty class with no fields or methods.
 */
package app.clean.ui;

public class FileInfo {
}
