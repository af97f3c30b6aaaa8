/*
 * Implements Logger by forwarding setConfig, write and flush to a LogCoreImpl that the constructor
 * creates and initializes with the given config. Each method does nothing if the public core field
 * has been set to null.
 */
package app.log;

import com.oplus.log.core.e;
import com.oplus.log.core.u438d_2;

import logcore.LogCore;
import logcore.LogCoreImpl;

public class DelegatingLogger implements Logger {
    public LogCore core;

    public DelegatingLogger(u438d_2 config) {
        this.core=new LogCoreImpl();
        this.core.init(config);
    }

    @Override
    public final void setConfig(e.u3d75_2 config) {
        if(core==null) return;
        core.setConfig(config);
    }

    @Override
    public final void write(String message, String time, byte level, int extra) {
        if(core==null) return;
        core.write(message, time, level, extra);
    }

    @Override
    public final void flush() {
        if(core==null) return;
        core.flush();
    }
}
