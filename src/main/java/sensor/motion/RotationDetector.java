/*
 * Watches rotation-vector events and reports when the device has turned far enough around one of
 * three axes. Each event becomes a rotation matrix and then azimuth, pitch and roll in whole
 * degrees, which widen a running min/max range per axis. Once an enabled axis's range passes its
 * threshold, the listener gets a code. The first event after construction or reset only seeds the
 * ranges, and nothing is tracked while no listener is set.
 */
package sensor.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import detection.DetectionListener;
import detection.SensorDetector;

/**
 * This detector implementation attempts to detect rotation of the android device.
 */
public class RotationDetector implements SensorEventListener, SensorDetector {

    /**
     * When true, the next reading overwrites all six bounds instead of widening them.
     */
    public boolean firstReading = true;

    public int maxAzimuth;
    public int minAzimuth;
    public int maxPitch;
    public int minPitch;
    public int maxRoll;
    public int minRoll;

    /**
     * Degrees of total swing (max minus min) an axis must exceed before it is reported.
     */
    public int pitchThreshold;
    public int rollThreshold;
    public int azimuthThreshold;

    public DetectionListener listener = null;
    public boolean checkPitch = false;
    public boolean checkRoll = false;
    public boolean checkAzimuth = false;

    @Override
    public void setListener(DetectionListener listener) {
        this.listener = listener;
    }

    public void configure(boolean checkPitch, boolean checkRoll, boolean checkAzimuth,
                          int pitchThreshold, int rollThreshold, int azimuthThreshold) {
        this.checkPitch = checkPitch;
        this.checkRoll = checkRoll;
        this.checkAzimuth = checkAzimuth;
        this.pitchThreshold = pitchThreshold;
        this.rollThreshold = rollThreshold;
        this.azimuthThreshold = azimuthThreshold;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Events are dropped while no listener is set, so no readings are tracked either.
        if (listener == null) {
            return;
        }

        // only use orientation readings
        if (event.sensor.getType() != Sensor.TYPE_ROTATION_VECTOR) {
            return;
        }

        //calculate th rotation matrix
        float[] rMat = new float[16];

        SensorManager.getRotationMatrixFromVector(rMat, event.values);

        //get the azimuth value (orientation[0]) in degrees
        float[] orientation = new float[3];
        SensorManager.getOrientation( rMat, orientation);

        if (firstReading) {
            // Radians are converted to degrees and truncated toward zero by the int cast, so 12.9
            // degrees counts as 12.
            this.maxAzimuth = this.minAzimuth = (int) Math.toDegrees(orientation[0]);
            this.maxPitch = this.minPitch = (int) Math.toDegrees(orientation[1]);
            this.maxRoll = this.minRoll = (int) Math.toDegrees(orientation[2]);
            firstReading = false;
        } else {
            maxAzimuth = Math.max(maxAzimuth,(int) Math.toDegrees(orientation[0]));
            maxPitch = Math.max(maxPitch,(int) Math.toDegrees(orientation[1]));
            maxRoll = Math.max(maxRoll,(int) Math.toDegrees(orientation[2]));

            minAzimuth = Math.min(minAzimuth,(int) Math.toDegrees(orientation[0]));
            minPitch = Math.min(minPitch,(int) Math.toDegrees(orientation[1]));
            minRoll = Math.min(minRoll,(int) Math.toDegrees(orientation[2]));

            // Only one code is sent per event, checked in the order azimuth (6), roll (5), pitch
            // (4). The ranges never shrink until reset, so once one is exceeded it is reported on
            // every later event; for example, azimuth seen at 10 then 50 with a threshold of 30
            // gives a range of 40 and code 6 each time.
            if (checkAzimuth && ((maxAzimuth - minAzimuth) > azimuthThreshold)) {
                listener.onDetected(6);
            } else if (checkRoll && ((maxRoll - minRoll) > rollThreshold)) {
                listener.onDetected(5);
            } else if (checkPitch && ((maxPitch - minPitch) > pitchThreshold)) {
                listener.onDetected(4);
            }
        }
    }

    /**
     * This resets the Rotation Detector state.
     */
    @Override
    public void reset() {
        // The old bounds stay in place but are replaced by the next reading.
        firstReading = true;
    }
}
