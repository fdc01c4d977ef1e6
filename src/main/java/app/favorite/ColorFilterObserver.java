package app.favorite;

import android.graphics.PorterDuff;

import com.liketrotsong.oldpopsongbesthit.R;

import f.d.b.g_2;

/**
 * Tints the toggle icon by the observed flag: color_ab7bf1 when true, color_ffffff when false.
 * SRC_IN colors only the icon's own shape.
 */
public final class ColorFilterObserver<T> implements b.o.q {
    public final ItemDetailFragment fragment;

    public ColorFilterObserver(ItemDetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public void a(Object o) {
        Boolean bool = (Boolean) o;
        if (bool == null) {
            g_2.a();
            throw null;
        }
        if (bool.booleanValue()) {
            ItemDetailFragment.getBinding(this.fragment).toggleIcon.setColorFilter(b.h.b.a_2.a(this.fragment.E(), R.color.color_ab7bf1), PorterDuff.Mode.SRC_IN);
            return;
        }
        ItemDetailFragment.getBinding(this.fragment).toggleIcon.setColorFilter(b.h.b.a_2.a(this.fragment.E(), R.color.color_ffffff), PorterDuff.Mode.SRC_IN);
    }
}
