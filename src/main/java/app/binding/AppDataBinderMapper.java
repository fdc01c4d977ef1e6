/*
 * Turns an inflated layout's root view into its generated binding class. A static table converts
 * each known layout resource id into a small local code, and getDataBinder switches on that code.
 * The root view's tag must match the expected layout/<name>_0 string before the matching binding
 * is built. Unknown layouts yield null, while a missing or unexpected tag on a known layout
 * throws. collectDependencies reports the base adapters library mapper alongside this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.MainActivityBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.PlayerBindingImpl;
import app.databinding.PolicyDialogBindingImpl;
import app.databinding.PopularBindingImpl;
import app.databinding.Rating1DialogBindingImpl;
import app.databinding.Rating2DialogBindingImpl;
import app.databinding.SearchScreenBindingImpl;
import app.databinding.FavoriteListBindingImpl;
import app.databinding.ItemBindingImpl;
import app.databinding.ItemFavoriteBindingImpl;
import app.databinding.ItemPlayBindingImpl;
import app.databinding.ItemPlayingBindingImpl;

import com.liketrotsong.oldpopsongbesthit.R;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

// Ref. DataBinderMapper
// - androidx.databinding

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as an unknown layout, so no code may be 0.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_FRAGMENTFAVORITE = 2;

    private static final int LAYOUT_FRAGMENTFINISHDIALOG = 3;

    private static final int LAYOUT_FRAGMENTINPUT = 4;

    private static final int LAYOUT_FRAGMENTPLAYER = 5;

    private static final int LAYOUT_FRAGMENTPOLICYDIALOG = 6;

    private static final int LAYOUT_FRAGMENTPOPULAR = 7;

    private static final int LAYOUT_FRAGMENTRATING1DIALOG = 8;

    private static final int LAYOUT_FRAGMENTRATING2DIALOG = 9;

    private static final int LAYOUT_FRAGMENTSEARCH = 10;

    private static final int LAYOUT_ITEMFAVORITE = 11;

    private static final int LAYOUT_ITEMPLAY = 12;

    private static final int LAYOUT_ITEMPLAYING = 13;

    /**
     * Sized for the thirteen entries added in the static block; each layout resource id is put
     * once, and a second put with the same id would replace the earlier code.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(13);

    static {
        layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdMap.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
        layoutIdMap.put(R.layout.fragment_finish_dialog, LAYOUT_FRAGMENTFINISHDIALOG);
        layoutIdMap.put(R.layout.fragment_input, LAYOUT_FRAGMENTINPUT);
        layoutIdMap.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
        layoutIdMap.put(R.layout.fragment_policy_dialog, LAYOUT_FRAGMENTPOLICYDIALOG);
        layoutIdMap.put(R.layout.fragment_popular, LAYOUT_FRAGMENTPOPULAR);
        layoutIdMap.put(R.layout.fragment_rating1_dialog, LAYOUT_FRAGMENTRATING1DIALOG);
        layoutIdMap.put(R.layout.fragment_rating2_dialog, LAYOUT_FRAGMENTRATING2DIALOG);
        layoutIdMap.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        layoutIdMap.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
        layoutIdMap.put(R.layout.item_play, LAYOUT_ITEMPLAY);
        layoutIdMap.put(R.layout.item_playing, LAYOUT_ITEMPLAYING);
    }

    /**
     * Takes the resource id of the inflated layout and its root view; bindingComponent is passed
     * unchanged to the chosen binding constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.item_play gives 12, while a layout id not in the table gives 0 and
        // falls through to return null without the tag ever being read.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked only for known layouts, and a null tag on one of them throws
            // before any case runs.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one literal string, so a view tagged for a different
            // layout, or with a suffix other than _0, reaches the IllegalArgumentException naming
            // the layout.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBindingImpl(bindingComponent, view);
                    }
                    // CommonUtils.concat(String, Object) joins message and tag with +, so a tag of
                    // layout/other_0 appears verbatim after Received.
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTFAVORITE: {
                    if("layout/fragment_favorite_0".equals(tag)) {
                        return new FavoriteListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_favorite is invalid. Received: ", tag));
                }
                // fragment_finish_dialog is built as ItemBindingImpl, fragment_input as
                // SearchBindingImpl and fragment_search as SearchScreenBindingImpl, so binding
                // class names do not follow layout names here.
                case LAYOUT_FRAGMENTFINISHDIALOG: {
                    if("layout/fragment_finish_dialog_0".equals(tag)) {
                        return new ItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_finish_dialog is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTINPUT: {
                    if("layout/fragment_input_0".equals(tag)) {
                        return new SearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_input is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTPLAYER: {
                    if("layout/fragment_player_0".equals(tag)) {
                        return new PlayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_player is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTPOLICYDIALOG: {
                    if("layout/fragment_policy_dialog_0".equals(tag)) {
                        return new PolicyDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_policy_dialog is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTPOPULAR: {
                    if("layout/fragment_popular_0".equals(tag)) {
                        return new PopularBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_popular is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTRATING1DIALOG: {
                    if("layout/fragment_rating1_dialog_0".equals(tag)) {
                        return new Rating1DialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_rating1_dialog is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTRATING2DIALOG: {
                    if("layout/fragment_rating2_dialog_0".equals(tag)) {
                        return new Rating2DialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_rating2_dialog is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTSEARCH: {
                    if("layout/fragment_search_0".equals(tag)) {
                        return new SearchScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_search is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMFAVORITE: {
                    if("layout/item_favorite_0".equals(tag)) {
                        return new ItemFavoriteBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for item_favorite is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMPLAY: {
                    if("layout/item_play_0".equals(tag)) {
                        return new ItemPlayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for item_play is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMPLAYING: {
                    if("layout/item_playing_0".equals(tag)) {
                        return new ItemPlayingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for item_playing is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the layout id is not in the table, since every stored code is one of
        // the thirteen cases and each case returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are not read.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No case builds a binding from a view array, so every path that does not throw ends here
        // with null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the data binding library's base adapters mapper so that layouts this mapper does
        // not know can be looked up there as well.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
