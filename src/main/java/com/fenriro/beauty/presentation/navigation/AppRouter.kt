/*
 * Extends the Cicerone router so that each navigation call also updates a local stack of AppScreen
 * values that mirrors what the navigator shows. After each change the new top screen is pushed
 * into a relay on the single scheduler, and observeAppScreen delivers it on the main scheduler.
 * replaceScreen and backTo cast their argument to AppScreen, so they expect only app screens.
 */
package com.fenriro.beauty.presentation.navigation

import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

class AppRouter @Inject constructor(
    private val schedulersProvider: SchedulersProvider
) : Router() {

    private val screenHistory: LinkedList<AppScreen> = LinkedList()
    /**
     * A BehaviorRelay replays the latest screen to each new subscriber, so late observers still
     * get the current one.
     */
    private val screenRelay: BehaviorRelay<AppScreen> = BehaviorRelay.create()

    //-------------------- Screens history --------------------

    override fun replaceScreen(screen: Screen) {
        super.replaceScreen(screen)
        screen as AppScreen
        screenHistory.removeLastOrNull()
        screenHistory.add(screen)
        emitScreen(screen)
    }

    override fun navigateTo(screen: Screen) {
        // A screen equal to the current top is dropped before any command is sent, so a repeated
        // tap does not stack a duplicate.
        if (screenHistory.lastOrNull() == screen) {
            return
        }
        super.navigateTo(screen)
        // External screens still go to the navigator but are never recorded or emitted.
        if (screen is AppScreen) {
            screenHistory.add(screen)
            emitScreen(screen)
        }
    }

    override fun exit() {
        super.exit()
        // If this empties the history, nothing is emitted.
        screenHistory.removeLastOrNull()
        val screen = screenHistory.lastOrNull()
        if (screen != null) {
            emitScreen(screen)
        }
    }

    override fun backTo(screen: Screen) {
        super.backTo(screen)
        screen as AppScreen
        var currentScreen = screenHistory.lastOrNull()
        // Pops until the target is on top. For example, [A, B, C] with backTo(B) becomes [A, B]
        // and emits B; a screen not in the history empties it and emits nothing.
        while (currentScreen != null && currentScreen != screen) {
            screenHistory.removeLast()
            currentScreen = screenHistory.lastOrNull()
        }
        if (currentScreen != null) {
            emitScreen(currentScreen)
        }
    }

    //-------------------- Screens RxRelay --------------------

    private fun emitScreen(screen: AppScreen): Disposable {
        // Relay emissions run on the single scheduler, so they are delivered one at a time.
        // Callers ignore the returned Disposable.
        return Completable.complete()
            .observeOn(schedulersProvider.single())
            .doOnComplete {
                screenRelay.accept(screen)
            }
            .subscribe()
    }

    fun observeAppScreen(): Observable<AppScreen> {
        return screenRelay.observeOn(schedulersProvider.main())
    }
}
