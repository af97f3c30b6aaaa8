/*
 * Two independent parts: getBlackBox hashes ids from the application context on every call, and
 * the sensor part keeps a static map from owner Context to its listener, so that the first reading
 * or removeEventListener can unregister it.
 */
package sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import common.AppContext;

/**
 * Device fingerprint: a hash of the device's ids (the "black box" sent at login) and one
 * accelerometer reading reported per listener.
 */
public class DeviceFingerprint {

    public interface EventListener {
        void onEvent(Map<String, String> event);
    }

    /**
     * An owner stays in this map, holding its Context, until its first reading arrives or
     * removeEventListener runs.
     */
    private static final Map<Context, SensorEventListener> REGISTERED = new HashMap<>();

    public static String getBlackBox() throws Exception {
        Context context = AppContext.get();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Joined with "|" in a fixed order; changing the order or the separator changes every
        // hash.
        String source = androidId + "|" + Build.MODEL + "|" + Build.FINGERPRINT;
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Two lowercase hex digits per byte, so the result is always 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Reports the first accelerometer reading to the listener, then stops listening. */
    public static void addEventListener(Context owner, EventListener listener) {
        SensorManager sm = (SensorManager) owner.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            // With no accelerometer, the listener is never called.
            return;
        }
        SensorEventListener sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Unregistering before building the map is what limits each listener to one
                // reading.
                removeEventListener(owner);
                Map<String, String> map = new HashMap<>();
                map.put("sensor", event.sensor.getName());
                map.put("x", String.valueOf(event.values[0]));
                map.put("y", String.valueOf(event.values[1]));
                map.put("z", String.valueOf(event.values[2]));
                listener.onEvent(map);
            }

            @Override
            public void onAccuracyChanged(Sensor s, int accuracy) {
            }
        };
        REGISTERED.put(owner, sensorListener);
        // Registration happens after the map entry is added, so the entry exists before any
        // reading can arrive.
        sm.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public static void removeEventListener(Context owner) {
        // Does nothing when the owner has nothing registered, so calling it twice has no further
        // effect.
        SensorEventListener sensorListener = REGISTERED.remove(owner);
        if (sensorListener != null) {
            ((SensorManager) owner.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorListener);
        }
    }
}
