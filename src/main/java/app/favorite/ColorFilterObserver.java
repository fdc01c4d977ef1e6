/*
 * Tints the detail fragment's toggle icon from an observed Boolean: true paints it with
 * color_ab7bf1 and false with color_ffffff. Both use SRC_IN, so only the icon's drawn pixels take
 * the color. A null value throws instead of taking either branch.
 */
package app.favorite;

import android.graphics.PorterDuff;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.liketrotsong.oldpopsongbesthit.R;

import kotlin.jvm.internal.Intrinsics;

public final class ColorFilterObserver<T> implements Observer {
    public final ItemDetailFragment fragment;

    public ColorFilterObserver(ItemDetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        if (bool == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (bool.booleanValue()) {
            // Returning here keeps the second setColorFilter from overwriting the true-case tint.
            ItemDetailFragment.getBinding(this.fragment).toggleIcon.setColorFilter(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_ab7bf1), PorterDuff.Mode.SRC_IN);
            return;
        }
        ItemDetailFragment.getBinding(this.fragment).toggleIcon.setColorFilter(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_ffffff), PorterDuff.Mode.SRC_IN);
    }
}
