/*
 * Applies Cicerone navigation commands to the child fragment manager of a host fragment, and every
 * transaction targets R.id.childFragmentContainer. Replace swaps screens by detaching the current
 * fragment and then attaching or adding a fragment tagged with the screen key, so each replaced
 * screen keeps its fragment instance. Forward pushes a newly created fragment onto the back stack.
 * Back pops that stack, or finishes the activity when the stack is empty.
 */
package com.fenriro.beauty.presentation.navigation.main_flow

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.ui.fragment.BaseFragment
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

class MainFlowNavigator(val mainFlowFragment: BaseFragment) : Navigator {

    override fun applyCommands(commands: Array<Command>) {
        for (command in commands) {
            // Commands other than Replace, Forward and Back are ignored.
            when (command) {
                is Replace -> {
                    showScreen(command.screen, isReplace = true)
                }
                is Forward -> {
                    showScreen(command.screen, isReplace = false)
                }
                is Back -> {
                    goBack()
                }
            }
        }
    }

    fun getChildManager(): FragmentManager = mainFlowFragment.childFragmentManager

    fun goBack() {
        // With an empty child back stack, Back closes the whole activity instead of popping.
        if (getChildManager().backStackEntryCount > 0) {
            getChildManager().popBackStack()
        } else {
            mainFlowFragment.activity?.finish()
        }
    }

    fun showScreen(screen: Screen, isReplace: Boolean) {
        // Screens that are not a MainFlowScreen are skipped without any transaction.
        if (screen is MainFlowScreen) {
            if (isReplace) {
                getChildManager()
                    .beginTransaction()
                    .also { transaction ->
                        getCurrentFragment()?.also { transaction.detach(it) }
                        // A fragment added earlier under the same screen key is attached again
                        // instead of being recreated, so it keeps its state across tab-like
                        // switches.
                        getChildManager().findFragmentByTag(screen.screenKey)
                            ?.also { transaction.attach(it) }
                            ?: transaction.add(
                                R.id.childFragmentContainer,
                                screen.createFragment(),
                                screen.screenKey
                            )
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        // commitNow applies the swap at once, so a later getCurrentFragment
                        // already sees the new fragment.
                        transaction.commitNow()
                    }
            } else {
                getChildManager()
                    .beginTransaction()
                    .apply {
                        // Forward always builds a new fragment, and the back stack entry is named
                        // by the screen key, so goBack undoes it.
                        replace(R.id.childFragmentContainer, screen.createFragment())
                        addToBackStack(screen.screenKey)
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        commit()
                    }
            }
        }
    }

    fun getCurrentFragment(): BaseFragment? = getChildManager().findFragmentById(R.id.childFragmentContainer) as? BaseFragment
}
