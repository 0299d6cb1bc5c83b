/*
 * Drives MainActivity's login screen against the portal that PortalRule starts for each test. Each
 * test types credentials into the real views and reads the outcome from the message view, the
 * started activity, the link dialog or the stored preferences. Every test starts with start(),
 * types and clicks through logIn(), then waits with idleUntil, because the portal requests run off
 * the main thread. The last two tests stop the portal first, so that the cookie request fails.
 */
package com.cydelin.sigaaufc

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.cydelin.sigaaufc.ui.view.aldaria.login.LoginFragment
import com.cydelin.sigaaufc.ui.view.aldaria.main.AldariaActivity
import com.cydelin.sigaaufc.ui.view.main.MainActivity
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

/** The portal login from the app's start, against the stand-in portal. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val rule = PortalRule()

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // logIn clicks the button at once, so every test first waits here until the button is
        // enabled.
        idleUntil { activity.findViewById<View>(R.id.login_btn)?.isEnabled == true }
        return activity
    }

    private fun MainActivity.logIn(login: String, password: String) {
        findViewById<TextInputEditText>(R.id.login_input).setText(login)
        findViewById<TextInputEditText>(R.id.password_input).setText(password)
        findViewById<View>(R.id.login_btn).performClick()
    }

    private fun MainActivity.opened(): String {
        // peekNextStartedActivity leaves the intent in place while waiting; nextStartedActivity
        // then takes it, so a second call would wait for a later start.
        idleUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity.component!!.className
    }

    @Test
    fun wrongPasswordShowsThePortalsMessageAndStays() {
        val activity = start()
        activity.logIn("maria.souza", "errada")
        val message = activity.findViewById<TextView>(R.id.login_message)
        idleUntil { message.isVisible }
        // The app shows, unchanged, the portal's own error text for an unknown login or a wrong
        // password.
        assertEquals("Usuário e/ou senha inválidos", message.text.toString())
        // The failed login started no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aStudentWithTwoLinksChoosesOneThenEntersThePortal() {
        val activity = start()
        activity.logIn("maria.souza", "senha123")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // maria.souza has two links in the portal, 101 and 102, so the login returns the list of
        // links and the app asks which one to use.
        assertEquals(2, dialog.listView.adapter.count)
        // Position 1 is the second link, 102, and the app then saves that id as lastVinculo.
        dialog.listView.performItemClick(null, 1, 1)
        assertEquals(AldariaActivity::class.java.name, activity.opened())
        assertEquals("102", rule.preferences.getString("lastVinculo", null))
    }

    @Test
    fun aStudentWithOneLinkEntersDirectlyAndIsFilledInNextTime() {
        val activity = start()
        activity.logIn("joao.lima", "abc456")
        // joao.lima has one link, so the portal opens it at login and no dialog is shown.
        assertEquals(AldariaActivity::class.java.name, activity.opened())
        assertNull(ShadowDialog.getLatestDialog())
        val again = start()
        val login = again.findViewById<TextInputEditText>(R.id.login_input)
        // A second MainActivity gets the login and password that the first one used. They are
        // filled in after start, hence the wait.
        idleUntil { login.text.toString() == "joao.lima" }
        assertEquals("abc456", again.findViewById<TextInputEditText>(R.id.password_input).text.toString())
    }

    @Test
    fun aCookieThatFailedToLoadIsReloadedFromTheSnackbar() {
        // The portal is stopped before the activity starts, so the first request fails and a
        // snackbar offers Recarregar.
        rule.after()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var reload: View? = null
        idleUntil { activity.window.decorView.findText("Recarregar").also { reload = it } != null }
        // restart() reuses the port saved by the first start, so the base URL stored in
        // preferences still points at the portal.
        rule.restart()
        reload!!.performClick()
        activity.logIn("joao.lima", "abc456")
        assertEquals(AldariaActivity::class.java.name, activity.opened())
    }

    @Test
    fun aCookieThatFailsAfterTheLoginViewIsGoneLeavesTheFragmentRunning() {
        rule.after()
        // A portal that takes the connection and closes it only once the login view is gone.
        val fragment = ServerSocket(rule.port).use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.main_container) as LoginFragment
            activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
            fragment
        }
        // Once the job's children are done (the request fails when the socket closes), the test
        // requires the job itself to be active, so the failure must not cancel the fragment's
        // scope.
        val job = fragment.coroutineContext[Job]!!
        idleUntil { job.children.none() }
        assertTrue(job.isActive)
    }
}
