/*
 * Holds one shared, muted, looping MediaPlayer. playVideo tears down the previous player, builds a
 * new one for the URL and prepares it asynchronously. VideoPreparedListener starts playback once
 * preparation ends, and BufferingListener reports buffering progress.
 */
package app.media;

import android.media.MediaPlayer;
import android.view.Surface;

import com.qualano.alessio.ixvinex.ui.activity.DisplayScreenPagerActivity;

import java.io.IOException;

public final class VideoPlayer {
    /**
     * the media player
     */
    public static MediaPlayer player;

    public static String currentUrl;

    public static void playVideo(String url, Surface surface, DisplayScreenPagerActivity.ScreenViewerFragment.PlaybackCallback callback) {
        // Nothing to do if this url is already playing.
        if (currentUrl != null && currentUrl.equals(url) && player != null && player.isPlaying()) {
            return;
        }
        // Releasing the old player first means only one player ever holds the surface and decoder.
        // A paused player on the same URL also lands here and is rebuilt.
        if (player != null) {
            currentUrl = null;
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
        // currentUrl is recorded before setDataSource and cleared again if that call fails.
        currentUrl = url;
        player = new MediaPlayer();
        // Both channels are set to volume 0, so the video plays muted.
        player.setVolume(0,0);
        player.setOnPreparedListener(new VideoPreparedListener(callback));
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            // Without a source the player can't be prepared, so it is released and none is held.
            player.release();
            player = null;
            currentUrl = null;
            return;
        }
        player.setSurface(surface);
        player.setLooping(true);
        player.setOnBufferingUpdateListener(new BufferingListener(callback));
        // Returns at once. Playback begins later, when the prepared listener calls start.
        player.prepareAsync();
    }

    public interface PlayerCallback {

    }
}
