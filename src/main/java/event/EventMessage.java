/*
 * A plain event object carrying one public, mutable int code.
 */
package event;

/**
 * Login result posted on the event bus: 1 when the login succeeded, 2 when it failed.
 */
public class EventMessage {
    public int code;

    public EventMessage(int code) {
        this.code = code;
    }
}
