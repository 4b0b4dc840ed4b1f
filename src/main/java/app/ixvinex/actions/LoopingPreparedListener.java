/*
 * Switches a MediaPlayer to looping once it reports being prepared.
 */
package app.ixvinex.actions;

import android.media.MediaPlayer;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
    }
}
