/*
 * Lists effect previews plus a "more" card and shows each effect's resource download state. View
 * types come from each item's ordinal, so onCreateViewHolder builds a MoreItemViewHolder for More
 * and a DefaultItemViewHolder otherwise. Callers push states through setEffectResourceUpdateState,
 * which keeps the latest state per effect name and decides whether to redraw one card or all.
 * DefaultItemViewHolder.onBind then reads those states and globalUpdateError to show progress,
 * nothing, or a retry button.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.Effect
import com.fenriro.beauty.domain.entity.EffectResourceUpdateState
import com.fenriro.beauty.domain.exception.NoInternetConnectionException
import com.fenriro.beauty.domain.exception.NotEnoughSpaceException
import com.fenriro.beauty.hide
import com.fenriro.beauty.inflate
import com.fenriro.beauty.presentation.model.EffectsItem
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.show
import com.bumptech.glide.Glide

class EffectsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<EffectsItem>()
    /**
     * Holds at most one state per effect name, because setEffectResourceUpdateState removes the
     * old one before adding the new one.
     */
    private val effectStates = HashSet<EffectResourceUpdateState>()

    /**
     * True after a no-internet or not-enough-space error; while set, every default card that is
     * not complete shows retry regardless of its own state.
     */
    private var globalUpdateError: Boolean = false
    var onItemClickListener: ((position: Int) -> Unit)? = null
    var onRetryClickListener: ((effect: Effect) -> Unit)? = null

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each item twice.
     */
    fun addItems(list: List<EffectsItem>) {
        items += list
        notifyDataSetChanged()
    }

    fun getItem(position: Int): EffectsItem {
        return items[position]
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return getItem(position).ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItem(position) is EffectsItem.Default) {
            (holder as DefaultItemViewHolder).onBind(position)
        }
        // Set for both view types, so the More card also reports its position to
        // onItemClickListener.
        holder.itemView.setOnSingleClickListener {
            onItemClickListener?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == EffectsItem.More.ordinal)
            MoreItemViewHolder(parent.inflate(R.layout.item_effects_more))
        else
            DefaultItemViewHolder(parent.inflate(R.layout.item_effects_default))
    }

    fun setEffectResourceUpdateState(state: EffectResourceUpdateState) {
        effectStates.removeAll { it.effectName == state.effectName }
        effectStates.add(state)

        if (
            state.error is NoInternetConnectionException
            || state.error is NotEnoughSpaceException
        ) {
            globalUpdateError = true
            notifyDataSetChanged()
        } else if (globalUpdateError) {
            globalUpdateError = false
            notifyDataSetChanged()
        } else {
            // indexOfFirst returns -1 when no default item carries that effect name, and the range
            // check below then skips the notify.
            val pos = items.indexOfFirst { item ->
                item is EffectsItem.Default && item.effect.name == state.effectName
            }

            if (pos in 0 until itemCount) {
                notifyItemChanged(pos)
            }
        }
    }

    inner class MoreItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class DefaultItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val previewImageView = itemView.findViewById<ImageView>(R.id.previewImageView)
        private val progressTextView = itemView.findViewById<TextView>(R.id.progressTextView)
        private val retryButton = itemView.findViewById<ImageView>(R.id.retryButton)

        fun onBind(position: Int) {
            val item = getItem(position) as EffectsItem.Default

            Glide.with(previewImageView.context)
                .load(item.effect.preview)
                .into(previewImageView)

            val currentEffectState = effectStates.firstOrNull {
                it.effectName == item.effect.name
            }

            when {
                // Order matters: a complete state wins over a global error, and an error wins over
                // progress.
                currentEffectState?.complete == true -> {
                    progressTextView.hide()
                    retryButton.hide()
                }

                globalUpdateError || currentEffectState?.error != null -> {
                    progressTextView.hide()
                    retryButton.show()
                }

                else -> {
                    val progress = currentEffectState?.progress ?: 0
                    // A progress of 45 shows "45%"; zero, or no state yet, leaves the text empty
                    // while the view stays visible.
                    progressTextView.text = if (progress > 0) "$progress%" else null
                    progressTextView.show()
                    retryButton.hide()
                }
            }

            retryButton.setOnSingleClickListener {
                onRetryClickListener?.invoke(item.effect)
            }
        }
    }
}
