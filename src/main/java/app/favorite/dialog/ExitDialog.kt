package app.favorite.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ItemBinding
import app.ui.base.FirebaseHandler
import com.liketrotsong.oldpopsongbesthit.R

/** The exit dialog as the main screen names it. */
typealias FinishDialogFragment = ExitDialog

/**
 * The dialog shown on a back press at home: its title and background close it, the cancel text
 * leaves the app.
 */
class ExitDialog : DialogFragment() {

    companion object {
        const val TAG_DIALOG = "TAG_DIALOG"

        fun newInstance() = ExitDialog()
    }

    var fbHandler: FirebaseHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ItemBinding>(inflater, R.layout.fragment_finish_dialog, container, false)
        binding.setModel(this)
        return binding.root
    }

    fun onClickClose(view: View) {
        dismiss()
    }
}
