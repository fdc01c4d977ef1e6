// Stand-in for androidx.fragment.app.FragmentManager (short name b.l.a.n): wraps a real FragmentManager.
package b.l.a;

import androidx.fragment.app.FragmentManager;

public class n {
    public final FragmentManager a;

    public n(FragmentManager manager) {
        this.a = manager;
    }
}
