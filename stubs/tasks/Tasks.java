/* Stand-in for Play services' Tasks under its readable names (o6.l_2). */
package tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Tasks extends o6.l_2 {
    /** A task that succeeds with the list of tasks once every one of them has completed, either way. */
    public static Task<List<Task>> whenAllComplete(Collection<? extends Task> tasks) {
        o6.j_2<List<Task>> source = new o6.j_2<>();
        List<Task> list = new ArrayList<>(tasks);
        int[] left = {list.size()};
        if (list.isEmpty()) source.b(list);
        for (Task t : list) {
            t.c(done -> {
                if (--left[0] == 0) source.b(list);
            });
        }
        return source.a;
    }
}
