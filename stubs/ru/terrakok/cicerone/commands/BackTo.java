// Stand-in for Cicerone (ru.terrakok.cicerone), which Maven Central does not serve: only what this app calls.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

/**
 * Goes back to the screen; a null screen means the root.
 */
public final class BackTo implements Command {

    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
