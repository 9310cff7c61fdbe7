/*
 * Covers three subscription offers, each reached a different way: a link at launch, the router,
 * and a main-menu button. Each test waits for the offer fragment to be in front, then checks one
 * state: the presenter's purchase source, a running timer, or a photo strip that scrolls. The hair
 * test also checks what is left behind the offer after it closes.
 */
package com.fenriro.beauty.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.DefaultSubscriptionFragment
import com.fenriro.beauty.presentation.ui.fragment.GalleryFragment
import com.fenriro.beauty.presentation.ui.fragment.NewMainMenuFragment
import com.fenriro.beauty.presentation.ui.fragment.PhotosLeftSubscriptionFragment
import com.fenriro.beauty.presentation.ui.fragment.SpecialOfferFragment
import com.fenriro.beauty.presentation.ui.fragment.WinBackSpecialOfferFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiPaywallsTest : AppScreensTest() {

    @Test
    fun closingTheHairOfferOfALinkOpensTheGalleryWithHairSelected() {
        // The subscr_type=hair query leads to the hair offer, which the APP_START_HAIR source
        // below confirms.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?subscr_type=hair")))
        val offer = waitForFront<DefaultSubscriptionFragment>(20)
        assertEquals(PurchaseSource.APP_START_HAIR, offer.presenter.purchaseSource)

        offer.click(R.id.closeButton)
        // The gallery opens over the main menu, and the special offer of the app start over both.
        waitForFront<SpecialOfferFragment>()
        // The gallery is not in front, so it is looked up by its screen key rather than waited
        // for.
        val gallery = activity.supportFragmentManager.findFragmentByTag(AppScreen.Gallery.screenKey) as GalleryFragment
        assertEquals(MenuFeature.HAIR, gallery.presenter.menuFeature)
    }

    @Test
    fun winBackSpecialOfferShowsItsCountdown() {
        start()
        val offer = open<WinBackSpecialOfferFragment>(AppScreen.WinBackSpecialOffer)

        // Only the prefix is compared, because the seconds keep changing while the test waits.
        waitFor("the countdown") { offer.text(R.id.timerTextView).startsWith("00:00:5") }
        assertTrue(offer.requireView().findViewById<View>(R.id.timerView).isShown)
    }

    @Test
    fun photosLeftOfferOpensFromTheMainMenuAndScrollsItsPhotos() {
        start()
        // The startForFreeBtn tap is what brings the photos-left offer to the front.
        open<NewMainMenuFragment>(AppScreen.NewMainMenu()).click(R.id.startForFreeBtn)
        val offer = waitForFront<PhotosLeftSubscriptionFragment>()

        val photos = offer.requireView().findViewById<RecyclerView>(R.id.infiniteRv)
        // Both offsets are summed, so the check holds whichever way the strip scrolls. It passes
        // once the sum grows past this first value.
        val start = photos.computeHorizontalScrollOffset() + photos.computeVerticalScrollOffset()
        waitFor("the photos scrolling") { photos.computeHorizontalScrollOffset() + photos.computeVerticalScrollOffset() > start }
    }
}
