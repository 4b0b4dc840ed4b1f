/* Stand-in for androidx.lifecycle.MutableLiveData (shrunk name s_2): i sets the value and tells every observer. */
package androidx.lifecycle;

import java.util.ArrayList;

public class s_2<T> {
    private final ArrayList<t_2> observers = new ArrayList<>();
    private T value;

    public void i(T value) {
        this.value = value;
        for (t_2 observer : new ArrayList<>(observers)) observer.b(value);
    }

    public void observeForever(t_2 observer) {
        observers.add(observer);
        if (value != null) observer.b(value);
    }
}
