/* Stand-in for Play services' ExecutionOptions: defaults only. */
package com.google.android.gms.drive;

public final class ExecutionOptions {
}
