package app.playback2;

import chain.ProcessorChain;

import audio.SkippingAudioProcessor;

import android.content.Context;

import app.AppContext;
import audio.AudioSink;
import audio.AudioSinkBuilder;
import exoplayer.RenderersFactoryBase;
import processors.AudioProcessor;
import processors.SpeedAudioProcessor;

/**
 * The audio sink chains SkippingAudioProcessor and then SpeedAudioProcessor, with no leading
 * processors.
 */
public final class AudioCacheFactory extends RenderersFactoryBase {
    public AudioCacheFactory(Context context) {
        super(context);
    }

    @Override // exoplayer.RenderersFactoryBase
    public final AudioSink buildAudioSink(Context context) {
        // Uses the application context, not the context argument.
        AudioSinkBuilder audioSinkBuilder = new AudioSinkBuilder(AppContext.getContext());
        // The second argument is float division: 20000 / 2000000 = 0.01.
        audioSinkBuilder.processorChain = new ProcessorChain(new AudioProcessor[0], new SkippingAudioProcessor(2000000L, (float) 20000L / 2000000L, 0, (short) 256), new SpeedAudioProcessor());
        return audioSinkBuilder.build();
    }
}
