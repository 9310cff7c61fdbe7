// Stand-in for Cicerone (ru.terrakok.cicerone), which Maven Central does not serve: only what this app calls.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Carries out the commands a router hands on, in the given order.
 */
public interface Navigator {

    void applyCommands(Command[] commands);
}
