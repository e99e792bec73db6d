package app.player.media;

/**
 * Wraps a session operation so it is run through the dispatcher with a controller operation in one
 * of two flag values.
 */
public final class ModeSwitchingWrapper implements SessionOperation {
    public final int mode;
    public final SessionOperation delegate;

    public ModeSwitchingWrapper(SessionOperation delegate, int mode) {
        this.mode = mode;
        this.delegate=delegate;
    }

    @Override
    public final Object handle(ToggleClickListener session, SessionController controller, int sequence) {
        // Mode 0 selects flag 0; any other mode value selects flag 1.
        switch (this.mode) {
            case 0:
                ControllerOperation operation=new ControllerOperation(controller, sequence, 0);
                return SessionDispatcher.dispatch(session, controller, sequence, this.delegate, operation);
            default:
                ControllerOperation operation2=new ControllerOperation(controller, sequence, 1);
                return SessionDispatcher.dispatch(session, controller, sequence, this.delegate, operation2);
        }
    }
}
