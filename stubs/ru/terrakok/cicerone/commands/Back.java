// Stand-in for Cicerone (ru.terrakok.cicerone), which Maven Central does not serve: only what this app calls.
package ru.terrakok.cicerone.commands;

/**
 * Leaves the current screen.
 */
public final class Back implements Command {
}
