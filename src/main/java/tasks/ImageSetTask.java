package tasks;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import app.dialer.FavoritesStore;
import model.ContactImage;

/**
 * Downloads an image's video into the app's files directory under the given name, reporting the
 * percentage done; the callback's onFinished runs on the main thread when the download ends.
 */
public class ImageSetTask extends AsyncTask<ContactImage, Integer, Void> {

    public interface ImageSetCallback {
        void onProgress(Integer progress);

        void onFinished();
    }

    public final Context context;
    public final ImageSetCallback callback;
    public final String fileName;

    public ImageSetTask(Context context, ImageSetCallback callback, String fileName) {
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.fileName = fileName;
    }

    @Override
    protected Void doInBackground(ContactImage... images) {
        // Written beside the target first, so a broken download never replaces a working video.
        File part = new File(context.getFilesDir(), fileName + ".part");
        try {
            URLConnection connection = new URL(FavoritesStore.toVideoUrl(images[0].id)).openConnection();
            long total = connection.getContentLengthLong(), done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) publishProgress((int) (done * 100 / total));
                }
            }
            part.renameTo(new File(context.getFilesDir(), fileName));
        } catch (IOException e) {
            e.printStackTrace();
            part.delete();
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        callback.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Void result) {
        callback.onFinished();
    }
}
