package app.playback2;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;

import android.content.Context;

import app.core.AppContext;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.SonicAudioProcessor;

/**
 * The audio sink chains SkippingAudioProcessor and then SpeedAudioProcessor, with no leading
 * processors.
 */
public final class AudioCacheFactory extends DefaultRenderersFactory {
    public AudioCacheFactory(Context context) {
        super(context);
    }

    @Override // exoplayer.RenderersFactoryBase
    protected final AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams) {
        // Uses the application context, not the context argument.
        DefaultAudioSink.Builder audioSinkBuilder = new DefaultAudioSink.Builder(AppContext.getContext());
        // Minimum silence 2 s, padding 20 ms (a retention ratio of 20000 / 2000000 = 0.01), threshold 256.
        audioSinkBuilder.setAudioProcessorChain(new DefaultAudioSink.DefaultAudioProcessorChain(new AudioProcessor[0], new SilenceSkippingAudioProcessor(2000000L, 20000L, (short) 256), new SonicAudioProcessor()));
        return audioSinkBuilder.build();
    }
}
