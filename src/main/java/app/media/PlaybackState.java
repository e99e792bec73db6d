/*
 * Immutable snapshot of ten values set once in the constructor, with value equality: equals and
 * hashCode both cover all ten fields, so two snapshots built from equal arguments compare equal
 * and hash alike and can serve as map keys.
 */
package app.media;

import app.common.MediaTimeline;
import app.source.MediaPeriodKey;

import java.util.Objects;

public final class PlaybackState {

    public final long position;
    public final MediaTimeline trackInfo;
    public final int flags;
    public final MediaPeriodKey dataSource;
    public final long durationMs;
    public final MediaTimeline contentInfo;
    public final int bufferSize;
    public final MediaPeriodKey drmSession;
    public final long createdMs;
    public final long expiresMs;

    /**
     * No argument is checked; the four object fields may be null, and equals and hashCode handle
     * that through Objects.
     */
    public PlaybackState(
            long position,
            MediaTimeline trackInfo,
            int flags,
            MediaPeriodKey dataSource,
            long durationMs,
            MediaTimeline contentInfo,
            int bufferSize,
            MediaPeriodKey drmSession,
            long createdMs,
            long expiresMs) {
        this.position = position;
        this.trackInfo = trackInfo;
        this.flags = flags;
        this.dataSource = dataSource;
        this.durationMs = durationMs;
        this.contentInfo = contentInfo;
        this.bufferSize = bufferSize;
        this.drmSession = drmSession;
        this.createdMs = createdMs;
        this.expiresMs = expiresMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps equals symmetric; since the
        // class is final, the two tests agree.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PlaybackState that = (PlaybackState) other;
        // The cheap primitive comparisons run first, so a mismatch exits before the Objects.equals
        // calls, which treat two nulls as equal.
        return this.position == that.position
                && this.flags == that.flags
                && this.durationMs == that.durationMs
                && this.bufferSize == that.bufferSize
                && this.createdMs == that.createdMs
                && this.expiresMs == that.expiresMs
                && Objects.equals(this.trackInfo, that.trackInfo)
                && Objects.equals(this.dataSource, that.dataSource)
                && Objects.equals(this.contentInfo, that.contentInfo)
                && Objects.equals(this.drmSession, that.drmSession);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes each field into an array; it uses the same ten fields as equals,
        // which keeps equal states hashing alike.
        return Objects.hash(
                position,
                trackInfo,
                flags,
                dataSource,
                durationMs,
                contentInfo,
                bufferSize,
                drmSession,
                createdMs,
                expiresMs);
    }
}
