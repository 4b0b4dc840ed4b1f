package app.startup;

/** Wraps any failure while discovering or creating startup components, a cycle included. */
public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
