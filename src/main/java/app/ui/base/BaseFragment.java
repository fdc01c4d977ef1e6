package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.playback.PlaybackManager;
import app.playback.ViewModelFactory;

public class BaseFragment extends DialogFragment {

    public PlaybackManager fragmentInteraction;

    public BaseBinding binding;

    public ViewModelFactory viewModelFactory;

    /**
     * Subclasses must override: onViewCreated calls this, and the base version throws NullPointerException.
     */
    public void setupViews() {
        // 상속한 Fragment 에서 Override
        throw null;
    }

    /**
     * No-op by default; the screen shown takes the FAB click.
     */
    public void onFabClicked(int position) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after super.onViewCreated, so views are set up only once the base step is done.
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }
}
