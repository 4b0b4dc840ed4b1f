/*
 * Stand-in for Play services' DriveResourceClient: the account's Drive is the
 * folder files/drive/<email>; each file is its contents plus a "<name>.meta" properties file
 * (title, mimeType). queryChildren() lists a folder's files that match a query.
 */
package com.google.android.gms.drive;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.internal.drive.MetadataFields;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Properties;

public class DriveResourceClient extends GoogleApi {
    public final File root;

    public DriveResourceClient(Context context, GoogleSignInAccount account) {
        root = new File(context.getFilesDir(), "drive/" + account.email);
    }

    public final Task queryChildren(DriveFolder folder, Query query) {
        // Files are listed from a local folder, with no Drive server involved.
        return callApi(0, client -> {
            ArrayList<MetadataBundle> found = new ArrayList<>();
            File[] files = folder.dir.listFiles((dir, name) -> name.endsWith(".meta"));
            for (File meta : files == null ? new File[0] : files) {
                Properties p = new Properties();
                try (InputStream in = new FileInputStream(meta)) {
                    p.load(in);
                }
                Bundle bundle = new Bundle();
                for (String key : p.stringPropertyNames()) bundle.putString(key, p.getProperty(key));
                String path = meta.getPath();
                bundle.putSerializable(MetadataFields.DRIVE_ID.name, new DriveId(path.substring(0, path.length() - 5)));
                if (query.filter.matches(bundle)) found.add(new MetadataBundle(bundle));
            }
            return new MetadataBuffer(found);
        });
    }

    public static void writeMeta(File file, Bundle metadata) throws IOException {
        Properties p = new Properties();
        // Each value is stored as its String.valueOf text, so queryChildren hands every value back
        // as a string, unlike Play services' typed metadata.
        for (String key : metadata.keySet()) p.setProperty(key, String.valueOf(metadata.get(key)));
        try (OutputStream out = new FileOutputStream(file.getPath() + ".meta")) {
            p.store(out, null);
        }
    }
}
