/*
 * Stand-in for Play services' DriveContents: a file's bytes; temp marks new
 * contents not yet saved. getOutputStream() writes, getInputStream() reads, markClosed() marks them
 * closed, isClosed() tells whether they are.
 */
package com.google.android.gms.drive;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DriveContents {
    public final File file;
    public final boolean temp;
    private boolean closed;
    private Closeable stream;

    public DriveContents(File file, boolean temp) {
        this.file = file;
        this.temp = temp;
    }

    public OutputStream getOutputStream() throws IOException {
        OutputStream out = new FileOutputStream(file);
        stream = out;
        return out;
    }

    public InputStream getInputStream() throws IOException {
        InputStream in = new FileInputStream(file);
        stream = in;
        return in;
    }

    public boolean isClosed() {
        return closed;
    }

    public void markClosed() {
        closed = true;
    }

    public void close() throws IOException {
        closed = true;
        if (stream != null) stream.close();
    }
}
