// Stand-in for androidx.fragment.app.Fragment (short name b.l.a.h_2): a real Fragment whose short-named steps are called from the real callbacks.
package b.l.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class h_2 extends Fragment {
    // mCalled
    public boolean I;

    // onDestroyView step; run after super.onDestroyView().
    public void x() {
        I = true;
    }

    // onCreateView step.
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        x();
    }

    // requireContext()
    public final Context E() {
        return requireContext();
    }

    // requireActivity()
    public final FragmentActivity D() {
        return requireActivity();
    }
}
