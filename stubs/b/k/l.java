// Stand-in for androidx.databinding.ObservableField under its short name: b is the value, a() notifies.
package b.k;

import androidx.databinding.BaseObservable;

public class l<T> extends BaseObservable {
    public T b;

    public void a() {
        notifyChange();
    }

    public void a(T value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }
}
