/*
 * Exposes device and app details as strings for event reports. Most values are read from fields of
 * the app.device.DeviceInfo singleton or from Build constants, and the rest come from StatFs or
 * random UUIDs. The shared static context must be set through setContext before getPackageName or
 * getDeviceId run, because both use it without a null check. ReportEngine.init sets it, and the
 * send methods then call these getters once per event.
 */
package app.report;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.io.File;
import java.util.UUID;

public class DeviceInfo {

    /**
     * 获取需要上报的设备信息
     */

    public static String getWmr() {
        // The int version code becomes its decimal text, and ReportEngine Base64-encodes it under
        // the key "wmr".
        return String.valueOf(app.device.DeviceInfo.getInstance().versionCode);
    }

    public static String getCpuCoreNum() {
        return app.device.DeviceInfo.getInstance().cpuCount;
    }

    /**
     * Writes the static field that getPackageName and getDeviceId read. Every later call in the
     * process sees the same context.
     */
    public static void setContext(Context context) {
        app.device.DeviceInfo.context = context;
    }

    public static String getDisplayMetrics() {
        return app.device.DeviceInfo.getInstance().screenResolution;
    }

    public static String getTotalRam() {
        return app.device.DeviceInfo.getInstance().memorySize;
    }

    public static String getAndroidId() {
        return app.device.DeviceInfo.getInstance().androidId;
    }

    public static String getPhoneBrand() {
        // The getInstance result is discarded. The returned value comes only from Build, as in the
        // other Build-based getters here.
        app.device.DeviceInfo.getInstance();
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        app.device.DeviceInfo.getInstance();
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneModel() {
        app.device.DeviceInfo.getInstance();
        return Build.MODEL;
    }

    public static String getPackageName() {
        app.device.DeviceInfo.getInstance();
        return app.device.DeviceInfo.context.getPackageName();
    }

    /**
     * Colons are removed, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff". A null value becomes ""
     * so the caller's getBytes cannot fail on it.
     */
    public static String getMacAddress() {
        String mac = app.device.DeviceInfo.getInstance().macAddress;
        if (mac != null) {
            mac = mac.replaceAll(":", "");
        } else {
            mac = "";
        }

        return mac;
    }

    public static String getVersionName() {
        return app.device.DeviceInfo.getInstance().versionName;
    }

    public static String getDeviceUuid() {
        app.device.DeviceInfo deviceInfo = app.device.DeviceInfo.getInstance();
        // Returned when deviceUuid is null, because toString then throws and the empty catch keeps
        // this default.
        String unknown = "device_id_not_init";
        try {
            // 返回唯一的设备ID
            unknown = deviceInfo.deviceUuid.toString();
        } catch (Exception e) {
        }
        return unknown;
    }

    public static String getCpuInfo() {
        return app.device.DeviceInfo.getInstance().cpuModel;
    }

    public static String getPhoneManufacturer() {
        app.device.DeviceInfo.getInstance();
        return Build.MANUFACTURER;
    }

    /**
     * Reads the IMEI at most once per process, and only when READ_PHONE_STATE is granted and no
     * IMEI is cached. Otherwise it returns the cached value, which may be null.
     */
    public static String getDeviceId() {
        app.device.DeviceInfo deviceInfo = app.device.DeviceInfo.getInstance();
        try {
            PackageManager packageManager = app.device.DeviceInfo.context.getPackageManager();
            Context appContext = app.device.DeviceInfo.context;
            String packageName;
            try {
                // If the package lookup fails, packageName becomes "" and the permission check
                // below runs against that empty name.
                packageName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).packageName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageName = "";
            }
            // 有读取手机状态权限时只获取一次 IMEI
            if (packageManager.checkPermission("android.permission.READ_PHONE_STATE", packageName) == PackageManager.PERMISSION_GRANTED
                    && TextUtils.isEmpty(deviceInfo.imei) && !deviceInfo.imeiRequested) {
                // The flag is set before the read, so a read that throws or returns empty is not
                // tried again on later calls.
                deviceInfo.imeiRequested = true;
                deviceInfo.imei = ((TelephonyManager) app.device.DeviceInfo.context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo.imei;
    }

    public static String getDeviceSerial() {
        app.device.DeviceInfo.getInstance();
        return "unknow";
    }

    /**
     * Maps a prefix of the cached networkOperator to a short code. For example, "46001..." gives
     * "lt". A null or unmatched value gives "".
     */
    public static String getNetworkOperator() {
        String network_operator = "";
        if (app.device.DeviceInfo.getInstance().networkOperator != null) {
            if (app.device.DeviceInfo.getInstance().networkOperator.startsWith("46000") || app.device.DeviceInfo.getInstance().networkOperator.startsWith("46002") || app.device.DeviceInfo.getInstance().networkOperator.startsWith("46007")) {
                network_operator = "yd";
            } else if (app.device.DeviceInfo.getInstance().networkOperator.startsWith("46001") || app.device.DeviceInfo.getInstance().networkOperator.startsWith("46006")) {
                network_operator = "lt";
            } else if (app.device.DeviceInfo.getInstance().networkOperator.startsWith("46003")) {
                network_operator = "dx";
            }
        }
        return network_operator;
    }

    /**
     * Free space is available blocks times block size on the data partition, plus the same product
     * for external storage when it is mounted. For example, 1000 blocks of 4096 bytes is 4,096,000
     * bytes, which Formatter turns into a readable size. Any exception yields "".
     */
    public static String getRemainCapacity(android.content.Context context) {
        long sdFreeMemory = 0;
        long romFreeMemory;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSizeLong = statFs.getAvailableBlocksLong();
            long availableBlocksLong = statFs.getBlockSizeLong();
            romFreeMemory = blockSizeLong * availableBlocksLong;
            if (app.device.DeviceInfo.isExternalStorageMounted()) {
                File sdDir = Environment.getExternalStorageDirectory();
                StatFs sf = new StatFs(sdDir.getPath());
                long blockSizeLong1 = sf.getAvailableBlocksLong();
                long blockCountLong = sf.getBlockSizeLong();
                sdFreeMemory = blockSizeLong1 * blockCountLong;
            }
            return Formatter.formatFileSize(context, (romFreeMemory + sdFreeMemory));
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Same sum as getRemainCapacity but uses total block counts. There is no try here, so a StatFs
     * failure reaches the caller.
     */
    public static String getTotalCapacity(android.content.Context context) {
        long sdTotalMemory = 0;
        long romTotalMemory;
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSizeLong = statFs.getBlockSizeLong();
        long blockCountLong = statFs.getBlockCountLong();
        romTotalMemory = blockSizeLong * blockCountLong;
        if (app.device.DeviceInfo.isExternalStorageMounted()) {
            File sdDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdDir.getPath());
            long blockSize = sf.getBlockSizeLong();
            long blockCount = sf.getBlockCountLong();
            sdTotalMemory = blockSize * blockCount;
        }
        return Formatter.formatFileSize(context, (romTotalMemory + sdTotalMemory));
    }

    /**
     * Returns 32 hex characters with the dashes removed. Each call gives a new value, so report_id
     * and event_id in one event differ.
     */
    public static String generateUuid() {
        app.device.DeviceInfo.getInstance();
        return UUID.randomUUID().toString().trim().replaceAll("-", "");
    }
}
