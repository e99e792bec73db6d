/*
 * Immutable value describing one playback position inside a media period, with times in
 * microseconds and four state flags. The constructor enforces the rules between the flags and
 * fails on any illegal combination. Each with method returns this when the value is unchanged and
 * a full copy otherwise. equals and hashCode cover every field, which makes instances usable as
 * map keys.
 */
package app.playback;

import java.util.Objects;

/**
 * Describes a playback position.
 */
public final class PlaybackPosition
{
    public final source.MediaPeriodId periodId;
    public final long startPositionUs;
    public final long positionUs;
    public final long durationUs;
    public final long contentPositionUs;
    public final boolean hasPrevious;
    public final boolean isDefault;
    public final boolean isSyncPoint;
    public final boolean isFinal;
    public final boolean isCompleted;

    public PlaybackPosition(source.MediaPeriodId periodId, long startPositionUs, long positionUs, long durationUs, long contentPositionUs, boolean hasPrevious,
                   boolean isDefault, boolean isSyncPoint, boolean isFinal, boolean isCompleted)
    {
        // isCompleted and isFinal require isSyncPoint; isDefault excludes all three.
        util.Checks.checkArgument(!isCompleted || isSyncPoint);
        util.Checks.checkArgument(!isFinal || isSyncPoint);
        // For example, isDefault true together with isSyncPoint true fails this check.
        util.Checks.checkArgument(!isDefault || !isSyncPoint && !isFinal && !isCompleted);
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.contentPositionUs = contentPositionUs;
        this.hasPrevious = hasPrevious;
        this.isDefault = isDefault;
        this.isSyncPoint = isSyncPoint;
        this.isFinal = isFinal;
        this.isCompleted = isCompleted;
    }

    /**
     * Returns the same instance when the value is unchanged, so a reference comparison detects
     * whether anything changed.
     */
    public final PlaybackPosition withPositionUs(long positionUs)
    {
        if (positionUs == this.positionUs)
        {
            return this;
        }
        else
        {
            return new PlaybackPosition(this.periodId, this.startPositionUs, positionUs, this.durationUs, this.contentPositionUs, this.hasPrevious, this.isDefault, this.isSyncPoint, this.isFinal, this.isCompleted);
        }
    }

    /**
     * Follows the same sharing rule for the start position, and every other field is copied as it
     * is.
     */
    public final PlaybackPosition withStartPositionUs(long startPositionUs)
    {
        if (startPositionUs == this.startPositionUs)
        {
            return this;
        }
        else
        {
            return new PlaybackPosition(this.periodId, startPositionUs, this.positionUs, this.durationUs, this.contentPositionUs, this.hasPrevious, this.isDefault, this.isSyncPoint, this.isFinal, this.isCompleted);
        }
    }


    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj != null && PlaybackPosition.class == obj.getClass())
        {
            PlaybackPosition pb = (PlaybackPosition) obj;
            // The period id is compared last with Objects.equals, after the cheap primitive checks
            // have all passed.
            return
                    this.startPositionUs == pb.startPositionUs &&
                    this.positionUs == pb.positionUs &&
                    this.durationUs == pb.durationUs &&
                    this.contentPositionUs == pb.contentPositionUs &&
                    this.hasPrevious == pb.hasPrevious &&
                    this.isDefault == pb.isDefault &&
                    this.isSyncPoint == pb.isSyncPoint &&
                    this.isFinal == pb.isFinal &&
                    this.isCompleted == pb.isCompleted &&
                    Objects.equals(this.periodId, pb.periodId);
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // Uses a 31-multiplier hash seeded with 527, which is 17 * 31. Each long is cut to its low
        // 32 bits by the int cast, so 4294967296 and 0 hash alike. Unlike equals, this line calls
        // periodId.hashCode() directly.
        return (((((((((this.periodId.hashCode() + 527) * 31 + (int)this.startPositionUs) * 31 + (int)this.positionUs) * 31 + (int)this.durationUs) * 31 + (int)this.contentPositionUs) * 31 + (!
                this.hasPrevious ? 0 : 1)) * 31 + (!this.isDefault ? 0 : 1)) * 31 + (!this.isSyncPoint ? 0 : 1)) * 31 + (!this.isFinal ? 0 : 1)) * 31 + (!this.isCompleted ? 0 : 1);
    }

}
