// Stand-in for androidx.fragment.app.FragmentTransaction (short name b.l.a.A): wraps a real FragmentTransaction; the back-stack request is applied at commit.
package b.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class A {
    // mAllowAddToBackStack
    public boolean j = true;
    // mAddToBackStack
    public boolean i;
    // mName
    public String k;
    final FragmentTransaction transaction;

    A(u manager) {
        this.transaction = manager.a.beginTransaction();
    }

    // add(containerViewId, fragment)
    public A a(int containerId, Fragment fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    // addToBackStack(name)
    public A a(String name) {
        if (!j) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        i = true;
        k = name;
        return this;
    }

    // commit()
    public int a() {
        if (i) {
            transaction.addToBackStack(k);
        }
        return transaction.commit();
    }
}
