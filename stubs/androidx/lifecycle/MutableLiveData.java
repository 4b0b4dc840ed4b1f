/* Stand-in for androidx.lifecycle.MutableLiveData: setValue sets the value and tells every observer. */
package androidx.lifecycle;

import java.util.ArrayList;

public class MutableLiveData<T> {
    private final ArrayList<Observer> observers = new ArrayList<>();
    private T value;

    public void setValue(T value) {
        this.value = value;
        for (Observer observer : new ArrayList<>(observers)) observer.onChanged(value);
    }

    public void observeForever(Observer observer) {
        observers.add(observer);
        if (value != null) observer.onChanged(value);
    }
}
