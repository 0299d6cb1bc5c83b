package com.cydelin.sigaaufc

import android.graphics.Bitmap
import android.graphics.Canvas
import app.aldaria.portal.StandInPortal
import app.aldaria.repository.AldariaPreferences
import com.cydelin.sigaaufc.ui.view.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start: the stand-in portal on localhost, MainActivity launched in Robolectric, and
 * a PNG of its screen whose path is the last line printed. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val portal = StandInPortal()
        val url = portal.start(0)
        AldariaPreferences(RuntimeEnvironment.getApplication()).sharedPreferences.edit().putString("baseUrl", url).commit()
        println("Stand-in portal at $url")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start/main-activity.png").absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        portal.stop()
        println(png.path)
    }
}
