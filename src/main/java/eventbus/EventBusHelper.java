/*
 * Four static names for EventBus.getDefault(), so every caller posts to and registers on the same
 * process-wide bus.
 */
package eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: each name returns greenrobot's default EventBus.
 */
public class EventBusHelper {

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getBus() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getAccountListeners() {
        return EventBus.getDefault();
    }
}
