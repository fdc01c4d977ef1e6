// Stand-in for androidx.fragment.app.DialogFragment (short name b.l.a.d_2): a real DialogFragment whose x() runs once its view is made.
package b.l.a;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class d_2 extends DialogFragment {

    // The step after the view is made; empty in the base.
    public void x() {
    }

    // dismissInternal(allowStateLoss): the body of dismiss()
    public void d(boolean allowStateLoss) {
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }

    // requireActivity()
    public final FragmentActivity D() {
        return requireActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        x();
    }
}
