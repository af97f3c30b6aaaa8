package core;

import android.content.Context;

/**
 * The download engine's settings: the context it checks the network with (set once by init) and
 * the Strategy that makes its writers and connections.
 */
public class StrategyProvider {
    private static final Strategy STRATEGY = new Strategy();
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Strategy get() {
        return STRATEGY;
    }
}
