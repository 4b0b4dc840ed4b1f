/*
 * Stand-in for Play services' DriveContents (shrunk name r5.c_2): a file's bytes; temp marks new
 * contents not yet saved. b() writes, c() reads, j() marks them closed, k() tells whether they are.
 */
package r5;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class c_2 {
    public final File file;
    public final boolean temp;
    private boolean closed;
    private Closeable stream;

    public c_2(File file, boolean temp) {
        this.file = file;
        this.temp = temp;
    }

    public OutputStream b() throws IOException {
        OutputStream out = new FileOutputStream(file);
        stream = out;
        return out;
    }

    public InputStream c() throws IOException {
        InputStream in = new FileInputStream(file);
        stream = in;
        return in;
    }

    public boolean k() {
        return closed;
    }

    public void j() {
        closed = true;
    }

    public void close() throws IOException {
        closed = true;
        if (stream != null) stream.close();
    }
}
