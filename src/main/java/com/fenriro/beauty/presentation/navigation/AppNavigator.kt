package com.fenriro.beauty.presentation.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.ui.AppActivity
import com.fenriro.beauty.presentation.ui.fragment.BaseFragment
import com.fenriro.beauty.showToast
import com.jakewharton.processphoenix.ProcessPhoenix
import java.util.LinkedList
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

/**
 * Keeps its own stack of fragments because it decides per screen whether to remove, detach or keep
 * the one below. The last element is the top, and each fragment's tag is its screen key.
 */
class AppNavigator(
    private val activity: AppCompatActivity
) : Navigator {

    private val fragmentManager: FragmentManager = activity.supportFragmentManager
    private val fragments = LinkedList<BaseFragment>()

    val currentFragment: BaseFragment?
        get() = fragments.lastOrNull()

    private fun navigateBack() {
        // With one fragment or none left, back closes the activity instead of emptying the
        // container.
        if (fragments.size > 1) {
            fragmentManager.beginTransaction().apply {
                remove(fragments.removeLast())
                //Здесь используется 'attach', так как у Fragment могли вызвать 'detach' в методе 'showScreen'
                //и если этот фрагмент не опустошен, нужно его переподключить, предотвратив таким очищение.
                attach(currentFragment!!)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                commit()
            }
        } else {
            activity.finish()
        }
    }

    override fun applyCommands(commands: Array<out Command>) {
        commands.forEach { command ->
            when (command) {
                is Replace -> showScreen(command.screen, replace = true)
                is Forward -> showScreen(command.screen, replace = false)
                is BackTo -> backToScreen(screen = command.screen)
                is Back -> navigateBack()
            }
        }
    }

    /**
     * Удаляет фрагменты из стека, пока верхним не станет фрагмент с ключом указанного экрана
     * или пока в стеке не останется один фрагмент.
     */
    private fun backToScreen(screen: Screen?) {
        if (fragments.size > 1) {
            fragmentManager.beginTransaction().apply {
                // If no tag matches the key, every fragment above the bottom one is removed.
                while (fragments.size > 1 && currentFragment?.tag != screen?.screenKey) {
                    remove(fragments.removeLast())
                }
                attach(currentFragment!!)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                commit()
            }
        } else {
            activity.finish()
        }
    }

    /**
     * Запускает [ExternalScreen] через интент, перезапускает приложение для [AppScreen.Splash]
     * с перезапуском, а [AppScreen] показывает как фрагмент.
     */
    private fun showScreen(screen: Screen, replace: Boolean) {
        if (screen is ExternalScreen) {
            startExternalScreen(screen)
        } else if (screen is AppScreen.Splash && screen.withAppRestart) {
            restartApp()
        } else if (screen is AppScreen) {
            fragmentManager.beginTransaction().apply {
                // The first screen has nothing below it to remove or detach.
                if (fragments.isNotEmpty()) {
                    //Если вызван 'replaceScreen', текущий фрагмент удаляется.
                    if (replace) {
                        remove(fragments.removeLast())
                    }
                    //If the new screen does not occupy the entire screen,
                    //the current Fragment should not be detached, as this would destroy its View.
                    else if (screen.isFullScreen) {
                        // A detached fragment stays in the manager without its View. Back
                        // navigation re-attaches it.
                        detach(currentFragment!!)
                    }
                }
                val fragment = screen.createFragment()
                // The list is updated before commit, which runs later, so currentFragment already
                // returns the new top.
                fragments.add(fragment)
                // The tag is the screen key, which backToScreen compares against.
                add(R.id.fragment_container, fragment, screen.screenKey)
                setTransition(
                    if (screen.animateTransition) FragmentTransaction.TRANSIT_FRAGMENT_FADE
                    else FragmentTransaction.TRANSIT_NONE
                )
                commit()
            }
        }
    }

    private fun startExternalScreen(screen: ExternalScreen) {
        try {
            val intent = screen.createIntent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            activity.showToast(activity.getString(R.string.requested_app_not_found))
        }
    }

    private fun restartApp() {
        val intent = Intent(activity, AppActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Starts the intent in a new process. CLEAR_TASK drops the old task's activities.
        ProcessPhoenix.triggerRebirth(activity, intent)
    }
}
