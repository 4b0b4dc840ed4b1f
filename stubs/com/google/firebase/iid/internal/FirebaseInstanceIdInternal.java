/* Stand-in for Firebase's legacy instance-id hook: getTokenTask() fetches the token. */
package com.google.firebase.iid.internal;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstanceIdInternal {
    Task<String> getTokenTask();
}
