/*
 * Checks that MainDispatcher.mainExecutor, called from a worker thread, only queues the task:
 * nothing runs until the main looper is idled, and then it runs on the main looper's thread.
 */
package app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainDispatcherTest {
    @Test
    public void runsWorkFromAnyThreadOnTheMainLooper() throws Exception {
        // Synchronized because the task could add from a thread other than the test's.
        List<Thread> ran = Collections.synchronizedList(new ArrayList<>());
        Thread worker = new Thread(() -> MainDispatcher.mainExecutor.execute(() -> ran.add(Thread.currentThread())));
        worker.start();
        worker.join();
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), ran);
    }
}
