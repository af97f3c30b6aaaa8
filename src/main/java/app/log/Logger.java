/*
 * Log sink contract: set a config, write timed, leveled entries, then flush.
 */
package app.log;

import com.oplus.log.core.e;

public interface Logger {
    void setConfig(e.u3d75_2 config);
    void write(String message, String time, byte level, int extra);
    void flush();
}
