// Stand-in for the data-binding runtime's ObservableField (not served), the real-name face of b.k.l.
package androidx.databinding;

public class ObservableField<T> extends b.k.l<T> {
    public T get() {
        return b;
    }

    public void set(T value) {
        a(value);
    }
}
