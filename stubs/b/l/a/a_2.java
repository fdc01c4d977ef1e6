// Stand-in for androidx.fragment.app.BackStackRecord (short name b.l.a.a_2): a transaction begun on the wrapped FragmentManager.
package b.l.a;

import androidx.fragment.app.Fragment;

public class a_2 extends A {

    public a_2(u manager) {
        super(manager);
    }

    // doAddOp(containerViewId, fragment, tag, opcmd): 1 = add, 2 = replace.
    public void a(int containerId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == 1) {
            transaction.add(containerId, fragment, tag);
        } else if (opcmd == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            throw new IllegalArgumentException("Unknown op " + opcmd);
        }
    }

    // commitAllowingStateLoss()
    public int b() {
        if (i) {
            transaction.addToBackStack(k);
        }
        return transaction.commitAllowingStateLoss();
    }
}
