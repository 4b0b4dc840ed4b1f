/*
 * Passes buffering progress from a MediaPlayer to the playback callback's progress bar.
 */
package app.media;

import android.media.MediaPlayer;

import com.qualano.alessio.ixvinex.ui.activity.DisplayScreenPagerActivity;

public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final VideoPlayer.PlayerCallback owner;

    public BufferingListener(DisplayScreenPagerActivity.ScreenViewerFragment.PlaybackCallback callback) {
        owner = callback;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int progress) {
        // The MediaPlayer reports buffering as a percentage, so the bar moves from 0 to 100. With
        // no callback, updates are ignored.
        if (owner != null) {
            ((DisplayScreenPagerActivity.ScreenViewerFragment.PlaybackCallback) owner).progressBar.setProgress(progress);
        }
    }
}
