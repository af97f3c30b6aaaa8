/*
 * Static access point to the download engine's context and Strategy.
 */
package core;

import android.content.Context;

import common.AppContext;

/**
 * The download engine's settings: the context it checks the network with (the app's) and the
 * Strategy that makes its writers and connections.
 */
public class StrategyProvider {
    /**
     * One Strategy for the whole process; get always returns this same object.
     */
    private static final Strategy STRATEGY = new Strategy();

    public static Context getContext() {
        return AppContext.get();
    }

    public static Strategy get() {
        return STRATEGY;
    }
}
