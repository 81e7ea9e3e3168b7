/*
 * Shows a compass needle and a heading label driven by the orientation sensor. init fetches the
 * sensor manager and orientation sensor, then checks that the orientation, magnetic field and
 * accelerometer sensors exist, showing a dialog if any is missing, and loads a banner ad. onResume
 * registers this activity as the listener only when that check passed, and onStop unregisters it
 * under the same condition. Each reading animates the needle from the previous angle to the new
 * one and writes the degrees and a direction name; lastAzimuth carries the end angle of one
 * animation into the start of the next.
 */
package tai.mengzhu.circle.activty

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.apwsmi.dkeo.ow.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlinx.android.synthetic.main.activity_compass.*
import tai.mengzhu.circle.ad.AdActivity

/**
 * 指南针
 */
class CompassActivity : AdActivity(), SensorEventListener {


    /**
     * Set in init; onResume and onStop use it afterwards.
     */
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    /**
     * Negated heading of the previous reading, used as the start angle of the next animation; at 0
     * the first reading turns the needle from upright.
     */
    private var lastAzimuth = 0f
    /**
     * Set once in init and gates both registering and unregistering, so a device missing a sensor
     * never receives readings.
     */
    private var sensorAvailable = true

    override val layoutId: Int
        get() = R.layout.activity_compass

    override fun init() {
        compassTopBar.setTitle("指南针")
        compassTopBar.addLeftBackImageButton().setOnClickListener { finish() }

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // Must run after the sensor is fetched, because checkSensors reads that field.
        sensorAvailable = checkSensors()
        loadBannerAd(adContainer, findViewById(R.id.bannerView2)) //加载广告
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onResume() {
        super.onResume()
        if (sensorAvailable) {
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.sensor?.type != Sensor.TYPE_ORIENTATION) return
        // Negated so the needle turns against the device: a heading of 90 rotates it to -90, that
        // is, 90 degrees counterclockwise.
        val azimuth = -event.values[0]
        // 指南针指针旋转效果
        val rotateAnimation =
                RotateAnimation(lastAzimuth, azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 200
        // Kept at its end angle, so the needle holds the heading until the next reading.
        rotateAnimation.fillAfter = true
        compassNeedle.startAnimation(rotateAnimation)
        lastAzimuth = azimuth

        // The label uses the raw, unnegated value, truncated by toInt: 59.9 shows "59°东北", and
        // 60.0 falls into the inclusive 60..120 range as "东"; readings between 300 and 330 reach
        // the else branch.
        val orientation = event.values[0]
        val direction = "${orientation.toInt()}°" + when {
            orientation >= 330 || orientation <= 30 -> "北"
            orientation > 30 && orientation < 60 -> "东北"
            orientation in 60.0..120.0 -> "东"
            orientation > 120 && orientation < 150 -> "东南"
            orientation in 150.0..210.0 -> "南"
            orientation > 210 && orientation < 240 -> "西南"
            orientation in 240.0..300.0 -> "西"
            else -> "西北"
        }
        tv_compass.text = direction
    }

    override fun onStop() {
        super.onStop()
        if (sensorAvailable) {
            sensorManager?.unregisterListener(this)
        }
    }

    /**
     * 检测所需的传感器是否存在
     */
    private fun checkSensors(): Boolean =
            if (sensor == null || sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null || sensorManager?.getDefaultSensor(
                            Sensor.TYPE_ACCELEROMETER
                    ) == null
            ) {
                // Shown only when a required sensor is missing; returning false then stops
                // onResume from ever registering.
                QMUIDialog.MessageDialogBuilder(this).setTitle("提示").setMessage("未检测到相关的传感器，指南针无法运作！").addAction("确认") { dialog, _ -> dialog.dismiss() }.create().show()
                false
            } else {
                true
            }
}
