package app.ui.base;

import app.playback.PlaybackManager;
import app.playback.ViewModelFactory;

import b.l.a.d_2;

public class BaseFragment extends d_2 {

    public PlaybackManager fragmentInteraction;

    public BaseBinding binding;

    public ViewModelFactory viewModelFactory;

    /**
     * Subclasses must override: x() calls this, and the base version throws NullPointerException.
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
    public void x() {
        // Runs after super.x(), so views are set up only once the base step is done.
        super.x();
        setupViews();
    }
}
