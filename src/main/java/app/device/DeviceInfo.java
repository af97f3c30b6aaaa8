/*
 * Gathers device and app facts on Android once per process into public fields of one shared
 * instance: app version, telephony IMEI and operator, Wi-Fi MAC, Android ID, CPU model and count,
 * total memory, screen size, a persistent device UUID and a hardware MAC. getInstance needs the
 * static context set first; the holder class builds the instance lazily, and its constructor runs
 * init. Each lookup is wrapped separately, so a failure leaves that field at its default. The
 * advertising id arrives later from a background thread started by init.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DeviceInfo {
    /**
     * Static and shared by all instances; init overwrites it with its argument, even null, before
     * checking anything.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public DeviceInfo() {
        init(context);
    }

    /**
     * The instance is built on first use of this class, under the JVM's class-initialization lock,
     * with whatever context is set at that moment.
     */
    public static class InstanceHolder {
        public static DeviceInfo instance = new DeviceInfo();
    }

    public static DeviceInfo getInstance() {
        if (context==null) throw new RuntimeException("请先调用setContext()方法");
        return InstanceHolder.instance;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * True while an advertising id fetch is pending; it is set only by fetchAdvertisingId and
     * cleared only after a successful fetch.
     */
    public boolean adIdFetching;
    public boolean imeiRequested;
    public String adTrackingLimited =  ""; //LAT，与adIdentifier同一时间获取
    public String advertisingId;//用户的 Advertising Identifier
    public UUID deviceUuid = null;
    public String imei =  null;
    public String androidId =  null;
    public String networkOperator =  "";
    public String macAddress =  null;
    /**
     * Placeholder kept when the matching lookup fails; callers see this literal spelling.
     */
    public String hardwareAddress =  "unknow";
    public String versionName =  "0";
    public int versionCode =  0;
    public String cpuModel =  "unknow";
    public String cpuCount =  "unknow";
    public String memorySize =  "unknow";
    public String screenResolution =  "unknow";

    public boolean isReady = false;

    /**
     * Runs its body at most once per process because initialized is static; a second call, from
     * any instance, only replaces the static context.
     */
    public void init(Context context) {
        DeviceInfo.context = context;
        if (context==null || initialized) {
            return;
        }
        // Set before any lookup, so a failing step never causes init to run again.
        initialized = true;

        try {
            PackageInfo packageInfo = DeviceInfo.context.getPackageManager().getPackageInfo(DeviceInfo.context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) DeviceInfo.context.getSystemService(Context.TELEPHONY_SERVICE);
            String phone = telephonyManager.getLine1Number();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns immediately; advertisingId stays null and adTrackingLimited stays empty until
        // the background task finishes.
        fetchAdvertisingId();

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any failure here, such as a missing permission, leaves imei null, which later sends
            // the UUID derivation to the Android ID branch.
            imei = tm.getDeviceId();
            networkOperator = tm.getNetworkOperator();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            WifiManager wifi = (WifiManager) DeviceInfo.context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            macAddress = info.getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            new StringBuilder().append("ANDROIDID ").append(androidId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String cpuInfo = "unknow";
        try {
            FileReader fileReader;
            fileReader = new FileReader("/proc/cpuinfo");
            if (fileReader != null) {
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                cpuInfo = bufferedReader.readLine();
                // Splits the first cpuinfo line at its first colon plus whitespace; for
                // "Processor\t: AArch64 Processor rev 4", cpuModel becomes "AArch64 Processor rev
                // 4".
                String[] arrayOfString = cpuInfo.split(":\\s+", 2);
                for (int i = 0; i < arrayOfString.length; i++) ;
                cpuModel = arrayOfString[1];
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        int totalCoreNum;
        try {
            File fillFilterDirList = new File("/sys/devices/system/cpu/");
            CpuDirFilter fillFilter = new CpuDirFilter(this);
            // Counts the directory entries accepted by CpuDirFilter; if listFiles returns null,
            // the length access throws and cpuCount falls back to "unknow".
            File[] files = fillFilterDirList.listFiles(fillFilter);
            totalCoreNum = files.length;
            cpuCount = totalCoreNum + "";
        } catch (Exception e) {
            e.printStackTrace();
            cpuCount = "unknow";
        }

        // first line of /proc/meminfo, converted to whole GB (rounded up)
        String memoryInfo = "unknow";
        boolean memoryRead = false;
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            if (fr != null) {
                BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
                memoryInfo = localBufferedReader.readLine();
                // Keeps the second whitespace-separated token, the kB figure: "MemTotal:  3882472
                // kB" yields "3882472".
                String[] arrayOfString = memoryInfo.split("\\s+");
                memoryInfo = arrayOfString[1];
                localBufferedReader.close();
                memoryRead = true;
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }

        if (memoryRead) {
            // Divides kB by 1,048,576 and rounds up: 3882472 / 1048576 ≈ 3.70, giving "4GB".
            int memGb = (memoryInfo == null) ? 0 : (int) Math.ceil(new Float(Float.valueOf(memoryInfo) / 1.048576E06F).doubleValue());
            memorySize = memGb + "GB";
        }

        try {
            Resources resources = DeviceInfo.context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            // Width by height in pixels, such as "1080x2340".
            screenResolution = dm.widthPixels + "x" + dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        new StringBuilder().append("Devis.create中传入的IMEI：").append(imei);
        new StringBuilder().append("Devis.create中传入的macAddress：").append(macAddress);

        String imeiFinal = imei;
        String androidIDFinal = androidId;
        String macAddressFinal = macAddress;
        UUID deviceID = null;
        try {
            String deviceUUID;
            String oldDeviceUUID;
            UUID tempDeviceId = null;
            app.prefs.AppContextHolder.checkInit();
            // A UUID stored by an earlier run wins, so the id stays the same across launches as
            // long as this preference exists.
            oldDeviceUUID = app.prefs.AppContextHolder.context.getSharedPreferences("d_data", Context.MODE_PRIVATE).getString("key_device_id", null);//取值 永久保存
            if (oldDeviceUUID!=null) {
                deviceID = UUID.fromString(oldDeviceUUID);
                new StringBuilder().append(deviceID).append("   UUID.fromString");
            } else {
                // A null or all-zero IMEI falls back to the Android ID plus the Wi-Fi MAC; string
                // concatenation turns a null part into the text "null".
                if (imeiFinal==null || TextUtils.equals("000000000000000", imeiFinal)) {
                    try {
                        // This one Android ID value gets a random UUID instead of a derived one.
                        if ("9774d56d682e549c".equals(androidIDFinal)) {
                            tempDeviceId = UUID.randomUUID();
                        } else {
                            // Name-based (type 3, MD5) UUID, so the same inputs give the same id
                            // on every fresh derivation.
                            tempDeviceId = UUID.nameUUIDFromBytes((androidIDFinal + macAddressFinal).getBytes("utf8"));
                        }
                        new StringBuilder().append("deviceID2: ").append(tempDeviceId);
                        deviceID = tempDeviceId;
                    } catch (Exception ignored) {}
                }else {
                    // Derived from the IMEI plus the Wi-Fi MAC when a real IMEI is present.
                    tempDeviceId = UUID.nameUUIDFromBytes((imeiFinal + macAddressFinal).getBytes("utf8"));
                    new StringBuilder().append("deviceID3: ").append(tempDeviceId);
                    // these fixed ids are replaced by a random one
                    if (TextUtils.equals(tempDeviceId.toString(), "4ba36d23-a78c-3393-b490-0ef38019d8ff")) {
                        tempDeviceId = UUID.randomUUID();
                        new StringBuilder().append("deviceID4: ").append(tempDeviceId);
                    } else if (TextUtils.equals(tempDeviceId.toString(), "a739e25e-1b02-3ac2-89d8-f5d10fbc8856")) {
                        tempDeviceId = UUID.randomUUID();
                        new StringBuilder().append("deviceID5: ").append(tempDeviceId);
                    }

                    deviceID = tempDeviceId;
                }
                new StringBuilder().append(deviceID).append("   no SPUtil");
            }
            new StringBuilder().append("deviceID6: ").append(deviceID);
            // This fixed UUID, whether loaded or derived, is swapped for a random one. If no UUID
            // was produced above, deviceID is null, so the call throws, nothing is saved and
            // deviceUuid stays null.
            if (deviceID.toString().equals("d41d8cd9-8f00-3204-a980-0998ecf8427e")) {
                deviceID = UUID.randomUUID();
                new StringBuilder().append("deviceID7: ").append(deviceID);
            }
            deviceUUID = deviceID.toString();

            app.prefs.AppContextHolder.checkInit();
            // Written back on every init, including when the value was loaded; apply commits
            // asynchronously.
            SharedPreferences.Editor editor = app.prefs.AppContextHolder.context.getSharedPreferences("d_data", Context.MODE_PRIVATE).edit();
            editor.putString("key_device_id", deviceUUID);  //保存 永久保存
            editor.apply();
        }catch (Exception e) {e.printStackTrace();}
        deviceUuid = deviceID;
        try {
            // Every interface with a non-empty hardware address overwrites hardwareAddress, so the
            // last one enumerated wins.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface nif = interfaces.nextElement();
                byte[] mac = nif.getHardwareAddress();
                if (mac != null && mac.length != 0) {
                    StringBuilder macBuilder = new StringBuilder();
                    for (byte nextMac : mac) {
                        // %02X treats the byte as unsigned, so -1 prints as FF; once the colons
                        // are removed, bytes 02 1A 3B give "021A3B".
                        macBuilder.append(String.format("%02X:", nextMac));
                    }
                    if (macBuilder.length() > 0) {
                        macBuilder.deleteCharAt(macBuilder.length() - 1);
                    }
                    hardwareAddress = macBuilder.toString();
                    hardwareAddress = hardwareAddress.replaceAll(":", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues one lookup on a new single-thread executor whose idle thread ends after 30 seconds.
     * The flag is cleared only on success, so after a failed lookup later calls return at once and
     * never retry.
     */
    public void fetchAdvertisingId() {
        if (adIdFetching) {
            return;
        }
        adIdFetching = true;
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs off the main thread, since getAdvertisingIdInfo blocks; the two fields
                    // are assigned from this background thread.
                    advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                    adTrackingLimited = AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled() ? "1" : "0";
                    setAdIdFetching(DeviceInfo.this, false);
                    new StringBuilder().append("setUserIdentifier ").append(advertisingId);
                    new StringBuilder().append("lat ").append(adTrackingLimited);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Static setter used from the anonymous Runnable; returns the value it stored.
     */
    public static boolean setAdIdFetching(DeviceInfo deviceInfo, boolean adIdFetching) {
        deviceInfo.adIdFetching = adIdFetching;
        return adIdFetching;
    }

    /**
     * Static, so the once-only guard in init covers every DeviceInfo object, not just the
     * holder's.
     */
    public static boolean initialized;
}
