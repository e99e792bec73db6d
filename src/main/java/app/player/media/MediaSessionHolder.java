/*
 * Wraps one media session and registers the holder in a static map under a lock before building
 * the session. Every instance uses the same constant key, so constructing a second holder while
 * one is registered throws IllegalStateException, and the session is never created. The player is
 * reached through the session's player wrapper.
 */
package app.player.media;

import android.os.Bundle;

import androidx.media3.exoplayer.ExoPlayer;

import com.raldeza.player.function.audio.PlaybackService;

import immutable.FrozenCollection;
import imaging.BitmapSource;
import mediacore.PlayerControl;
import sessionapi.SessionListener;

import java.util.HashMap;

public final class MediaSessionHolder {
    public final ToggleClickListener session;

    public static final Object sessionLock=new Object();
    public static final HashMap sessions=new HashMap();

    public MediaSessionHolder(PlaybackService playbackService, ExoPlayer player, FrozenCollection layoutButtons, FrozenCollection preferenceButtons, FrozenCollection itemButtons, SessionListener listener, Bundle extras, Bundle sessionExtras, BitmapSource bitmapSource) {
        // The lock makes the contains check and the put one atomic step across threads.
        synchronized (sessionLock) {
            if (sessions.containsKey("")) {
                throw new IllegalStateException("Session ID must be unique. ID=");
            }
            sessions.put("", this);
        }
        this.session = new ToggleClickListener(this, playbackService, player, layoutButtons, preferenceButtons, itemButtons, listener, extras, sessionExtras, bitmapSource);
    }

    public final PlayerControl getPlayerState() {
        return this.session.playerWrapper.player;
    }
}
