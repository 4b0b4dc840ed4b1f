/* Stand-in for Play services' Continuation: returns the next task or a value. */
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
