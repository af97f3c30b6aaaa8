/*
 * Replaces the static Backend.clock with a fixed clock in the system zone, so backend rules that
 * read the time see a chosen moment; reset() restores the running system clock.
 */
package server;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

/** Sets the backend's time of day for tests of screens whose answers depend on it. */
public final class BackendClock {
    private BackendClock() {
    }

    public static void at(LocalTime time) {
        ZoneId zone = ZoneId.systemDefault();
        // Today's date in the default zone joined with the given time, so at(LocalTime.of(23, 0))
        // fixes the clock at 23:00 today.
        Backend.clock = Clock.fixed(LocalDate.now(zone).atTime(time).atZone(zone).toInstant(), zone);
    }

    /** Sets the backend's day, at noon, for rules that run over several days. */
    public static void on(LocalDate day) {
        ZoneId zone = ZoneId.systemDefault();
        Backend.clock = Clock.fixed(day.atTime(LocalTime.NOON).atZone(zone).toInstant(), zone);
    }

    /**
     * Backend.clock is static, so a fixed clock stays in force for later tests until this runs.
     */
    public static void reset() {
        Backend.clock = Clock.systemDefaultZone();
    }
}
