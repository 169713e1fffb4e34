package com.brilabex.sdk.low.gps;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Derives a compass heading from accelerometer and magnetometer readings and passes it to native
 * code in whole degrees, 0 to 359.
 */
public class OrientationManager implements SensorEventListener {

    // Record the accelerometer data, the length of the array is 3, used to record the data of x, y, z three axes
    private final float[] mAccelerometerReading = new float[3];
    // Record the magnetometer data, the length of the array is 3, used to record the data of three axes of x, y, z
    private final float[] mMagnetometerReading = new float[3];
    private final float[] mRotationMatrix = new float[16];
    private final float[] mOrientationAngles = new float[3];
    // Whether the last rotation matrix computation succeeded
    private boolean mRotationValid = false;
    /**
     * -1 can never equal a computed angle, so the first reading is always reported.
     */
    private int mLastAngle = -1;
    private long mLastTimestamp = 0;
    /**
     * Milliseconds that must pass after a reported angle before the next magnetometer event is
     * processed.
     */
    private static final int MIN_TIME_DIFF = 200;
    private Handler mHandler;
    private SensorManager mSensorManager;
    private final WindowManager mWindowManager;

    public OrientationManager(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    private static native void UpdateOrientation(double heading);

    private void updateOrientationAngles() {
        // Update the rotation matrix, calculated from the current magnetometer and accelerometer data
        mRotationValid = SensorManager.getRotationMatrix(mRotationMatrix, null,
                mAccelerometerReading, mMagnetometerReading);
        if (!mRotationValid)
            return;

        // Remap the axes to match the current display rotation
        final int rotation = mWindowManager.getDefaultDisplay().getRotation();
        // Remaps so the azimuth follows the top of the screen as currently rotated, not the
        // device's natural orientation.
        switch (rotation) {
            case Surface.ROTATION_0:
                SensorManager.remapCoordinateSystem(mRotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Y, mRotationMatrix);
                break;
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(mRotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, mRotationMatrix);
                break;
            case Surface.ROTATION_180:
                SensorManager.remapCoordinateSystem(mRotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, mRotationMatrix);
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(mRotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, mRotationMatrix);
                break;
        }

        // Converts the rotation matrix to the orientation angles of the device (azimuth, pitch, roll)
        SensorManager.getOrientation(mRotationMatrix, mOrientationAngles);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Accelerometer samples are only stored. Heading is recomputed on magnetometer events,
        // using the last stored accelerometer values.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
            // Copy the received event data here to ensure that the updateOrientationAngles method always has the latest event data
            System.arraycopy(event.values, 0, mAccelerometerReading, 0, mAccelerometerReading.length);
        else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // Events within 200 ms of the last reported angle are dropped. The timestamp moves
            // only when an angle is sent, so an unchanged heading does not delay the next change.
            long now = System.currentTimeMillis();
            // Limit how often angle updates are processed
            if (now - MIN_TIME_DIFF < mLastTimestamp)
                return;

            System.arraycopy(event.values, 0, mMagnetometerReading, 0, mMagnetometerReading.length);
            // Every time there is data change, update the rotation matrix and orientation angles
            updateOrientationAngles();
            if (!mRotationValid)
                return;
            // Convert the azimuth angle to degrees
            int angle = (int) Math.toDegrees(mOrientationAngles[0]);
            // Azimuth arrives as -180..180 degrees and negatives wrap, e.g. -90 becomes 270 and
            // -180 becomes 180. The int cast truncates toward zero, so -0.5 gives 0.
            if (angle < 0)
                angle = 360 + angle;

            // A reading in the same whole degree is not resent to native code.
            if (angle != mLastAngle) {
                mLastAngle = angle;
                mLastTimestamp = now;
                // Pass the updated angle to native code
                UpdateOrientation(angle);
            }
        }
    }

    public void start() {
        Sensor accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magneticField = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Guarded so repeated start() calls register only once. Sensor callbacks run on the
        // background HandlerThread.
        synchronized (this) {
            if (mHandler == null) {
                HandlerThread ht = new HandlerThread("OrientationManager");
                ht.start();
                mHandler = new Handler(ht.getLooper());
                mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL, mHandler);
                mSensorManager.registerListener(this, magneticField, SensorManager.SENSOR_DELAY_NORMAL, mHandler);
            }
        }
    }

    /**
     * Unregisters before quitting the looper so no more events are delivered to that thread.
     * Calling stop() before start() only unregisters.
     */
    public void stop() {
        mSensorManager.unregisterListener(this);
        synchronized (this) {
            if (mHandler != null) {
                mHandler.getLooper().quit();
                mHandler = null;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
