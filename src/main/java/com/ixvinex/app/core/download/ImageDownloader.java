package com.ixvinex.app.core.download;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.function.IntConsumer;

/**
 * Downloads the URL given to execute into the file, reporting the percentage done; the callback
 * hears on the main thread whether the file was written.
 */
public class ImageDownloader extends AsyncTask<String, Integer, Boolean> {

    public interface ImageDownloaderCallback {
        void onDownloadComplete(boolean success);

        void onProgress(Integer i);
    }

    private final ImageDownloaderCallback callback;
    private final File file;

    public ImageDownloader(Context context, ImageDownloaderCallback callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        return save(urls[0], file, done -> publishProgress(done));
    }

    /**
     * Saves the URL's content to the file, through a ".part" file beside it so that a broken
     * download never replaces a working file; progress hears the percentage done.
     */
    public static boolean save(String url, File file, IntConsumer progress) {
        File part = new File(file.getPath() + ".part");
        try {
            URLConnection connection = new URL(url).openConnection();
            long total = connection.getContentLengthLong(), done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) progress.accept((int) (done * 100 / total));
                }
            }
            return part.renameTo(file);
        } catch (IOException e) {
            part.delete();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        callback.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        callback.onDownloadComplete(success);
    }
}
