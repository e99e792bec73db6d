package app.media;

import com.zionhuang.innertube.models.response.PlayerResponse;

import java.util.Comparator;

/**
 * Orders a song's stream formats for the URL resolvers. Kind 2: plain formats by bitrate, lowest
 * first. Kind 3: adaptive audio formats by bitrate, highest first.
 */
public final class FormatComparator implements Comparator<PlayerResponse.StreamingData.Format> {
    private final int kind;

    public FormatComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(PlayerResponse.StreamingData.Format a, PlayerResponse.StreamingData.Format b) {
        int ascending = Integer.compare(a.getBitrate(), b.getBitrate());
        return kind == 3 ? -ascending : ascending;
    }
}
