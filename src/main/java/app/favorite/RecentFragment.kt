package app.favorite

import app.ui.base.BaseDialogFragment

/**
 * The recently played screen; nothing opens it yet.
 */
class RecentFragment : BaseDialogFragment()
