// Stand-in for the data-binding runtime's ViewDataBinding (not served): maps the views of a layout,
// watches the observables the bindings register and runs the bindings again when one changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding extends BaseObservable {
    private final View mRoot;
    private final Object[] registered;
    private final Object[] listeners;
    private boolean pendingRebind;
    private LifecycleOwner lifecycleOwner;
    private final Runnable rebind = () -> {
        pendingRebind = false;
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        this.registered = new Object[localFieldCount];
        this.listeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // Only stores the owner; the library also uses it to observe LiveData and holds rebinds
        // back while the owner is not started.
        lifecycleOwner = owner;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Has no reentrancy guard; the library turns a call made while bindings are running into a new
     * rebind.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** The bindings run once on the main thread, however often this is asked. */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        // Posts a plain main-thread message; the library uses a Choreographer frame callback and,
        // while the root is not attached to a window, waits for attachment before binding.
        new Handler(Looper.getMainLooper()).post(rebind);
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (registered[localFieldId] == observable) return false;
        unregister(localFieldId);
        if (observable != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    fieldChanged(localFieldId, sender, propertyId);
                }
            };
            // Holds the callback strongly; the library registers weak listeners so a binding can
            // be collected while the observable lives on.
            observable.addOnPropertyChangedCallback(callback);
            registered[localFieldId] = observable;
            listeners[localFieldId] = callback;
        }
        return true;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected boolean updateRegistration(int localFieldId, ObservableList list) {
        if (registered[localFieldId] == list) return false;
        unregister(localFieldId);
        if (list != null) {
            ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
                @Override public void onChanged(ObservableList sender) { fieldChanged(localFieldId, sender, 0); }
                @Override public void onItemRangeChanged(ObservableList sender, int start, int count) { onChanged(sender); }
                @Override public void onItemRangeInserted(ObservableList sender, int start, int count) { onChanged(sender); }
                @Override public void onItemRangeMoved(ObservableList sender, int from, int to, int count) { onChanged(sender); }
                @Override public void onItemRangeRemoved(ObservableList sender, int start, int count) { onChanged(sender); }
            };
            list.addOnListChangedCallback(callback);
            registered[localFieldId] = list;
            listeners[localFieldId] = callback;
        }
        return true;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void unregister(int localFieldId) {
        Object old = registered[localFieldId];
        if (old instanceof Observable) {
            ((Observable) old).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) listeners[localFieldId]);
        } else if (old instanceof ObservableList) {
            ((ObservableList) old).removeOnListChangedCallback((ObservableList.OnListChangedCallback) listeners[localFieldId]);
        }
        registered[localFieldId] = null;
        listeners[localFieldId] = null;
    }

    private void fieldChanged(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Slot 0 is the root (tag "layout/..._0"), views tagged "binding_N" go to slot N and
     * views whose id is in viewsWithIds go to the slot it gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String layoutTag = (String) tag;
            int index = Integer.parseInt(layoutTag.substring(layoutTag.lastIndexOf('_') + 1));
            if (bindings[index] == null) bindings[index] = view;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            int index = Integer.parseInt(((String) tag).substring("binding_".length()));
            if (bindings[index] == null) bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
