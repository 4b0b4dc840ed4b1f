// Stand-in for an AdMob-bundled helper (shrunk name d.f.b.b.i.a.ai) the app uses for a file's path as an image source.
package d.f.b.b.i.a;

import java.io.File;

public final class ai {
    public static String a(File file) { return file.getAbsolutePath(); }
}
