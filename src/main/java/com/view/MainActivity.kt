/*
 * The host activity sets the global OldSchool downloader and localization, binds the layout with
 * its bottom app bar, puts HomeFragment in fl_contents_container and starts loading data. The type
 * of the fragment in that container drives the bar state held by the shared
 * MainActivityController. updateBottomBar, onBackPressed and onOptionsItemSelected each branch on
 * that type. onAttachFragment passes each attached fragment the controller, the FirebaseHandler or
 * the options helper. onPause marks the controller as pending, and onResume uses that flag to
 * refresh when the helper's visibility is VISIBLE.
 */
package com.view

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.MainActivityBinding
import app.favorite.FavoriteFragment
import app.favorite.HomeFragment
import app.favorite.InputFragment
import app.favorite.MainActivityController
import app.favorite.MainMenuClickListener
import app.favorite.NavigationCallback
import app.favorite.PlaylistFragment
import app.favorite.RecentFragment
import app.favorite.SearchFragment
import app.favorite.dialog.FinishDialogFragment
import app.favorite.dialog.NoticeDialogFragment
import app.favorite.dialog.OptionsFragment
import app.playback.NavigationListener
import app.search.MainPresenter
import app.share.ShareHelper
import app.ui.base.BaseFragment
import app.ui.base.FirebaseHandler
import com.google.android.material.bottomappbar.BottomAppBar
import com.liketrotsong.oldpopsongbesthit.R
import com.ob.HttpDownloader
import com.ob.extractor.OldSchool
import com.ob.localization.Localization
import okhttp3.OkHttpClient

class MainActivity : AppCompatActivity() {

    /**
     * Static accessors that expose the private lateinit fields to Java callers. They throw
     * UninitializedPropertyAccessException if called before onCreate (binding, fbHandler) or
     * before onCreateOptionsMenu (menu).
     */
    companion object {
        @JvmStatic
        fun getBinding(activity: MainActivity) = activity.binding

        @JvmStatic
        fun getMenu(activity: MainActivity) = activity.menu

        @JvmStatic
        fun getFirebaseHandler(activity: MainActivity) = activity.fbHandler
    }

    private lateinit var binding: MainActivityBinding

    /**
     * Created when the activity is constructed and passed to fragments, so the activity and its
     * fragments share one bar state.
     */
    val bottomBarState = MainActivityController(this)
    private val navigationListener: NavigationListener = NavigationCallback(this)
    private lateinit var main: MainPresenter
    private lateinit var menu: Menu
    private lateinit var fbHandler: FirebaseHandler

    /**
     * Sets bar visibility, navigation, menu and FAB alignment from the fragment now in the
     * container. RecentFragment, SearchFragment, any other type or an empty container match no
     * branch, so the bar is left as it is.
     */
    fun updateBottomBar() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_contents_container)
        when (fragment) {
            is InputFragment -> {
                // The input screen hides the bar entirely and turns off its navigation and menu.
                bottomBarState.setBarVisibility(View.GONE)
                bottomBarState.run {
                    setNavigationEnabled(false)
                    setMenuEnabled(false)
                }
            }
            is HomeFragment -> {
                bottomBarState.setBarVisibility(View.VISIBLE)
                bottomBarState.run {
                    setNavigationEnabled(true)
                    setMenuEnabled(true)
                    setFabAlignment(BottomAppBar.FAB_ALIGNMENT_MODE_CENTER)
                }
            }

            is FavoriteFragment -> {
                // FavoriteFragment and PlaylistFragment get the same state: bar visible,
                // navigation and menu off, FAB at the end.
                bottomBarState.setBarVisibility(View.VISIBLE)
                bottomBarState.run {
                    setNavigationEnabled(false)
                    setMenuEnabled(false)
                    setFabAlignment(BottomAppBar.FAB_ALIGNMENT_MODE_END)
                }
            }
            is PlaylistFragment -> {
                bottomBarState.setBarVisibility(View.VISIBLE)
                bottomBarState.run {
                    setNavigationEnabled(false)
                    setMenuEnabled(false)
                    setFabAlignment(BottomAppBar.FAB_ALIGNMENT_MODE_END)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The bar state is reset before any branch runs, and the branches that pop a fragment call
        // updateBottomBar to rebuild it for the screen that is now shown.
        bottomBarState.reset()
        // If the container view has no children, the back press is consumed and does nothing else,
        // so the activity stays open.
        if (binding.container.childCount > 0) {
            val fragment = supportFragmentManager.findFragmentById(R.id.fl_contents_container)
            when (fragment) {
                is NoticeDialogFragment -> {
                    // Stores false under KEY_6 in the shared preferences before the dialog is
                    // popped.
                    ShareHelper.put(ShareHelper.getPreferences(this), "KEY_6", false)
                    super.onBackPressed()
                }
                is InputFragment -> {
                    val focusedView = currentFocus
                    if (focusedView != null) {
                        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        manager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
                    }
                    val inputField = bottomBarState.activity
                        .supportFragmentManager.findFragmentById(R.id.fl_contents_container) as InputFragment
                    // The text is cleared on every back press. If the field had focus, the first
                    // press only releases the focus, and a second press pops the fragment.
                    inputField.binding.editText().setText("")
                    if (inputField.binding.editText().hasFocus()) {
                        inputField.binding.releaseFocus()
                    } else {
                        super.onBackPressed()
                        updateBottomBar()
                    }
                }
                is PlaylistFragment -> {
                    super.onBackPressed()
                    updateBottomBar()
                }
                is RecentFragment -> {
                    // Tab 0 is selected before the recent screen is popped, so the tab bar matches
                    // the screen shown after it.
                    bottomBarState.selectTab(0)
                    super.onBackPressed()
                    updateBottomBar()
                }
                is HomeFragment -> {
                    // Home is never popped by back. The user is asked to confirm through
                    // FinishDialogFragment instead.
                    val exitFragment: DialogFragment = FinishDialogFragment.newInstance()
                    try {
                        exitFragment.show(supportFragmentManager, FinishDialogFragment.TAG_DIALOG)
                    } catch (e: Exception) {
                        // a failed dialog transaction is ignored
                    }
                }
                else -> {
                    super.onBackPressed()
                    updateBottomBar()
                }
            }
        }
    }

    /**
     * Only a BaseFragment in the container takes the click; other screens ignore it.
     */
    fun onClickFab(view: View) {
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_contents_container)
        (fragment as? BaseFragment)?.onFabClicked(0)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The process-wide OldSchool downloader and localization are set first, before the
        // presenter, the layout and any fragment are created below.
        val downloader = HttpDownloader(OkHttpClient.Builder())
        val localization = Localization()
        OldSchool.downloader = downloader
        OldSchool.localization = localization

        fbHandler = FirebaseHandler()

        main = MainPresenter(this)

        // The layout's viewModel is the presenter's ActivityHelper, so its visibility field is
        // what onResume later checks.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.run {
            setActivity(this@MainActivity)
            viewModel = main.activityHelper
            setSupportActionBar(appBar)
        }

        bottomBarState.reset()
        main.tracker.attach(this)

        binding.appBar
            .setNavigationOnClickListener(MainMenuClickListener(this))

        // HomeFragment is added to the back stack, and its branch in onBackPressed shows the exit
        // dialog instead of popping it.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_contents_container, HomeFragment.newInstance())
            .addToBackStack(null)
            .commit()

        // The inner check reads isEnabled again after navigationListener.start(). main.refresh
        // runs whenever either read returns false.
        if (fbHandler.isEnabled()) {
            navigationListener.start()
            if (fbHandler.isEnabled()) {
                main.controller.load(this)
            } else {
                main.refresh()
            }
        } else {
            main.refresh()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is stored for getMenu. A null menu throws a NullPointerException at the !!
        // operator.
        this.menu = menu!!
        menuInflater.inflate(R.menu.bottomappbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.app_bar_rating -> {
                bottomBarState.run {
                    setBarVisibility(View.VISIBLE)
                    setMenuEnabled(false)
                    setNavigationEnabled(false)
                    setFabAlignment(BottomAppBar.FAB_ALIGNMENT_MODE_END)
                    replaceFragment(FavoriteFragment.newInstance())
                }
            }
            R.id.app_bar_search -> {
                bottomBarState.run {
                    setBarVisibility(View.VISIBLE)
                    setMenuEnabled(false)
                    setNavigationEnabled(false)
                    replaceFragment(InputFragment.newInstance())
                }
            }
        }
        // Returns false even for the two items handled above.
        return false
    }

    override fun onPause() {
        super.onPause()
        // Marks the controller pending, so the next onResume can refresh. This method does not
        // clear the flag.
        main.controller.pending = true
    }

    override fun onResume() {
        super.onResume()
        // A null or non-VISIBLE value, or a controller that is not pending, skips the refresh. The
        // tracker still resumes on every call.
        val visibility = main.activityHelper.visibility.get()
        if (visibility != null && visibility == View.VISIBLE
            && main.controller.pending
        ) {
            main.refresh()
        }
        main.run { tracker.resume(this@MainActivity) }
    }

    /**
     * Passes each attached fragment its collaborators: the shared bar controller, the activity's
     * FirebaseHandler or the presenter's options helper. Fragment types not listed here get
     * nothing.
     */
    override fun onAttachFragment(fragment: Fragment) {
        when (fragment) {
            is HomeFragment -> {
                fragment.run {
                    fbHandler = this@MainActivity.fbHandler
                    attach(bottomBarState)
                }
            }
            is InputFragment -> {
                // The bar is hidden as soon as the input screen attaches, before updateBottomBar
                // runs for it.
                bottomBarState.setBarVisibility(View.GONE)
                fragment.run {
                    fbHandler = this@MainActivity.fbHandler
                    attach(bottomBarState)
                }
            }
            is FavoriteFragment -> {
                fragment.attach(bottomBarState)
            }
            is SearchFragment -> fragment.attach(bottomBarState)
            is PlaylistFragment -> {
                // PlaylistFragment makes the bar visible with the FAB at the end before it
                // receives the controller.
                bottomBarState.run {
                    setBarVisibility(View.VISIBLE)
                    setFabAlignment(BottomAppBar.FAB_ALIGNMENT_MODE_END)
                }
                fragment.attach(bottomBarState)
            }
            is NoticeDialogFragment -> fragment.controller = bottomBarState
            is RecentFragment -> {
                fragment.run {
                    fbHandler = this@MainActivity.fbHandler
                    attach(bottomBarState)
                }

            }
            is OptionsFragment -> fragment.optionsHelper = main.optionsHelper
            is FinishDialogFragment -> fragment.fbHandler = fbHandler
        }
    }
}
