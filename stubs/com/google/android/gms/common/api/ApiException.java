/* Stand-in for Play services' ApiException: its message is the failed status's code and message. */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
    }
}
