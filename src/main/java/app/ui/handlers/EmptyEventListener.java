/*
 * Implements Listener with an onEvent that ignores every event it receives.
 */
package app.ui.handlers;

import app.event.Event;
import app.event.Listener;

public final class EmptyEventListener implements Listener {
    @Override // app.event.Listener
    public final void onEvent(Event event) {
    }
}
