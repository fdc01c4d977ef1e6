// Stand-in for androidx.fragment.app.FragmentManagerImpl (short name b.l.a.u): wraps a real FragmentManager.
package b.l.a;

import androidx.fragment.app.FragmentManager;

public class u extends n {

    public u(FragmentManager manager) {
        super(manager);
    }
}
