package app.favorite

import app.ui.base.BaseDialogFragment

/**
 * A saved playlist screen; nothing opens it yet.
 */
class PlaylistFragment : BaseDialogFragment()
