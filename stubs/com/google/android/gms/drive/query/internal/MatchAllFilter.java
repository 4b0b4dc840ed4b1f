/* Stand-in for Play services' Drive match-all filter: the app only tests for it (instanceof). */
package com.google.android.gms.drive.query.internal;

public final class MatchAllFilter {
}
