/*
 * Extends Cicerone's Router to mirror main-flow navigation in a local screen list, and publishes
 * the current screen through a BehaviorRelay that replays the latest screen to new subscribers.
 */
package com.fenriro.beauty.presentation.navigation.main_flow

import com.jakewharton.rxrelay2.BehaviorRelay
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

class MainFlowRouter : Router() {

    val screenStack = ArrayList<MainFlowScreen>()
    val screenRelay = BehaviorRelay.create<MainFlowScreen>()

    override fun replaceScreen(screen: Screen) {
        super.replaceScreen(screen)

        // Unlike navigateTo, this cast throws for any screen that is not a MainFlowScreen.
        val replacingScreen = screen as MainFlowScreen
        screenStack?.lastOrNull()?.also(screenStack::remove)
        screenStack.add(replacingScreen)
        screenRelay.accept(replacingScreen)
    }

    override fun navigateTo(screen: Screen) {
        super.navigateTo(screen)

        (screen as? MainFlowScreen)?.also {
            screenStack.add(it)
            screenRelay.accept(it)
        }
    }

    override fun exit() {
        // Removes the top screen, then re-emits the new top; when the list becomes empty nothing
        // is emitted.
        screenStack?.lastOrNull()?.also(screenStack::remove)
        screenStack?.lastOrNull()?.also(screenRelay::accept)
        super.exit()
    }

    fun observeMainFlowScreen(): BehaviorRelay<MainFlowScreen> = screenRelay
}
