package app.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.playback.PlaybackManager
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseFragment
import app.ui.base.FirebaseHandler
import com.liketrotsong.oldpopsongbesthit.R

/**
 * The home screen: it holds the popular list and hands it the activity's controller.
 */
class HomeFragment : BaseFragment() {

    companion object {
        fun newInstance() = HomeFragment()
    }

    var fbHandler: FirebaseHandler? = null

    fun attach(controller: PlaybackManager) {
        fragmentInteraction = controller
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.fl_home_container }

    /** Adds the popular list once the view exists. */
    override fun setupViews() {
        if (childFragmentManager.findFragmentById(R.id.fl_home_container) == null) {
            childFragmentManager.beginTransaction().add(R.id.fl_home_container, PopularFragment()).commit()
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        (childFragment as? BaseDialogFragment)?.attach(fragmentInteraction)
    }

    /** Plays the popular list from the given song. */
    override fun onFabClicked(position: Int) {
        (childFragmentManager.findFragmentById(R.id.fl_home_container) as? PopularFragment)?.onPageChanged(position)
    }
}
