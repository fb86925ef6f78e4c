/*
 * Feeds hand-built SensorEvents to ShakeDetector and RotationDetector and records what each
 * reports through its listener. Each test sets per-axis switches and thresholds and sends a
 * baseline. It then sends events that should and should not count and asserts the exact reports in
 * order.
 */
package sensor.motion;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MotionDetectorTest {

    /**
     * JUnit makes a new instance for each test, so the list starts empty in both.
     */
    private final List<Integer> detected = new ArrayList<>();

    private static SensorEvent event(int type, float... values) {
        // The shadow sensor gives the event its type, the only thing separating the events marked
        // ignored from the counted ones.
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type)).setValues(values).build();
    }

    /** Lets the shake interval pass on whichever clock the detector reads. */
    private static void waitInterval() throws InterruptedException {
        // Both waits add 10 ms over MIN_SHAKE_INTERVAL so the interval has clearly passed rather
        // than merely been reached.
        Thread.sleep(ShakeDetector.MIN_SHAKE_INTERVAL + 10);
        SystemClock.sleep(ShakeDetector.MIN_SHAKE_INTERVAL + 10);
    }

    @Test
    public void shakeDetectorReportsTheStrongestEnabledAxis() throws Exception {
        ShakeDetector detector = new ShakeDetector();
        detector.setListener(detected::add);
        detector.configure(true, true, false, 30, 30, 30);

        detector.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f));
        waitInterval();
        detector.onSensorChanged(event(Sensor.TYPE_GYROSCOPE, 5f, 5f, 5f)); // ignored
        detector.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 0.5f, 0.5f, 12f)); // Z is off: Y
        waitInterval();
        detector.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 1.0f, 0.5f, 12f)); // X only
        waitInterval();
        detector.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 1.1f, 0.6f, 12f)); // below 30
        detector.reset();
        detector.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 9f, 9f, 9f)); // new baseline only

        // Only two reports arrive: the gyroscope event, the one below threshold and the baseline
        // after reset add none.
        assertEquals(List.of(8, 7), detected);
    }

    @Test
    public void rotationDetectorReportsARangeBeyondItsThreshold() {
        RotationDetector detector = new RotationDetector();
        detector.setListener(detected::add);
        detector.configure(true, false, true, 20, 20, 40);
        // A rotation vector component is the axis times the sine of half the angle, so sin(15°) ≈
        // 0.259 on one axis is a 30° turn about it.
        float half30 = (float) Math.sin(Math.toRadians(15));

        // A zero vector is the unrotated orientation, used as the baseline.
        detector.onSensorChanged(event(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, 0f));
        detector.onSensorChanged(event(Sensor.TYPE_ROTATION_VECTOR, half30, 0f, 0f)); // pitch 30
        detector.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 0.9f)); // ignored
        detector.reset();
        detector.onSensorChanged(event(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, 0f));
        detector.onSensorChanged(event(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, half30)); // azimuth 30: under 40
        detector.onSensorChanged(event(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, -half30)); // range 60

        assertEquals(List.of(4, 6), detected);
    }
}
