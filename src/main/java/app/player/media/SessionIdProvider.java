/*
 * Supplies an integer session id for a given session holder.
 */
package app.player.media;

public interface SessionIdProvider {
    int getSessionId(MediaSessionHolder mediaSessionHolder);
}
