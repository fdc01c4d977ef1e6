// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (short name b.r.a.x).
package b.r.a;

import androidx.recyclerview.widget.ItemTouchHelper;

public class x extends ItemTouchHelper {

    public x(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
