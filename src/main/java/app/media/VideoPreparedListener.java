/*
 * Hides the callback's loading screen when preparation finishes and starts playback.
 */
package app.media;

import android.media.MediaPlayer;
import android.view.View;

import com.qualano.alessio.ixvinex.ui.activity.DisplayScreenPagerActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayer.PlayerCallback owner;

    public VideoPreparedListener(DisplayScreenPagerActivity.ScreenViewerFragment.PlaybackCallback callback) {
        owner = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        if (owner != null) {
            // Hide the loading view once the video is ready.
            ((DisplayScreenPagerActivity.ScreenViewerFragment.PlaybackCallback) owner).outer.loadingScreen.setVisibility(View.GONE);
        }
        // This runs whether or not a callback was given, and it starts the static player held by
        // VideoPlayer.
        VideoPlayer.player.start();
    }
}
