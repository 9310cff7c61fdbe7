package com.fenriro.beauty.di.component

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaggerAppComponentTest {

    /**
     * App builds the graph this way; every screen takes its presenter from it, and the presenters
     * of one graph share its singletons (one camera, one database).
     */
    @Test
    fun buildsEveryPresenterAndSharesTheSingletons() {
        val component = DaggerAppComponent.builder().setContext(RuntimeEnvironment.getApplication()).build()

        AppComponent::class.java.methods.filter { it.name.startsWith("provide") }.forEach {
            assertNotNull(it.name, it.invoke(component))
        }
        val beauty = component.provideBeautyPresenter()
        val editing = component.provideEditingPresenter()
        assertSame(beauty.effectPlayerRepository, editing.effectPlayerRepository)
        assertSame(beauty.favoritesRepository, editing.favoritesRepository)
    }
}
