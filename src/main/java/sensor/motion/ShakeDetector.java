/*
 * Compares successive accelerometer readings and reports a shake when one axis changes sharply
 * between accepted samples. The first event after construction or reset only stores the values and
 * the time. Later events are ignored unless 70 ms have passed since the last accepted one; after
 * that, each axis's change is scaled by 100 and tested against its threshold, and the listener
 * gets a code.
 */
package sensor.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import detection.DetectionListener;
import detection.SensorDetector;

/**
 * This detector implementation attempts to detect shaking of the android device as much as possible.
 */
public class ShakeDetector implements SensorEventListener, SensorDetector {

    /**
     * Minimum gap in milliseconds between accepted readings, measured with the wall clock.
     */
    public static final int MIN_SHAKE_INTERVAL = 70;
    public boolean firstReading = true;
    public float lastX;
    public float lastY;
    public float lastZ;
    /**
     * These default thresholds apply until configure is called; the checks start off, so nothing
     * is reported before configure enables an axis.
     */
    public float thresholdX = 30;
    public float thresholdY = 30;
    public float thresholdZ = 30;

    public long lastTimeMillis;

    public DetectionListener listener;
    public boolean checkX = false;
    public boolean checkY = false;
    public boolean checkZ = false;
    public boolean active = false;

    @Override
    public void setListener(DetectionListener listener) {
        this.listener = listener;
    }

    public void configure(boolean checkX, boolean checkY, boolean checkZ, float thresholdX, float thresholdY, float thresholdZ) {
        this.checkX = checkX;
        this.checkY = checkY;
        this.checkZ = checkZ;
        this.thresholdX = thresholdX;
        this.thresholdY = thresholdY;
        this.thresholdZ = thresholdZ;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (listener == null) {
            return;
        }

        float deltaX = 0;
        float deltaY = 0;
        float deltaZ = 0;

        // only use accelerometer readings
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }

        if (firstReading) {
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            lastTimeMillis = System.currentTimeMillis();
            firstReading = false;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            long difference = currentTimeMillis - lastTimeMillis;

            // only try to interpret sensor data changes if they've started a certain
            // duration of time from the previous reading
            if (difference < MIN_SHAKE_INTERVAL) {
                // Rejected events leave the stored values and time unchanged, so the next delta
                // spans from the last accepted reading.
                return;
            }

            lastTimeMillis = currentTimeMillis;

            // For example, x moving from 0.1 to 0.5 gives 0.4 * 100 = 40, which passes a threshold
            // of 30.
            deltaX = Math.abs(event.values[0] - lastX) * 100;
            deltaY = Math.abs(event.values[1] - lastY) * 100;
            deltaZ = Math.abs(event.values[2] - lastZ) * 100;

            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];

            // Only one code is sent per event, in the priority order z (9), y (8), x (7).
            if (checkZ && deltaZ > thresholdZ) {
                listener.onDetected(9);
            } else if (checkY && deltaY > thresholdY) {
                listener.onDetected(8);
            } else if (checkX && deltaX > thresholdX) {
                listener.onDetected(7);
            }
        }
    }

    /**
     * This resets the Shake Detector state.
     */
    @Override
    public void reset() {
        firstReading = true;
    }
}
