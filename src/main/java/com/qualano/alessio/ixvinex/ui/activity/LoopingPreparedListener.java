/*
 * Once a player finishes preparing, turns on looping and starts it, so the video repeats until it
 * is stopped.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.media.MediaPlayer;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }
}
