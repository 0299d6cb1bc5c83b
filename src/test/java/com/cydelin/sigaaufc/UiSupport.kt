package com.cydelin.sigaaufc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.aldaria.portal.StandInPortal
import app.aldaria.repository.AldariaPreferences
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import app.aldaria.repository.AldariaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Runs the main looper until the condition holds; the app's I/O runs on other threads meanwhile. */
fun idleUntil(timeoutMs: Long = 20000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not met in time" }
        Thread.sleep(20)
    }
}

/** The first view under this one that shows the text, or null. */
fun View.findText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText(text) }.firstOrNull()
    else -> null
}

/** The stand-in portal for one test, with the app's base URL setting pointed at it. */
class PortalRule : ExternalResource() {
    val portal = StandInPortal()
    val preferences by lazy { AldariaPreferences(RuntimeEnvironment.getApplication()).sharedPreferences }
    var port = 0

    override fun before() {
        val url = portal.start(port)
        port = url.substringAfter("127.0.0.1:").substringBefore('/').toInt()
        preferences.edit().putString("baseUrl", url).commit()
    }

    public override fun after() = portal.stop()

    fun restart() = before()
}

/** The app's repository, as its Kodein container gives it. */
fun repository(): AldariaRepository =
    (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance()

/** Logs in through the app's repository, chooses the link and stores the classes, as the login screen does. */
fun logIn(login: String, password: String, link: String? = null) = runBlocking(Dispatchers.IO) {
    val repository = repository()
    repository.getCookie()
    repository.login(login, password)
    if (link != null) repository.setVinculo(link)
    repository.fetchClasses()
}
