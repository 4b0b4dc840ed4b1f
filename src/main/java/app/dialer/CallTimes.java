/*
 * Mutable record of a call's start time, end time and ended flag.
 */
package app.dialer;

public final class CallTimes {
    public long startTime = 0L;
    public long endTime = 0L;
    public boolean ended = false;
}
