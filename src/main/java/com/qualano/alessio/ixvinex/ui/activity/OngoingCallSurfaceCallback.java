/*
 * Plays a muted video file on the call screen's surface once the surface exists, looping it after
 * preparation. Each created surface gets a fresh player stored in the activity's mMediaPlayer.
 * Playback errors are counted in a static counter on the activity; the first three register a new
 * callback on the same surface holder to try again, and later ones stop and release the player.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

public final class OngoingCallSurfaceCallback implements SurfaceHolder.Callback {

    public final OngoingCallActivity activity;
    public final File videoFile;

    public OngoingCallSurfaceCallback(
            OngoingCallActivity activity,
            File videoFile
    ) {
        this.activity = activity;
        this.videoFile = videoFile;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A player from an earlier surface or a failed try is released before it is replaced.
        if (activity.mMediaPlayer != null) activity.mMediaPlayer.release();
        MediaPlayer mMediaPlayer = new MediaPlayer();
        activity.mMediaPlayer = mMediaPlayer;
        // Both channels are set to zero, so the video never plays sound.
        mMediaPlayer.setVolume(0, 0);
        mMediaPlayer.setDisplay(surfaceHolder);
        try {
            mMediaPlayer.setDataSource(videoFile.getAbsolutePath());
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new LoopingPreparedListener());
            mMediaPlayer.setOnErrorListener(
                    new MediaPlayer.OnErrorListener() {
                        @Override
                        public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                            // The counter is static and is never reset here, so errors add up
                            // across every callback: from zero, errors one to three each register
                            // a retry, and the fourth releases the player and sets the field to
                            // null.
                            OngoingCallActivity.sPlaybackErrorCount++;

                            // Retry on a new surface callback up to three times, then release the player.
                            if (OngoingCallActivity.sPlaybackErrorCount <= 3) {
                                activity
                                        .mSurfaceView
                                        .getHolder()
                                        .addCallback(new OngoingCallSurfaceCallback(activity, videoFile));
                            } else {

                                if (activity.mMediaPlayer != null) {
                                    if (activity.mMediaPlayer.isPlaying()) {
                                        activity.mMediaPlayer.stop();
                                    }
                                    activity.mMediaPlayer.release();
                                    activity.mMediaPlayer = null;
                                }
                            }

                            // Returning true marks the error as handled, so the player does not go
                            // on to call an OnCompletionListener.
                            return true;
                        }
                    });
        } catch (IOException | IllegalStateException e) {
            // A bad path or wrong player state is only printed; the new player stays in the
            // activity field unprepared.
            e.printStackTrace();
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {}

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {}
}
