package tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.ixvinex.app.core.download.ImageDownloader;

import java.io.File;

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
        ImageDownloader.save(FavoritesStore.toVideoUrl(images[0].id), new File(context.getFilesDir(), fileName),
                done -> publishProgress(done));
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
