/*
 * Turns sensor readings into shake events. Each change is scaled to multiples of Earth's gravity,
 * and when the overall magnitude passes a threshold the callback's onShake is called. Both
 * listener methods first ask CrashGuard whether to skip this instance, and they hand any Throwable
 * to CrashGuard.handle rather than letting it reach the sensor framework.
 */
package sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlin.jvm.internal.Intrinsics;

import social.CrashGuard;

public final class ShakeDetector implements SensorEventListener {
    /**
     * Nothing is reported while this is null. Once set, it must also be a ShakeHandler, because
     * onSensorChanged casts it to that type.
     */
    public ShakeCallback callback;

    public interface ShakeCallback {
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            // The accuracy change has no effect beyond this check.
            Intrinsics.checkNotNullParameter(sensor, "sensor");
        } catch (Throwable th) {
            CrashGuard.handle(this, th);
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(sensorEvent, "event");
            if (this.callback != null) {
                // Only the first three values are used, as the x, y and z components.
                float[] values = sensorEvent.values;
                float x = values[0];
                float y = values[1];
                float z = values[2];
                // Example: a device at rest reads about 9.81 on one axis, a magnitude of about 1
                // g, so no shake. Readings of 20, 10 and 10 give about 2.04, 1.02 and 1.02 g, a
                // magnitude of about 2.50, so onShake fires.
                double gX = x / SensorManager.GRAVITY_EARTH;
                double gY = y / SensorManager.GRAVITY_EARTH;
                double gZ = z / SensorManager.GRAVITY_EARTH;
                // A shake is a total acceleration above 2.3 g.
                if (Math.sqrt(gZ * gZ + (gY * gY + gX * gX)) > 2.3d) {
                    ((ShakeHandler) this.callback).onShake();
                }
            }
        } catch (Throwable th) {
            CrashGuard.handle(this, th);
        }
    }
}
