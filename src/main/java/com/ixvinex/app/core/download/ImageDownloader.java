package com.ixvinex.app.core.download;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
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
 * Downloads the URL given to execute (or copies a content URI's data) into the file, reporting
 * the percentage done; the callback hears on the main thread whether the file was written.
 */
public class ImageDownloader extends AsyncTask<String, Integer, Boolean> {

    public interface ImageDownloaderCallback {
        void onDownloadComplete(boolean success);

        void onProgress(Integer i);
    }

    private final Context context;
    private final ImageDownloaderCallback callback;
    private final File file;

    public ImageDownloader(Context context, ImageDownloaderCallback callback, File file) {
        this.context = context;
        this.callback = callback;
        this.file = file;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        if (!urls[0].startsWith(ContentResolver.SCHEME_CONTENT + ":")) {
            return save(urls[0], file, done -> publishProgress(done));
        }
        try {
            return save(context.getContentResolver().openInputStream(Uri.parse(urls[0])), -1, file, done -> publishProgress(done));
        } catch (IOException e) {
            return false;
        }
    }

    /** Saves the URL's content to the file; progress hears the percentage done. */
    public static boolean save(String url, File file, IntConsumer progress) {
        try {
            URLConnection connection = new URL(url).openConnection();
            return save(connection.getInputStream(), connection.getContentLengthLong(), file, progress);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Saves the stream, total bytes long (or -1), to the file, through a ".part" file beside it so
     * that a broken copy never replaces a working file; progress hears the percentage done.
     */
    public static boolean save(InputStream stream, long total, File file, IntConsumer progress) {
        File part = new File(file.getPath() + ".part");
        long done = 0;
        try (InputStream in = stream; OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) progress.accept((int) (done * 100 / total));
            }
        } catch (IOException e) {
            part.delete();
            return false;
        }
        return part.renameTo(file);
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
