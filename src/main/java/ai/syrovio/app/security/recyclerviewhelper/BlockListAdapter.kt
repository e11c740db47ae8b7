/*
 * Shows each package name in a plain TextView. Callers change the list through getItems(), and the
 * adapter sends no change notice itself, so callers must notify it after an edit.
 */
package ai.syrovio.app.security.recyclerviewhelper

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** List of the blocked apps' package names shown in a block-list alert. */
class BlockListAdapter : RecyclerView.Adapter<BlockListAdapter.Holder>() {
    private val items = mutableListOf<String>()

    fun getItems(): MutableList<String> = items

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))
    /**
     * position indexes items directly.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) { holder.text.text = items[position] }
    override fun getItemCount() = items.size
}
