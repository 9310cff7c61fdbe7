/*
 * Shows the entries of one BeautyFeature as tiles in a RecyclerView. Each entry's title is matched
 * to a label string and an icon drawable, and the adapter tracks which tile is selected and
 * whether the premium crown shows. Entries come in through addItems, which uses createItem to wrap
 * each one in an Item and appends it to the shared items list. ItemViewHolder.onBind reads that
 * list and the adapter's premiumStatus flag to draw each tile. A click only reports the entry
 * through onItemSelectedListener, and the selection changes only when the caller then calls
 * updateSelectedItem. Tile sizes come from LayoutSizeProvider and are applied once, when each
 * holder is created.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.inflate
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.presentation.ui.LayoutSizeProvider
import com.fenriro.beauty.setVisible
import com.fenriro.effect_player.entity.BeautyFeature

/**
 * beautyFeature is fixed for the adapter's life and picks which title table createItem uses, so
 * one adapter instance serves exactly one feature. layoutSizeProvider supplies every pixel size
 * and margin used by the holders.
 */
class BeautyFeatureItemsAdapter(
    private val beautyFeature: BeautyFeature,
    private val layoutSizeProvider: LayoutSizeProvider,
) :
    RecyclerView.Adapter<BeautyFeatureItemsAdapter.ItemViewHolder>() {

    /**
     * When this is false, every item whose featureItem.isPremium is true shows the crown icon.
     * When it is true, no crown shows. It starts false until updatePremiumStatus is called.
     */
    private var premiumStatus: Boolean = false

    /**
     * Backing list for the adapter. A position passed to onBindViewHolder is an index into this
     * list. It only grows: entries are appended by addItems and never removed.
     */
    private val items = arrayListOf<Item>()

    /**
     * Called only when the user taps a tile that is not currently selected. It receives the raw
     * BeautyFeatureItem, not the adapter's Item wrapper.
     */
    var onItemSelectedListener: ((BeautyFeatureItem) -> Unit)? = null

    /**
     * Appends rather than replaces, so calling it twice with the same list shows every entry
     * twice. An empty list adds nothing but still triggers a full rebind.
     */
    fun addItems(list: List<BeautyFeatureItem>) {
        list.forEach {
            items.add(createItem(it))
        }
        // A full rebind is needed because the end margin depends on which tile is last. The tile
        // that was last before the append must lose its end margin.
        notifyDataSetChanged()
    }

    /**
     * Picks the title table from beautyFeature and then compares item.title with each case by
     * exact, case-sensitive string equality. A title with no match gets -1 for both ids. For
     * example, EYES with "Jade" gives eyes_jade and ic_eyes_jade, while LIPS with "Jade" falls to
     * else and gives -1 to -1. The outer when has no else branch, so as an expression it must
     * cover every BeautyFeature constant; adding a constant means adding a branch here.
     */
    private fun createItem(item: BeautyFeatureItem): Item {
        val (stringId, drawableId) = when (beautyFeature) {
            // LIPS and LIPS_SHINING share one table, so the same title gives the same label and
            // icon for both. The same title can mean different resources under different features:
            // "Red" is lips_red here, eyes_red under EYES and hairs_red under HAIR.
            BeautyFeature.LIPS, BeautyFeature.LIPS_SHINING -> when (item.title) {
                "Lollipop" -> R.string.lips_lollipop to R.drawable.ic_lips_lollipop
                "Medusa" -> R.string.lips_medusa to R.drawable.ic_lips_medusa
                "Sahara" -> R.string.lips_sahara to R.drawable.ic_lips_sahara
                "Heroine" -> R.string.lips_heroine to R.drawable.ic_lips_heroine
                "Violet" -> R.string.lips_violet to R.drawable.ic_lips_violet
                "Burgundy" -> R.string.lips_burgundy to R.drawable.ic_lips_burgundy
                "Cafe Chic" -> R.string.lips_cafe_chic to R.drawable.ic_lips_cafe
                "Red" -> R.string.lips_red to R.drawable.ic_lips_red
                "Diva" -> R.string.lips_diva to R.drawable.ic_lips_diva
                "Icon" -> R.string.lips_icon to R.drawable.ic_lips_icon
                "Kiss" -> R.string.lips_kiss to R.drawable.ic_lips_kiss
                "Muse" -> R.string.lips_muse to R.drawable.ic_lips_muse
                "Nude" -> R.string.lips_nude to R.drawable.ic_lips_nude
                "Pink" -> R.string.lips_pink to R.drawable.ic_lips_pink
                "Angel" -> R.string.lips_angel to R.drawable.ic_lips_angel
                "Beige" -> R.string.lips_beige to R.drawable.ic_lips_beige
                "Belle" -> R.string.lips_belle to R.drawable.ic_lips_belle
                "Berry" -> R.string.lips_berry to R.drawable.ic_lips_beryy
                "Brave" -> R.string.lips_brave to R.drawable.ic_lips_brave
                "Brown" -> R.string.lips_brown to R.drawable.ic_lips_brown
                "Candy" -> R.string.lips_candy to R.drawable.ic_lips_candy
                "Coral" -> R.string.lips_coral to R.drawable.ic_lips_coral
                "Cream" -> R.string.lips_cream to R.drawable.ic_lips_cream
                "Disco" -> R.string.lips_disco to R.drawable.ic_lips_disco
                "Flirt" -> R.string.lips_flirt to R.drawable.ic_lips_flirt
                "Honey" -> R.string.lips_honey to R.drawable.ic_lips_honey
                "Lilac" -> R.string.lips_lilac to R.drawable.ic_lips_lilac
                "Mauve" -> R.string.lips_mauve to R.drawable.ic_lips_mauve
                "Melon" -> R.string.lips_melon to R.drawable.ic_lips_melon
                "Mocha" -> R.string.lips_mocha to R.drawable.ic_lips_mocha
                "Night" -> R.string.lips_night to R.drawable.ic_lips_night
                "Peach" -> R.string.lips_peach to R.drawable.ic_lips_peach
                "Pearl" -> R.string.lips_pearl to R.drawable.ic_lips_pearl
                "Peony" -> R.string.lips_peony to R.drawable.ic_lips_peony
                "Punch" -> R.string.lips_punch to R.drawable.ic_lips_punch
                "Rebel" -> R.string.lips_rebel to R.drawable.ic_lips_rebel
                "Retro" -> R.string.lips_retro to R.drawable.ic_lips_retro
                "Syrup" -> R.string.lips_syrup to R.drawable.ic_lips_syrup
                "Taffy" -> R.string.lips_taffy to R.drawable.ic_lips_taffy
                "Apricot" -> R.string.lips_apricot to R.drawable.ic_lips_apricot
                "Calm Pink" -> R.string.lips_calm_pink to R.drawable.ic_lips_calm_pink
                "Unicorn" -> R.string.lips_unicorn to R.drawable.ic_lips_unicorn
                "Raspberry" -> R.string.lips_raspberry to R.drawable.ic_lips_raspberry
                "Glintwein" -> R.string.lips_glintwein to R.drawable.ic_lips_glintwein
                "Bronze" -> R.string.lips_bronze to R.drawable.ic_lips_bronze
                "Cherry" -> R.string.lips_cherry to R.drawable.ic_lips_cherry
                else -> -1 to -1
            }
            // Eye colour titles. Only these fourteen exact strings resolve; any other title gets
            // -1 for both ids.
            BeautyFeature.EYES -> when (item.title) {
                "Purple" -> R.string.eyes_purple to R.drawable.ic_eyes_purple
                "Yellow" -> R.string.eyes_yellow to R.drawable.ic_eyes_yellow
                "Red" -> R.string.eyes_red to R.drawable.ic_eyes_red
                "Blue" -> R.string.eyes_blue to R.drawable.ic_eyes_blue
                "Grey" -> R.string.eyes_grey to R.drawable.ic_eyes_grey
                "Jade" -> R.string.eyes_jade to R.drawable.ic_eyes_jade
                "Emerald" -> R.string.eyes_emerald to R.drawable.ic_eyes_emerald
                "Brown" -> R.string.eyes_brown to R.drawable.ic_eyes_brown
                "Green" -> R.string.eyes_green to R.drawable.ic_eyes_green
                "Hazel" -> R.string.eyes_hazel to R.drawable.ic_eyes_hazel
                "Honey" -> R.string.eyes_honey to R.drawable.ic_eyes_honey
                "India" -> R.string.eyes_india to R.drawable.ic_eyes_india
                "Pacific" -> R.string.eyes_pacific to R.drawable.ic_eyes_pacific
                "Sapphire" -> R.string.eyes_sapphire to R.drawable.ic_eyes_sapphire
                else -> -1 to -1
            }
            // Hair colour titles use the hairs_ resource prefix for both the string and the
            // drawable.
            BeautyFeature.HAIR -> when (item.title) {
                "Pitaya" -> R.string.hairs_pitaya to R.drawable.ic_hairs_pitaya
                "Purple" -> R.string.hairs_purple to R.drawable.ic_hairs_purple
                "Rufous" -> R.string.hairs_rufous to R.drawable.ic_hairs_rufous
                "Sienna" -> R.string.hairs_sienna to R.drawable.ic_hairs_sienna
                "Silver" -> R.string.hairs_silver to R.drawable.ic_hairs_silver
                "Violet" -> R.string.hairs_violet to R.drawable.ic_hairs_violet
                "Yellow" -> R.string.hairs_yellow to R.drawable.ic_hairs_yellow
                "Chocolate" -> R.string.hairs_chocolate to R.drawable.ic_hairs_chocolate
                "Lavender" -> R.string.hairs_lavender to R.drawable.ic_hairs_lavender
                "Eggplant" -> R.string.hairs_eggplant to R.drawable.ic_hairs_eggplant
                "Fig" -> R.string.hairs_fig to R.drawable.ic_hairs_fig
                "Red" -> R.string.hairs_red to R.drawable.ic_hairs_red
                "Blue" -> R.string.hairs_blue to R.drawable.ic_hairs_blue
                "Gold" -> R.string.hairs_gold to R.drawable.ic_hairs_gold
                "Kiwi" -> R.string.hairs_kiwi to R.drawable.ic_hairs_kiwi
                "Mint" -> R.string.hairs_mint to R.drawable.ic_hairs_mint
                "Moro" -> R.string.hairs_moro to R.drawable.ic_hairs_moro
                "Peru" -> R.string.hairs_peru to R.drawable.ic_hairs_peru
                "Pink" -> R.string.hairs_pink to R.drawable.ic_hairs_pink
                "Plum" -> R.string.hairs_plum to R.drawable.ic_hairs_plum
                "Rose" -> R.string.hairs_rose to R.drawable.ic_hairs_rose
                "Apple" -> R.string.hairs_apple to R.drawable.ic_hairs_apple
                "Bambu" -> R.string.hairs_bambu to R.drawable.ic_hairs_bambu
                "Brown" -> R.string.hairs_brown to R.drawable.ic_hairs_brown
                "Daino" -> R.string.hairs_daino to R.drawable.ic_hairs_daino
                "Grape" -> R.string.hairs_grape to R.drawable.ic_hairs_grape
                "Green" -> R.string.hairs_green to R.drawable.ic_hairs_green
                "Guava" -> R.string.hairs_guava to R.drawable.ic_hairs_guava
                "Brunette" -> R.string.hairs_brunette to R.drawable.ic_hairs_brunette
                "Goldenrod" -> R.string.hairs_goldenrod to R.drawable.ic_hairs_goldenrod
                "Avocado" -> R.string.hairs_avocado to R.drawable.ic_hairs_avocado
                "Bisque" -> R.string.hairs_bisque to R.drawable.ic_hairs_bisque
                "Blonde" -> R.string.hairs_blonde to R.drawable.ic_hairs_blonde
                "Cherry" -> R.string.hairs_cherry to R.drawable.ic_hairs_cherry
                "Cobalt" -> R.string.hairs_cobalt to R.drawable.ic_hairs_cobalt
                "Copper" -> R.string.hairs_copper to R.drawable.ic_hairs_copper
                "Ginger" -> R.string.hairs_ginger to R.drawable.ic_hairs_ginger
                else -> -1 to -1
            }
            // Makeup titles can contain digits and spaces, such as "40s" and "Home Diva". They
            // must match character for character.
            BeautyFeature.MAKEUP -> when (item.title) {
                "Hippie" -> R.string.makeup_hippie to R.drawable.ic_makeup_hippie
                "Sunset" -> R.string.makeup_sunset to R.drawable.ic_makeup_sunset
                "Hibiscus" -> R.string.makeup_hibiscus to R.drawable.ic_makeup_hibiscus
                "Mermaid" -> R.string.makeup_mermaid to R.drawable.ic_makeup_mermaid
                "Bluebell" -> R.string.makeup_bluebell to R.drawable.ic_makeup_bluebell
                "Home Diva" -> R.string.makeup_home_diva to R.drawable.ic_makeup_home
                "Stylish" -> R.string.makeup_stylish to R.drawable.ic_makeup_stylish
                "Jasmine" -> R.string.makeup_jasmine to R.drawable.ic_makeup_jasmine
                "40s" -> R.string.makeup_40_s to R.drawable.ic_makeup_fortith
                "Elf" -> R.string.makeup_elf to R.drawable.ic_makeup_elf
                "Kid" -> R.string.makeup_kid to R.drawable.ic_makeup_kid
                "Elegant" -> R.string.makeup_elegant to R.drawable.ic_makeup_elegant
                "Brun" -> R.string.makeup_brun to R.drawable.ic_makeup_brun
                "Cleo" -> R.string.makeup_cleo to R.drawable.ic_makeup_cleo
                "Dawn" -> R.string.makeup_dawn to R.drawable.ic_makeup_down
                "Doll" -> R.string.makeup_doll to R.drawable.ic_makeup_doll
                "Dusk" -> R.string.makeup_dusk to R.drawable.ic_makeup_dusk
                "Foxy" -> R.string.makeup_foxy to R.drawable.ic_makeup_foxy
                "Glam" -> R.string.makeup_glam to R.drawable.ic_makeup_glam
                "Hush" -> R.string.makeup_hush to R.drawable.ic_makeup_hush
                "Icon" -> R.string.makeup_icon to R.drawable.ic_makeup_icon
                "Iris" -> R.string.makeup_iris to R.drawable.ic_makeup_iris
                "Lady" -> R.string.makeup_lady to R.drawable.ic_makeup_lady
                "Malt" -> R.string.makeup_malt to R.drawable.ic_makeup_malt
                "Romp" -> R.string.makeup_romp to R.drawable.ic_makeup_romp
                "Swan" -> R.string.makeup_swan to R.drawable.ic_makeup_swan
                "Aster" -> R.string.makeup_aster to R.drawable.ic_makeup_aster
                "Coral" -> R.string.makeup_coral to R.drawable.ic_makeup_coral
                "Daisy" -> R.string.makeup_daisy to R.drawable.ic_makeup_daisy
                "Feast" -> R.string.makeup_feast to R.drawable.ic_makeup_feast
                "Femme" -> R.string.makeup_femme to R.drawable.ic_makeup_femme
                "Fresh" -> R.string.makeup_fresh to R.drawable.ic_makeup_fresh
                "Glitz" -> R.string.makeup_glitz to R.drawable.ic_makeup_glits
                "Gloom" -> R.string.makeup_gloom to R.drawable.ic_makeup_gloom
                "Lotus" -> R.string.makeup_lotus to R.drawable.ic_makeup_lotus
                "Smoky" -> R.string.makeup_smoky to R.drawable.ic_makeup_smoky
                "Tulip" -> R.string.makeup_tulip to R.drawable.ic_makeup_tulip
                "Freesia" -> R.string.makeup_freesia to R.drawable.ic_makeup_freesia
                "Begonia" -> R.string.makeup_begonia to R.drawable.ic_makeup_begonia
                "Azalea" -> R.string.makeup_azalea to R.drawable.ic_makeup_azalea
                "Geranium" -> R.string.makeup_geranium to R.drawable.ic_makeup_geranium
                "Crocus" -> R.string.makeup_crocus to R.drawable.ic_makeup_crocus
                "Carnation" -> R.string.makeup_carnation to R.drawable.ic_makeup_carnation
                "Dreamy" -> R.string.makeup_dreamy to R.drawable.ic_makeup_dreamy
                "Easter" -> R.string.makeup_easter to R.drawable.ic_makeup_easter
                "Galaxy" -> R.string.makeup_galaxy to R.drawable.ic_makeup_galaxy
                else -> -1 to -1
            }
            // Backdrop titles. Titles with spaces, such as "Sad Cat", must match exactly,
            // including the single space.
            BeautyFeature.BACKDROP -> when (item.title) {
                "Hawaii" -> R.string.backdrops_hawaii to R.drawable.ic_backdrops_hawaii
                "Lights" -> R.string.backdrops_light to R.drawable.ic_backdrops_lights
                "Rainbow" -> R.string.backdrops_rainbow to R.drawable.ic_backdrops_rainbow
                "Sad Cat" -> R.string.backdrops_sad_cat to R.drawable.ic_backdrops_sad_cat
                "Stay Home" -> R.string.backdrops_stay_home to R.drawable.ic_backdrops_stay_home
                "Stay Safe" -> R.string.backdrops_stay_safe to R.drawable.ic_backdrops_stay_safe
                "Bar" -> R.string.backdrops_bar to R.drawable.ic_backdrops_bar
                "Sky" -> R.string.backdrops_sky to R.drawable.ic_backdrops_sky
                "Blur" -> R.string.backdrops_blur to R.drawable.ic_backdrops_blur
                "Dawn" -> R.string.backdrops_dawn to R.drawable.ic_backdrops_dawn
                "Home" -> R.string.backdrops_home to R.drawable.ic_backdrops_home
                "Mist" -> R.string.backdrops_mist to R.drawable.ic_backdrops_mist
                "Alarm" -> R.string.backdrops_alarm to R.drawable.ic_backdrops_alarm
                "Beach" -> R.string.backdrops_beach to R.drawable.ic_backdrops_beach
                "Frost" -> R.string.backdrops_frost to R.drawable.ic_backdrops_frost
                "Ocean" -> R.string.backdrops_ocean to R.drawable.ic_backdrops_ocean
                "Paper" -> R.string.backdrops_paper to R.drawable.ic_backdrops_paper
                "Virus" -> R.string.backdrops_virus to R.drawable.ic_backdrops_virus
                "Privacy" -> R.string.backdrops_privacy to R.drawable.ic_backdrops_privacy
                "Glamour" -> R.string.backdrops_glamour to R.drawable.ic_backdrops_glamour
                "Allure" -> R.string.backdrops_allure to R.drawable.ic_backdrops_allure
                "Fruits" -> R.string.backdrops_fruits to R.drawable.ic_backdrops_fruits
                "Galaxy" -> R.string.backdrops_galaxy to R.drawable.ic_backdrops_galaxy
                else -> -1 to -1
            }
            // Filter titles. Matching is case-sensitive, so "LUX" resolves but "Lux" or "lux"
            // would fall to else and get -1 for both ids.
            BeautyFeature.FILTERS -> when (item.title) {
                "Korben" -> R.string.filters_korben to R.drawable.ic_filters_korben
                "Norway" -> R.string.filters_norway to R.drawable.ic_filters_norway
                "New Zealand" -> R.string.filters_new_zealand to R.drawable.ic_filters_new_zealand
                "LUX" -> R.string.filters_lux to R.drawable.ic_filters_lux
                "Hyla" -> R.string.filters_hyla to R.drawable.ic_filters_hyla
                "Neon" -> R.string.filters_neon to R.drawable.ic_filters_neon
                "Remy" -> R.string.filters_remy to R.drawable.ic_filters_remy
                "England" -> R.string.filters_england to R.drawable.ic_filters_england
                "Byers" -> R.string.filters_byers to R.drawable.ic_filters_byers
                "Chile" -> R.string.filters_chile to R.drawable.ic_filters_chile
                "Egypt" -> R.string.filters_egypt to R.drawable.ic_filters_egypt
                "Japan" -> R.string.filters_japan to R.drawable.ic_filters_japan
                "Lucky" -> R.string.filters_lucky to R.drawable.ic_filters_lucky
                "Paladin" -> R.string.filters_paladin to R.drawable.ic_filters_paladin
                "McKinnon" -> R.string.filters_mckinnon to R.drawable.ic_filters_mc_kinnon
                "Canada" -> R.string.filters_canada to R.drawable.ic_filters_canada
                else -> -1 to -1
            }
        }
        // New items always start unselected, because isSelected is left at its default of false.
        return Item(item, stringId, drawableId)
    }

    /**
     * Pairs a domain entry with the resource ids resolved for it. isSelected is the only mutable
     * part; only updateSelectedItem changes it, and onBind reads it.
     */
    inner class Item(
        val featureItem: BeautyFeatureItem,
        @StringRes val stringRes: Int,
        @DrawableRes val drawableRes: Int,
        var isSelected: Boolean = false
    )

    /**
     * Only the view is inflated here. All fixed sizing happens once in the ItemViewHolder init
     * block.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.item_beauty_feature_items))

    /**
     * The holder reads items[position] and the adapter state directly, so nothing is passed in
     * except the position.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Scans from the front and returns the first selected index, or -1 when nothing is selected or
     * the list is empty. If several items share a selected id, only the lowest index is reported.
     */
    fun getSelectedItemPosition(): Int {
        // repeat is an inline function, so the return inside the lambda leaves
        // getSelectedItemPosition itself, not just the current iteration.
        repeat(itemCount) { index ->
            if (items[index].isSelected) {
                return index
            }
        }
        return -1
    }

    /**
     * Every tile's crown visibility depends on this flag, so all tiles are rebound rather than
     * only the premium ones.
     */
    fun updatePremiumStatus(premiumStatus: Boolean) {
        this.premiumStatus = premiumStatus
        notifyDataSetChanged()
    }

    /**
     * Selects every item whose id equals featureItem's id and clears any other item that was
     * selected, notifying only the rows it touches. Example: ids A, B, C with B selected, called
     * with C: row 0 is left alone, row 1 is cleared and notified, row 2 is set and notified. With
     * null, each id is compared against null, so unless an item's id is null, every selection is
     * cleared.
     */
    fun updateSelectedItem(featureItem: BeautyFeatureItem?) {
        repeat(itemCount) { index ->
            when {
                // This branch is checked first, so an item that is already selected and matches
                // stays selected and is still notified again.
                items[index].featureItem.id == featureItem?.id -> {
                    items[index].isSelected = true
                    notifyItemChanged(index)
                }
                // Only rows that were selected and do not match are cleared, which avoids
                // rebinding untouched tiles.
                items[index].isSelected -> {
                    items[index].isSelected = false
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Child views are looked up once per holder and reused across every bind of that holder.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val itemImageView: ImageView = itemView.findViewById(R.id.itemImageView)
        private val itemTextView: TextView = itemView.findViewById(R.id.itemTextView)
        private val crownImageView: ImageView = itemView.findViewById(R.id.crownImageView)

        /**
         * Sizes that never vary by position are applied here, once per holder. onBind then only
         * updates content, selection state and the margins that depend on position.
         */
        init {
            with(itemView) {
                // The tile's width and height come from different provider values, so a tile need
                // not be square.
                layoutParams.width = layoutSizeProvider.beautyItemWidth
                layoutParams.height = layoutSizeProvider.beautyItemSize
                // The icon is square, and its top margin comes from makeupItemImageMargin.
                itemImageView.layoutParams.width = layoutSizeProvider.makeupItemImageSize
                itemImageView.layoutParams.height = layoutSizeProvider.makeupItemImageSize
                (itemImageView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    layoutSizeProvider.makeupItemImageMargin
                // The provider's text size is applied in raw pixels, so no sp or density scaling
                // is added on top.
                itemTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    layoutSizeProvider.beautyItemTextSize
                )

                crownImageView.layoutParams.height =
                    layoutSizeProvider.makeupItemCrownIconSize
                // The crown is square, and it reuses makeupItemImageMargin as its right margin, so
                // it lines up with the icon's top margin value.
                crownImageView.layoutParams.width = layoutSizeProvider.makeupItemCrownIconSize
                (crownImageView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                    layoutSizeProvider.makeupItemImageMargin

                // View.setForeground only exists from API 23 (M). On older devices the tile gets
                // no selector foreground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    foreground = resources.getDrawable(R.drawable.selector_enabled)
                }
            }
        }

        /**
         * Redraws the tile from items[position]. The image and the text mirror isSelected through
         * isActivated, so any activated-state drawables or colours follow the selection.
         */
        fun onBind(position: Int) {
            val item = items[position]
            with(itemView) {
                itemImageView.setImageResource(item.drawableRes)
                itemImageView.isActivated = item.isSelected

                itemTextView.setText(item.stringRes)
                itemTextView.isActivated = item.isSelected

                // The crown shows only for a premium item while premiumStatus is false.
                // Non-premium items never show it, and with premiumStatus true no item does.
                crownImageView.setVisible(item.featureItem.isPremium && !premiumStatus)

                // Margins are set on every bind because holders are recycled: a holder that was
                // the first tile may later show a middle tile and must drop its margins back to 0.
                // Both ends use beautyItemMarginEnd. With 5 items, position 0 gets start = that
                // value and end = 0, position 4 gets start = 0 and end = that value, and a single
                // item gets both.
                with(layoutParams as ViewGroup.MarginLayoutParams) {
                    marginStart =
                        if (position == 0) layoutSizeProvider.beautyItemMarginEnd else 0
                    marginEnd =
                        if (position == itemCount - 1) layoutSizeProvider.beautyItemMarginEnd else 0
                }

                // The listener is set again on each bind so that it captures the Item for this
                // position. Tapping a tile that is already selected does nothing. A tap does not
                // change isSelected here; the tile only changes once updateSelectedItem runs.
                setOnClickListener {
                    if (!item.isSelected) {
                        // Feedback fires before the listener runs, and only for taps that reach
                        // the listener.
                        performHapticFeedback()
                        onItemSelectedListener?.invoke(item.featureItem)
                    }
                }
            }
        }
    }

}
