/*
 * Base fragment that keeps a PlaybackManager handed over through attach, holds binding and
 * Firebase handler fields, and empties its view cache whenever the fragment's view is destroyed.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;

import app.playback.PlaybackManager;

import java.util.HashMap;

public class BaseDialogFragment extends Fragment {

    public PlaybackManager fragmentInteraction;

    public final PlaybackManager getFragmentInteraction() {
        return this.fragmentInteraction;
    }

    public final void setFragmentInteraction(PlaybackManager playbackManager) {
        this.fragmentInteraction = playbackManager;
    }

    public FirebaseHandler fbHandler;

    /**
     * Hands the activity-side controller to the fragment.
     */
    public void attach(PlaybackManager playbackManager) {
        setFragmentInteraction(playbackManager);
    }

    public BaseBinding binding;

    /**
     * Raw map that stays null until assigned, which is why clearViewCache checks for null before
     * clearing.
     */
    public HashMap viewCache;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache(){
        // Drop the cached views
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Empty hook, called with a page number, that subclasses may override.
     */
    public void onPageChanged(int pageNum){}
}
