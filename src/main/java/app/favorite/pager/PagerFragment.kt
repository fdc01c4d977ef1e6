/*
 * Shows song titles as swipeable full-screen pages, opening at a chosen one. newInstance stores
 * only the titles and the start position in the arguments, and onCreateView reads them back into a
 * ViewPager2 that has one centred TextView page per title.
 */
package app.favorite.pager

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.model.FavoriteModel

/**
 * The songs of a list one page each, starting at the chosen one.
 */
class PagerFragment : Fragment() {

    companion object {
        /**
         * Each item is cast to FavoriteModel, so any other element type throws. A null title stays
         * a null entry and shows as an empty page.
         */
        fun newInstance(items: ArrayList<*>, position: Int) = PagerFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList("titles", ArrayList(items.map { (it as FavoriteModel).title }))
                putInt("position", position)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This needs the arguments that newInstance sets. requireArguments throws when there is no
        // bundle, and the !! throws when it has no titles.
        val titles = requireArguments().getStringArrayList("titles")!!
        return ViewPager2(inflater.context).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = titles.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                        // ViewPager2 requires every page to fill it, so both sides are
                        // match_parent.
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        gravity = Gravity.CENTER
                        textSize = 22f
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = titles[position]
                }
            }
            // false jumps to the page without animating. For example, position 2 of five titles
            // opens on the third page.
            setCurrentItem(requireArguments().getInt("position"), false)
        }
    }
}
