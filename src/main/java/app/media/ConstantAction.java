/*
 * Wraps one fixed value: create hands back that same value for any container, and invoke only
 * casts its argument to a PlaybackEventListener.
 */
package app.media;

import app.callback.ListenerEvent;
import app.component.InstanceFactory;
import app.inject.DependencyContainer;

public final class ConstantAction implements ListenerEvent, InstanceFactory {
    public final Object value;

    public ConstantAction(Object obj) {
        this.value = obj;
    }

    /**
     * Only value is kept; state and time are not stored.
     */
    public ConstantAction(PlaybackState state, Object value, long time) {
        this.value = value;
    }

    @Override
    public Object create(DependencyContainer container) {
        return this.value;
    }

    @Override
    public void invoke(Object obj) {
        PlaybackEventListener listener = (PlaybackEventListener) obj;
        listener.getClass();
    }
}
