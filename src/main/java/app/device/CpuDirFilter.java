/*
 * FileFilter for listing CPU directories: it accepts only a whole name of "cpu" followed by one or
 * more digits, so cpu0 and cpu12 pass while cpufreq and cpuidle do not.
 */
package app.device;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the per-core entries (cpu0, cpu1, ...) of /sys/devices/system/cpu.
 */
public class CpuDirFilter implements FileFilter {
    private static final Pattern CPU = Pattern.compile("cpu[0-9]+");
    public final DeviceInfo deviceInfo;

    public CpuDirFilter(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public boolean accept(File file) {
        return CPU.matcher(file.getName()).matches();
    }
}
