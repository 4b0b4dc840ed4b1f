/*
 * Stand-in for Play services' DriveResourceClient (shrunk name l_2): the account's Drive is the
 * folder files/drive/<email>; each file is its contents plus a "<name>.meta" properties file
 * (title, mimeType). e() lists a folder's files that match a query.
 */
package com.google.android.gms.internal.drive;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Properties;

public class l_2 extends g5.c_2 {
    public final File root;

    public l_2(Context context, GoogleSignInAccount account) {
        root = new File(context.getFilesDir(), "drive/" + account.email);
    }

    public final Task e(r5.e_2 folder, u5.b_2 query) {
        return d(0, client -> {
            ArrayList<MetadataBundle> found = new ArrayList<>();
            File[] files = folder.a.listFiles((dir, name) -> name.endsWith(".meta"));
            for (File meta : files == null ? new File[0] : files) {
                Properties p = new Properties();
                try (InputStream in = new FileInputStream(meta)) {
                    p.load(in);
                }
                Bundle bundle = new Bundle();
                for (String key : p.stringPropertyNames()) bundle.putString(key, p.getProperty(key));
                String path = meta.getPath();
                bundle.putSerializable(x1_2.a.b, new DriveId(path.substring(0, path.length() - 5)));
                if (query.a.a(bundle)) found.add(new MetadataBundle(bundle));
            }
            return new r5.i_2(found);
        });
    }

    static void writeMeta(File file, Bundle metadata) throws IOException {
        Properties p = new Properties();
        for (String key : metadata.keySet()) p.setProperty(key, String.valueOf(metadata.get(key)));
        try (OutputStream out = new FileOutputStream(file.getPath() + ".meta")) {
            p.store(out, null);
        }
    }
}
