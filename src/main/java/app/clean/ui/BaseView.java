/*
 * An empty interface with no methods to implement.
 */
package app.clean.ui;

public interface BaseView {
}
