/*
 * Adds nothing to CommonKt, so its static helpers are reachable through either class name.
 */
package app.util;

public abstract class CommonBase extends CommonKt {
}
