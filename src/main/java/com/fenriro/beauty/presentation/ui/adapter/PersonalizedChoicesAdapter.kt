/*
 * Shows user choices in a RecyclerView, where each row has a title, a background image and an
 * activated state taken from the item's selection flag. Assigning items rebinds every row. A
 * change notified with any payload only flips the row's activated state instead of binding it
 * again.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.ui.fragment.ChoiceItem

/**
 * The callback receives the clicked row view, not the item or its position, so the caller has to
 * work out which choice was tapped.
 */
class PersonalizedChoicesAdapter(val onItemClick: (View) -> Unit) :
    RecyclerView.Adapter<PersonalizedChoicesAdapter.ViewHolder>() {

    var items: List<ChoiceItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_user_choice,
                parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The flip is relative to the view's current state and happens once however many payloads
     * arrive. It does not read items, so isSelected is not consulted on this path.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) holder.itemView.isActivated = !holder.itemView.isActivated
        else super.onBindViewHolder(holder, position, payloads)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val titleTextView = view.findViewById<TextView>(R.id.textViewTitle)
        private val imageView = view.findViewById<ImageView>(R.id.imageView)
        private val cardView: ConstraintLayout = view.findViewById(R.id.cardViewChoice)

        fun bind(item: ChoiceItem) {
            titleTextView.text = item.text
            // The selected background is applied to every card, so the visible difference between
            // rows comes only from isActivated.
            cardView.setBackgroundResource(R.drawable.item_personalized_choice_selected)
            imageView.setBackgroundResource(item.backgroundRes)
            itemView.setOnClickListener(onItemClick)
            itemView.isActivated = item.isSelected
        }

    }
}
