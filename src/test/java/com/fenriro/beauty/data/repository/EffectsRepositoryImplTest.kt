package com.fenriro.beauty.data.repository

import com.fenriro.backend.BackendStandIn
import com.fenriro.beauty.App
import com.fenriro.beauty.awaitOnMainLooper
import com.fenriro.beauty.domain.entity.Effect
import com.fenriro.beauty.domain.entity.EffectResourceUpdateState
import com.fenriro.beauty.domain.exception.NoInternetConnectionException
import com.fenriro.beauty.domain.exception.NotEnoughSpaceException
import com.fenriro.beauty.domain.repository.EffectsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import retrofit2.HttpException
import java.io.File
import java.net.ServerSocket

/**
 * Effect downloads from the backend (its stand-in) through the EffectsRepository that the masks
 * screen uses: it queues the feed effects and shows the update states it observes.
 */
@RunWith(RobolectricTestRunner::class)
class EffectsRepositoryImplTest {

    private lateinit var repository: EffectsRepository

    @Before
    fun setUp() {
        BackendStandIn.start()
        // Each test starts with 100 of 1000 blocks free; with none, a download is expected to fail
        // for lack of space.
        setFreeBlocks(100)
        repository = App.appComponent.provideBeautyPresenter().effectsRepository
    }

    @Test
    fun downloadsAFeedEffectIntoTheEffectsFolder() {
        // single fails unless exactly one feed effect is named glow.
        val effect = repository.getFeedEffects().awaitOnMainLooper().single { it.name == "glow" }

        repository.updateEffectsResources(listOf(effect)).awaitOnMainLooper()
        // The queue call finishing does not mean the download is done; only the state stream
        // reports completion.
        awaitState("glow") { it.complete }

        val folder = File(repository.getEffectResource(effect).awaitOnMainLooper())
        assertTrue(File(folder, "config.json").isFile)
        assertTrue(File(folder, "images/glow.png").isFile)
    }

    @Test
    fun anEffectMissingOnTheBackendIsReportedAndSkipped() {
        val glow = repository.getFeedEffects().awaitOnMainLooper().single { it.name == "glow" }
        val missing = Effect("2", "missing", "effects/missing.zip", null, 100, "")

        repository.updateEffectsResources(listOf(missing, glow)).awaitOnMainLooper()

        // An item error (retry on the item), not the screen's no-internet or no-space notice.
        assertEquals(404, (awaitState("missing") { it.error != null }.error as HttpException).code())
        awaitState("glow") { it.complete }
    }

    @Test
    fun noConnectionOrNoSpaceStopsTheUpdatesUntilARetry() {
        val glow = repository.getFeedEffects().awaitOnMainLooper().single { it.name == "glow" }
        // Binding to port 0 takes a free port, and use closes the socket at once, so a request to
        // that port is refused and is expected to surface as NoInternetConnectionException.
        val closedPort = ServerSocket(0).use { it.localPort }
        val offline = Effect("3", "offline", "http://127.0.0.1:$closedPort/offline.zip", null, 100, "")

        repository.updateEffectsResources(listOf(offline)).awaitOnMainLooper()
        awaitState("offline") { it.error is NoInternetConnectionException }

        // With no free blocks, the glow download is expected to fail with NotEnoughSpaceException
        // rather than complete.
        setFreeBlocks(0)
        repository.updateEffectsResources(listOf(glow)).awaitOnMainLooper()
        awaitState("glow") { it.error is NotEnoughSpaceException }

        setFreeBlocks(100)
        // Once space is back, the retry re-runs the stopped update, and glow completing shows the
        // item was kept queued.
        repository.retryEffectsResourcesUpdate().awaitOnMainLooper()
        awaitState("glow") { it.complete }
    }

    /**
     * Returns the first state for effectName that passes test; firstOrError makes the wait fail if
     * the stream ends before one does.
     */
    private fun awaitState(effectName: String, test: (EffectResourceUpdateState) -> Boolean) =
        repository.observeEffectResourceUpdateState()
            .filter { it.effectName == effectName && test(it) }
            .firstOrError()
            .awaitOnMainLooper()

    /**
     * The device's free space where the app keeps effects (Robolectric reports none by default).
     */
    private fun setFreeBlocks(blocks: Int) {
        // Sets 1000 blocks in total for the external files folder, with the given count both free
        // and available.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 1000, blocks, blocks)
    }
}
