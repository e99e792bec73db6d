/*
 * Listener event that applies one of several reactions to a PlaybackEventListener, chosen by kind.
 * invoke casts its argument, which throws ClassCastException for any other type, and then switches
 * on kind. Kind 1 sets the listener's loadErrorFlag to 1. Every other value, including those past
 * 28 and negative ones through default, only null-checks the listener. The five-argument
 * constructor fixes kind at 1, so events built from load details always set the flag.
 */
package app.media;

import app.callback.ListenerEvent;
import app.source.LoadInfo;
import app.source.MediaLoadInfo;

import java.io.IOException;

public final class StateReset implements ListenerEvent {
    public final int kind;

    public StateReset(int kind) {
        this.kind = kind;
    }

    /**
     * None of the load details are stored; only the kind is fixed.
     */
    public StateReset(PlaybackState state, LoadInfo loadInfo, MediaLoadInfo mediaLoad, IOException error, boolean canceled) {
        this.kind = 1;
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        PlaybackEventListener listener = (PlaybackEventListener) obj;
        switch (i) {
            case 0: {
                // getClass is called only for its side effect: a null listener throws
                // NullPointerException here, as it does in each case.
                listener.getClass();
                break;
            }
            case 1: {
                listener.getClass();
                // This is the only case with an effect, and setting the flag again leaves it at 1.
                listener.loadErrorFlag = 1;
                break;
            }
            case 2: {
                listener.getClass();
                break;
            }
            case 3: {
                listener.getClass();
                break;
            }
            case 4: {
                listener.getClass();
                break;
            }
            case 5: {
                listener.getClass();
                break;
            }
            case 6: {
                listener.getClass();
                break;
            }
            case 7: {
                listener.getClass();
                break;
            }
            case 8: {
                listener.getClass();
                break;
            }
            case 9: {
                listener.getClass();
                break;
            }
            case 10: {
                listener.getClass();
                break;
            }
            case 11: {
                listener.getClass();
                break;
            }
            case 12: {
                listener.getClass();
                break;
            }
            case 13: {
                listener.getClass();
                break;
            }
            case 14: {
                listener.getClass();
                break;
            }
            case 15: {
                listener.getClass();
                break;
            }
            case 16: {
                listener.getClass();
                break;
            }
            case 17: {
                listener.getClass();
                break;
            }
            case 18: {
                listener.getClass();
                break;
            }
            case 19: {
                listener.getClass();
                break;
            }
            case 20: {
                listener.getClass();
                break;
            }
            case 21: {
                listener.getClass();
                break;
            }
            case 22: {
                listener.getClass();
                break;
            }
            case 23: {
                listener.getClass();
                break;
            }
            case 24: {
                listener.getClass();
                break;
            }
            case 25: {
                listener.getClass();
                break;
            }
            case 26: {
                listener.getClass();
                break;
            }
            case 27: {
                listener.getClass();
                break;
            }
            case 28: {
                listener.getClass();
                break;
            }
            // Reached for kind values outside 0 to 28, which construction does not reject.
            default: {
                listener.getClass();
                break;
            }
        }
    }
}
