// Stand-in for Cicerone (ru.terrakok.cicerone), which Maven Central does not serve: only what this app calls.
package ru.terrakok.cicerone;

/**
 * Pairs one router with the holder its commands go through.
 */
public final class Cicerone {

    private final Router router;

    private Cicerone(Router router) {
        this.router = router;
    }

    public static Cicerone create(Router router) {
        return new Cicerone(router);
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.navigatorHolder;
    }
}
