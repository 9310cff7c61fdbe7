/*
 * Shows picture cards for one menu category at a time and reports taps to the owner through
 * cardClickListener with the card's position and name. setSelectedCategory swaps items to one of
 * seven fixed lists and redraws, so the adapter is empty until it is first called.
 * setCategoryShown records a per-category flag that onBind reads, together with currentCategory,
 * to decide whether the first card gets the blur overlay. Both setters call notifyDataSetChanged,
 * so every visible card is rebound after either change.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.inflate
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible

class CardItemsAdapter(
    val cardClickListener: (position: Int, itemName: String) -> Unit
) : RecyclerView.Adapter<CardItemsAdapter.ItemViewHolder>() {

    /**
     * Starts empty and is filled only by setSelectedCategory, so getItemCount returns 0 before
     * that call.
     */
    private var items : List<CardItem> = emptyList()
    /**
     * Read by onBind to look up the shown flag of the category whose cards are on screen;
     * setSelectedCategory sets it together with items.
     */
    private var currentCategory : MenuFeature = MenuFeature.LIPS
    /**
     * Every listed category starts as shown, so no blur appears until setCategoryShown is called
     * with false.
     */
    private val categoryShown = mutableMapOf<MenuFeature, Boolean>(
        MenuFeature.LIPS to true,
        MenuFeature.HAIR to true,
        MenuFeature.TOOLS to true,
        MenuFeature.BACKDROPS to true,
        MenuFeature.MAKEUP to true,
        MenuFeature.EFFECTS to true,
        MenuFeature.EYES to true
    )

    override fun getItemCount(): Int = items.size

    /**
     * Any category can be flagged, not only the current one; the full redraw makes the first
     * card's overlay appear or disappear at once.
     */
    fun setCategoryShown(category: MenuFeature, shown: Boolean) {
        categoryShown[category] = shown
        notifyDataSetChanged()
    }

    fun setSelectedCategory(category: MenuFeature) {
        currentCategory = category
        // The else branch catches EYES and any MenuFeature value not listed above, so such a value
        // shows the eyes cards.
        items = when (currentCategory) {
            MenuFeature.LIPS -> lipsItems
            MenuFeature.HAIR -> hairItems
            MenuFeature.TOOLS -> toolsItems
            MenuFeature.BACKDROPS -> backdropsItems
            MenuFeature.MAKEUP -> makeupItems
            MenuFeature.EFFECTS -> effectsItems
            else -> eyesItems
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_category_card))
    }

    /**
     * Each list has eight cards: seven named ones and a trailing card with an empty name and
     * blurredItem set, which onBind shows with the see-all label. List order fixes the position
     * passed to cardClickListener.
     */
    private var lipsItems = listOf(
        CardItem(R.drawable.card_lips_1, "Raspberry"),
        CardItem(R.drawable.card_lips_2, "Syrup"),
        CardItem(R.drawable.card_lips_3, "Diva"),
        CardItem(R.drawable.card_lips_4, "Pink"),
        CardItem(R.drawable.card_lips_5, "Nude"),
        CardItem(R.drawable.card_lips_6, "Melon"),
        CardItem(R.drawable.card_lips_7, "Red"),
        CardItem(R.drawable.card_lips_blured, "", true),
    )

    private var hairItems = listOf(
        CardItem(R.drawable.card_hairs_1, "Pink"),
        CardItem(R.drawable.card_hairs_2, "Apple"),
        CardItem(R.drawable.card_hairs_3, "Brunette"),
        CardItem(R.drawable.card_hairs_4, "Blue"),
        CardItem(R.drawable.card_hairs_5, "Blonde"),
        CardItem(R.drawable.card_hairs_6, "Lavender"),
        CardItem(R.drawable.card_hairs_7, "Bambu"),
        CardItem(R.drawable.card_hairs_blured, "", true),
    )

    /**
     * The first tools card has an empty name, like the trailing card, so a tap on it also reports
     * an empty string.
     */
    private var toolsItems = listOf(
        CardItem(R.drawable.card_tools_1, ""),
        CardItem(R.drawable.card_tools_5, "morph_cheeks_str"),
        CardItem(R.drawable.card_tools_2, "morph_eyes_str"),
        CardItem(R.drawable.card_tools_7, "morph_nose_str"),
        CardItem(R.drawable.card_tools_6, "skin_soft_str"),
        CardItem(R.drawable.card_tools_3, "softlight_alpha"),
        CardItem(R.drawable.card_tools_4, "teeth_whitening_str"),
        CardItem(R.drawable.card_tools_blured, "", true),
    )

    private var backdropsItems = listOf(
        CardItem(R.drawable.card_back_1, "Galaxy"),
        CardItem(R.drawable.card_back_2, "Allure"),
        CardItem(R.drawable.card_back_3, "Hawaii"),
        CardItem(R.drawable.card_back_4, "Lights"),
        CardItem(R.drawable.card_back_5, "Rainbow"),
        CardItem(R.drawable.card_back_6, "Glamour"),
        CardItem(R.drawable.card_back_7, "Frost"),
        CardItem(R.drawable.card_back_blured, "", true),
    )

    private var makeupItems = listOf(
        CardItem(R.drawable.card_makeup_1, "Iris"),
        CardItem(R.drawable.card_makeup_2, "Azalea"),
        CardItem(R.drawable.card_makeup_3, "Hibiscus"),
        CardItem(R.drawable.card_makeup_4, "Geranium"),
        CardItem(R.drawable.card_makeup_5, "Aster"),
        CardItem(R.drawable.card_makeup_6, "Freesia"),
        CardItem(R.drawable.card_makeup_7, "Carnation"),
        CardItem(R.drawable.card_makeup_blured, "", true),
    )

    private var effectsItems = listOf(
        CardItem(R.drawable.card_lut_1, "Egypt"),
        CardItem(R.drawable.card_lut_2, "Byers"),
        CardItem(R.drawable.card_lut_3, "Chile"),
        CardItem(R.drawable.card_lut_4, "Hyla"),
        CardItem(R.drawable.card_lut_5, "New Zealand"),
        CardItem(R.drawable.card_lut_6, "Korben"),
        CardItem(R.drawable.card_lut_7, "Canada"),
        CardItem(R.drawable.card_lut_blured, "", true),
    )

    private var eyesItems = listOf(
        CardItem(R.drawable.card_eyes_1, "Blue"),
        CardItem(R.drawable.card_eyes_2, "India"),
        CardItem(R.drawable.card_eyes_3, "Honey"),
        CardItem(R.drawable.card_eyes_4, "Green"),
        CardItem(R.drawable.card_eyes_5, "Grey"),
        CardItem(R.drawable.card_eyes_6, "Purple"),
        CardItem(R.drawable.card_eyes_7, "Pacific"),
        CardItem(R.drawable.card_eyes_blured, "", true),
    )

    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        private val seeAllTextView = itemView.findViewById<TextView>(R.id.seeAllTextView)
        private val newBlur = itemView.findViewById<ImageView>(R.id.newBlur)

        fun onBind(position: Int) {
            // position indexes the list chosen by the last setSelectedCategory call; the redraw
            // after each list swap keeps it in range.
            val item = items[position]
            imageView.setImageResource(item.image)

            // Only the trailing card of each list has blurredItem set, so the label shows on the
            // last card alone.
            seeAllTextView.setVisible(item.blurredItem)

            // Only the first card of a hidden category gets the blur overlay
            newBlur.setVisible(categoryShown[currentCategory] == false && position == 0)

            // The listener captures the bound position and item, so it is replaced on every bind
            // to match what the recycled view now shows.
            itemView.setOnSingleClickListener {
                cardClickListener.invoke(position, item.itemName)
            }
        }
    }

    /**
     * One card: a drawable resource, the name handed to cardClickListener, and a flag marking the
     * trailing see-all card.
     */
    inner class CardItem(
        @DrawableRes val image: Int,
        val itemName: String,
        val blurredItem: Boolean = false
    )
}
