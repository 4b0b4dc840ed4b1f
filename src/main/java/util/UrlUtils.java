package util;

public final class UrlUtils {

    /** Joins a base URL and a path with exactly one slash between them. */
    public static String concat(String base, String path) {
        return base.replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "");
    }
}
