// Stand-in for the data-binding runtime's ViewDataBinding (not served). Generated bindings call it by
// short names: a(component, root, count, ids) maps the views, e() asks for a rebind, a(id, observable)
// registers an observable, d()/b() report and execute pending bindings, m is the root.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding extends BaseObservable {
    public final View m;
    private final Object[] registered;
    private final Object[] listeners;
    private boolean pendingRebind;
    private LifecycleOwner lifecycleOwner;
    private final Runnable rebind = () -> {
        pendingRebind = false;
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.m = root;
        this.registered = new Object[localFieldCount];
        this.listeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return m;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public abstract void invalidateAll();

    /** hasPendingBindings */
    public abstract boolean d();

    /** executeBindings */
    protected abstract void b();

    /** onFieldChange */
    protected abstract boolean a(int localFieldId, Object object, int fieldId);

    public void executePendingBindings() {
        if (d()) {
            b();
        }
    }

    /** requestRebind: the bindings run once on the main thread, however often this is asked. */
    protected void e() {
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(rebind);
    }

    /** notifyPropertyChanged */
    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** safeUnbox */
    protected static int a(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** updateRegistration of an Observable */
    protected boolean a(int localFieldId, Observable observable) {
        if (registered[localFieldId] == observable) return false;
        unregister(localFieldId);
        if (observable != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    fieldChanged(localFieldId, sender, propertyId);
                }
            };
            observable.addOnPropertyChangedCallback(callback);
            registered[localFieldId] = observable;
            listeners[localFieldId] = callback;
        }
        return true;
    }

    /** updateRegistration of an ObservableList */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected boolean a(int localFieldId, ObservableList list) {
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
        if (a(localFieldId, sender, fieldId)) {
            e();
        }
    }

    /**
     * mapBindings: slot 0 is the root (tag "layout/..._0"), views tagged "binding_N" go to slot N and
     * views whose id is in viewsWithIds go to the slot it gives.
     */
    protected static Object[] a(b.k.f_2 bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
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
