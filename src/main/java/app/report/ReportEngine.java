/*
 * Sends analytics events through the Aliyun log producer client. initialize creates the shared
 * engine, and init checks the config, passes the context to DeviceInfo and the app context holder,
 * then builds producerClient. Both send methods build one Log from the event name, the caller's
 * params, device fields from DeviceInfo, the channel, package and time, and optional user fields
 * from the config. They then queue it. Until a client exists, sends return without doing anything.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.g.is.AesUtils;

import app.device.Base64Helper;
import app.prefs.AppContextHolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ReportEngine {
    public static final String TAG = "AppReportEngine";

    /**
     * Shared engine. It is created by initialize or lazily by getInstance, but only init fills
     * context, config and producerClient.
     */
    public static ReportEngine instance;

    public Context context;
    public ReportConfigBuilder config;
    public LogProducerClient producerClient;

    /**
     * Lazily creates the engine under a class lock. init runs on every call, so a second call
     * replaces the context, config and client.
     */
    public static void initialize(Context context, ReportConfigBuilder config) {
        if (instance == null) {
            synchronized (ReportEngine.class) {
                if (instance == null) {
                    instance = new ReportEngine();
                }
            }
        }

        instance.init(context, config);
    }

    /**
     * Order matters here. The null checks run before anything uses the context. DeviceInfo gets
     * the context before any send can read it. config is stored before createClient, which reads
     * project and logStoreName from it.
     */
    public final void init(Context context, ReportConfigBuilder config) {
        // 1、检测配置
        if (context == null)
            throw new RuntimeException("context is not null");
        if (config == null)
            throw new RuntimeException("cBuilder is not null");

        AesUtils.getInstance().init(context);

        this.context = context;
        ActivityProvider.init(context);
        // SPUtil 使用同一个 context，为空时改用当前 Activity
        AppContextHolder.context = this.context;
        if (AppContextHolder.context == null) {
            AppContextHolder.context = ActivityProvider.getActivity();
        }
        DeviceInfo.setContext(context);

        this.config = config;

        if (TextUtils.isEmpty(ReportConfigBuilder.getChannelName(config))) {
            // channelName 可以为空
        }
        // An empty project or log store throws before a client is made, leaving producerClient
        // unchanged.
        if (TextUtils.isEmpty(ReportConfigBuilder.getProject(config)))
            throw new RuntimeException("project is not null");
        if (TextUtils.isEmpty(ReportConfigBuilder.getLogStoreName(config)))
            throw new RuntimeException("logStoreName is not null");

        createClient(context);

    }

    /**
     * Creates the engine without locking and without init. An engine obtained only this way drops
     * every event because producerClient is null.
     */
    public static ReportEngine getInstance() {
        if (instance == null) {
            instance = new ReportEngine();
        }
        return instance;
    }

    /**
     * 发送事件
     *
     * @param eventName 事件名称
     * @param params    附加参数
     */
    public void sendEvent(String eventName, Map<String, String> params) {
        // Events are dropped silently when no client exists or the name is empty.
        if (producerClient == null || TextUtils.isEmpty(eventName)) {
            return;
        }

        try {
            Log log = new Log();
            log.putContent("event_name", eventName);
            if (null != params) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Values are turned into strings, so a null value is sent as "null". A key
                    // repeated by a later put in this method is added again.
                    log.putContent(entry.getKey(), entry.getValue() + "");
                }
            }

            log.putContent("report_id", DeviceInfo.generateUuid());
            String macAddress = DeviceInfo.getMacAddress();

            // Sent as Base64 without line breaks, so "aabbcc" becomes "YWFiYmNj". If encoding
            // throws, the raw value is sent.
            try {
                // 使用 Base64 编码发送
                macAddress = Base64.encodeToString(macAddress.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
                // ignore
            }

            log.putContent("madr", macAddress);
            log.putContent("ii", Base64Helper.encodeToBase64());
            String androidId = DeviceInfo.getAndroidId();
            // Same encoding as the MAC. A null Android ID makes getBytes throw, and the catch then
            // passes null to putContent.
            try {
                // 使用 Base64 编码发送
                androidId = Base64.encodeToString(androidId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
                // ignore
            }
            log.putContent("aid", androidId);
            log.putContent("device_id", DeviceInfo.getDeviceUuid());
            log.putContent("version_name", DeviceInfo.getVersionName());
            log.putContent("phone_model", DeviceInfo.getPhoneModel());
            log.putContent("phone_brand", DeviceInfo.getPhoneBrand());
            log.putContent("phone_manufacturer", DeviceInfo.getPhoneManufacturer());
            log.putContent("system_version", DeviceInfo.getSystemVersion());
            log.putContent("cpu_info", DeviceInfo.getCpuInfo());
            log.putContent("cpu_core_num", DeviceInfo.getCpuCoreNum());
            log.putContent("total_ram", DeviceInfo.getTotalRam());

            log.putContent("display_metrics", DeviceInfo.getDisplayMetrics());
            // 使用 Base64 编码发送
            String wmrEncode = DeviceInfo.getWmr();
            try {
                // 使用 Base64 编码发送
                wmrEncode = Base64.encodeToString(wmrEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
                // ignore
            }
            log.putContent("wmr", wmrEncode);
            log.putContent("device_serial", DeviceInfo.getDeviceSerial());
            log.putContent("network_operator", DeviceInfo.getNetworkOperator());
            log.putContent("network_type", ClickGuard.getNetworkType(context));
            // The remain value is "" on failure. getTotalCapacity can throw, though, and that
            // skips the rest of this block and drops the whole event at the outer catch.
            log.putContent("remain_capacity", DeviceInfo.getRemainCapacity(context));
            log.putContent("total_capacity", DeviceInfo.getTotalCapacity(context));
            log.putContent("channel_name", ReportConfigBuilder.getChannelName(config));
            log.putContent("package_name", context.getPackageName());

            log.putContent("timestamp", String.valueOf(System.currentTimeMillis()));
            log.putContent("event_id", DeviceInfo.generateUuid());
            // User fields are added only when a UserIdentity is configured. getUser is read again
            // for each field, so the current config is used.
            if (null != ReportConfigBuilder.getUser(config)) {
                log.putContent("oaid", ReportConfigBuilder.getUser(config).getOaid());
                log.putContent("sm_id", ReportConfigBuilder.getUser(config).getSmId());
                if (null != ReportConfigBuilder.getUser(config).getUserInfo()) {
                    // A failure partway through keeps the user fields already added and omits the
                    // rest, but the event is still sent.
                    try {
                        log.putContent("user_id", ReportConfigBuilder.getUser(config).getUserInfo().getUserId());
                        log.putContent("gender", ReportConfigBuilder.getUser(config).getUserInfo().getGender());
                        log.putContent("create_time", ReportConfigBuilder.getUser(config).getUserInfo().getCreateTime());
                        log.putContent("yid", ReportConfigBuilder.getUser(config).getUserInfo().getYid());
                        log.putContent("is_travel", ReportConfigBuilder.getUser(config).getUserInfo().getIsTravel() + "");

                        log.putContent("age", ReportConfigBuilder.getUser(config).getUserInfo().getAge());
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }

            // sdk version
            log.putContent("report_sdk_ver", "1.0.5");
            // This addLog call passes the extra argument 1, which is the only difference from
            // sendEventNoPriority.
            producerClient.addLog(log, 1);
        } catch (Exception e) {
            // Any other failure drops the event and only prints the stack trace.
            e.printStackTrace();
        }
    }

    /**
     * 发送事件
     *
     * @param eventName 事件名称
     * @param params    附加参数
     */
    public void sendEventNoPriority(String eventName, Map<String, String> params) {
        // Builds exactly the same fields as sendEvent, so a key added or changed in one method
        // must be mirrored in the other.
        if (producerClient == null || TextUtils.isEmpty(eventName)) {
            return;
        }

        try {
            Log log = new Log();
            log.putContent("event_name", eventName);
            if (null != params) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    log.putContent(entry.getKey(), entry.getValue() + "");
                }
            }

            log.putContent("report_id", DeviceInfo.generateUuid());
            String macAddress = DeviceInfo.getMacAddress();
            try {
                // 使用 Base64 编码发送
                macAddress = Base64.encodeToString(macAddress.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
                // ignore
            }
            log.putContent("madr", macAddress);
            log.putContent("ii", Base64Helper.encodeToBase64());
            String androidId = DeviceInfo.getAndroidId();
            try {
                // 使用 Base64 编码发送
                androidId = Base64.encodeToString(androidId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
                // ignore
            }
            log.putContent("aid", androidId);
            log.putContent("device_id", DeviceInfo.getDeviceUuid());
            log.putContent("version_name", DeviceInfo.getVersionName());
            log.putContent("phone_model", DeviceInfo.getPhoneModel());
            log.putContent("phone_brand", DeviceInfo.getPhoneBrand());
            log.putContent("phone_manufacturer", DeviceInfo.getPhoneManufacturer());
            log.putContent("system_version", DeviceInfo.getSystemVersion());
            log.putContent("cpu_info", DeviceInfo.getCpuInfo());
            log.putContent("cpu_core_num", DeviceInfo.getCpuCoreNum());
            log.putContent("total_ram", DeviceInfo.getTotalRam());

            log.putContent("display_metrics", DeviceInfo.getDisplayMetrics());
            // 使用 Base64 编码发送
            String wmrEncode = DeviceInfo.getWmr();
            try {
                // 使用 Base64 编码发送
                wmrEncode = Base64.encodeToString(wmrEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } catch (Exception e) {
                // ignore
            }
            log.putContent("wmr", wmrEncode);
            log.putContent("device_serial", DeviceInfo.getDeviceSerial());
            log.putContent("network_operator", DeviceInfo.getNetworkOperator());
            log.putContent("network_type", ClickGuard.getNetworkType(context));
            log.putContent("remain_capacity", DeviceInfo.getRemainCapacity(context));
            log.putContent("total_capacity", DeviceInfo.getTotalCapacity(context));
            log.putContent("channel_name", ReportConfigBuilder.getChannelName(config));
            log.putContent("package_name", context.getPackageName());

            log.putContent("timestamp", String.valueOf(System.currentTimeMillis()));
            log.putContent("event_id", DeviceInfo.generateUuid());
            if (null != ReportConfigBuilder.getUser(config)) {
                log.putContent("oaid", ReportConfigBuilder.getUser(config).getOaid());
                log.putContent("sm_id", ReportConfigBuilder.getUser(config).getSmId());
                if (null != ReportConfigBuilder.getUser(config).getUserInfo()) {
                    try {
                        log.putContent("user_id", ReportConfigBuilder.getUser(config).getUserInfo().getUserId());
                        log.putContent("gender", ReportConfigBuilder.getUser(config).getUserInfo().getGender());
                        log.putContent("create_time", ReportConfigBuilder.getUser(config).getUserInfo().getCreateTime());
                        log.putContent("yid", ReportConfigBuilder.getUser(config).getUserInfo().getYid());
                        log.putContent("is_travel", ReportConfigBuilder.getUser(config).getUserInfo().getIsTravel() + "");

                        log.putContent("age", ReportConfigBuilder.getUser(config).getUserInfo().getAge());
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }

            // sdk version
            log.putContent("report_sdk_ver", "1.0.5");
            // Queues the log through the single-argument addLog overload.
            producerClient.addLog(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The local variable config below hides the field of the same name, so project and log store
     * are read from the field first. The producer config is built with the field context, while
     * the persistence directory comes from mContext.
     */
    public final void createClient(Context mContext) {

        String project = ReportConfigBuilder.getProject(config);
        // 创建 aliyun log 的 log store名字
        String logStoreName = ReportConfigBuilder.getLogStoreName(config);

        String endPoint = "cn-beijing.log.aliyuncs.com";

        // 1、配置外网环境
        LogProducerConfig config = null;
        try {
            config = new LogProducerConfig(context, endPoint, project, logStoreName, "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
            // A packet is sent when it reaches 1 MiB or 1024 logs, or when 3000 ms pass. The
            // buffer is capped at 64 MiB.
            config.setPacketLogBytes(1024 * 1024);
            config.setPacketLogCount(1024);
            config.setPacketTimeout(3000);
            config.setMaxBufferLimit(64 * 1024 * 1024);
            config.setSendThreadCount(1);
            config.setConnectTimeoutSec(10);
            config.setSendTimeoutSec(10);
            config.setDestroyFlusherWaitSec(2);
            config.setDestroySenderWaitSec(2);
            config.setCompressType(1);
            config.setNtpTimeOffset(3);
            // 604800 seconds is 7 × 24 × 3600, which is seven days.
            config.setMaxLogDelayTime(604800);
            config.setDropDelayLog(0);
            config.setDropUnauthorizedLog(0);
            config.setCallbackFromSenderThread(true);
            // Logs persist to log_data.dat in the app files directory, in up to 10 files of 1 MiB
            // each and 65536 logs.
            config.setPersistent(1);
            config.setPersistentFilePath(mContext.getFilesDir() + String.format("%slog_data.dat", File.separator));
            config.setPersistentForceFlush(0);
            config.setPersistentMaxFileCount(10);
            config.setPersistentMaxFileSize(1024 * 1024);
            config.setPersistentMaxLogCount(65536);
            config.setEndpoint(endPoint);
            config.setProject(project);
            config.setLogstore(logStoreName);
            // The callback ignores every result, so send failures never reach the caller.
            producerClient = new LogProducerClient(config, new LogProducerCallback() {
                @Override
                public void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressBytes) {
                    // 发送结果不做处理
                }
            });
        } catch (LogProducerException e) {
            // On failure producerClient keeps its earlier value. On the first init that value is
            // null, so every send returns early.
            e.printStackTrace();
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Mutable settings holder. Its setters return the same instance for chaining, and ReportEngine
     * reads it through the static getters.
     */
    public static class ReportConfigBuilder {
        public String channelName;
        public String project;
        public UserIdentity user;
        public String logStoreName;
        public boolean debug;

        public ReportConfigBuilder() {

        }

        /**
         * The static getters dereference the builder, so a null builder throws. init rejects null
         * before any getter runs.
         */
        public static String getProject(ReportConfigBuilder builder) {
            return builder.project;
        }

        public static UserIdentity getUser(ReportConfigBuilder builder) {
            return builder.user;
        }

        public static String getChannelName(ReportConfigBuilder builder) {
            return builder.channelName;
        }

        public static String getLogStoreName(ReportConfigBuilder builder) {
            return builder.logStoreName;
        }

        public ReportConfigBuilder setLogStoreName(String logStoreName) {
            this.logStoreName = logStoreName;
            return this;
        }

        public ReportConfigBuilder setProject(String project) {
            this.project = project;
            return this;
        }

        public ReportConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ReportConfigBuilder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public ReportConfigBuilder setUser(UserIdentity user) {
            this.user = user;
            return this;
        }
    }
}
