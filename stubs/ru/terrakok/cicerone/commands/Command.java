// Stand-in for Cicerone (ru.terrakok.cicerone), which Maven Central does not serve: only what this app calls.
package ru.terrakok.cicerone.commands;

/**
 * One navigation step for a navigator to carry out.
 */
public interface Command {
}
