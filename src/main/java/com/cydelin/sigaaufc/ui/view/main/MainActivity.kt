/*
 * Hosts the app's main screen. A bottom navigation swaps one fragment at a time into the main
 * container, and onCreate also wires the profile picture card and the extras that notifications
 * put in the intent. Coroutines launched here run on the main thread under one supervisor job,
 * which onDestroy cancels, so the student observer and the grade and news dialog coroutines end
 * with the activity. Dependencies come from the application's Kodein container. At start it
 * fetches remote config and asks the update manager for update info, and notifyUpdateDownloaded
 * offers the install once a download has finished.
 */
package com.cydelin.sigaaufc.ui.view.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.aldaria.datasource.synchronizedLazy
import app.aldaria.glide.GlideApp
import app.aldaria.repository.AldariaPreferences
import app.config.AnalyticsLogger
import app.config.ConfigFetchListener
import app.config.RemoteConfigHolder
import app.data.academic.PortalDao
import app.main.AldariaViewModel
import app.main.AldariaViewModelFactory
import app.main.DrawerToggleClickListener
import app.main.InstallListenerInitializer
import app.main.MainGradeDialogCoroutine
import app.main.MainNewsDialogCoroutine
import app.main.ProfilePicClickListener
import app.main.StudentLoadCoroutine
import app.main.TaskCompleteListener
import app.portal.data.model.Student
import com.cydelin.sigaaufc.R
import com.cydelin.sigaaufc.ui.fragments.InfoFragment
import com.cydelin.sigaaufc.ui.fragments.LibraryFragment
import com.cydelin.sigaaufc.ui.fragments.RuMenuFragment
import com.cydelin.sigaaufc.ui.view.aldaria.login.LoginFragment
import com.cydelin.sigaaufc.ui.view.ru.card_view.RestauranteUniversiarioFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * The launcher: the portal login, the restaurant card, the restaurant menu, the library and the
 * info page behind a bottom navigation; the profile picture and its dialog; the grade and news
 * dialogs that notifications open; the in-app update and the remote config.
 */
class MainActivity : AppCompatActivity(), KodeinAware, CoroutineScope {

    /**
     * The cast assumes the Application implements KodeinAware; any other Application fails here
     * with a ClassCastException on first use.
     */
    override val kodein: Kodein get() = (application as KodeinAware).kodein
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others, and
     * Dispatchers.Main lets each launched block touch views directly.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    lateinit var portalDao: PortalDao
    lateinit var appUpdateManager: AppUpdateManager
    private lateinit var eventLogger: AnalyticsLogger
    @JvmField val updateRequestCode = 1207
    /**
     * Built on first access through synchronizedLazy, with this activity passed to the
     * initializer.
     */
    @JvmField val installStateListener = synchronizedLazy(InstallListenerInitializer(this))

    /**
     * Reads a lateinit property, so calling it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    fun getEventLogger(): AnalyticsLogger = eventLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        portalDao = kodein.direct.instance()
        eventLogger = AnalyticsLogger(FirebaseAnalytics.getInstance(this))
        val navigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Returning true marks the tapped item as selected.
        navigation.setOnItemSelectedListener { show(it.itemId); true }
        // After recreation the fragment manager restores the shown fragment itself, so the first
        // fragment is added only on a fresh start.
        if (savedInstanceState == null) show(R.id.nav_portal)
        bindStudent()
        // Covers the intent that started the activity; intents that reach an existing instance go
        // through onNewIntent.
        handleExtras(intent)
        val remoteConfig = RemoteConfigHolder(FirebaseRemoteConfig(emptyMap()))
        remoteConfig.remoteConfig.fetch().addOnSuccessListener(ConfigFetchListener<Void>(remoteConfig))
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The empty list and the activity are handed to TaskCompleteListener, which receives the
        // update info once the request succeeds.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskCompleteListener<Any>(this, emptyList<Any>()))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleExtras(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job in coroutineContext, which stops every coroutine this activity launched.
        cancel()
    }

    private fun show(itemId: Int) {
        // Any id without its own branch, nav_portal included, falls to LoginFragment.
        val fragment: Fragment = when (itemId) {
            R.id.nav_ru -> RestauranteUniversiarioFragment()
            R.id.nav_ru_menu -> RuMenuFragment()
            R.id.nav_library -> LibraryFragment()
            R.id.nav_info -> InfoFragment()
            else -> LoginFragment()
        }
        // replace removes whatever fragment was in the container, and commit runs the transaction
        // later on the main thread, not at once.
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
    }

    /** The stored student's picture, or the avatar; a tap opens the profile dialog. */
    private fun bindStudent() {
        // ViewModelProvider returns the same AldariaViewModel across configuration changes; the
        // Kodein factory is asked only when none exists yet.
        val viewModel = ViewModelProvider(this, kodein.direct.instance<AldariaViewModelFactory>()).get(AldariaViewModel::class.java)
        val card = findViewById<View>(R.id.profile_pic_card)
        // An empty Student is bound first, so a tap before any data arrives still opens the
        // dialog.
        card.setOnClickListener(ProfilePicClickListener(this, Student()))
        launch {
            // Each emission rebinds the tap listener with the newest student; a null student is
            // treated as an empty one.
            StudentLoadCoroutine(viewModel)().observe(this@MainActivity) { student ->
                val current = student ?: Student()
                card.setOnClickListener(ProfilePicClickListener(this@MainActivity, current))
                val picture = findViewById<ImageView>(R.id.profile_pic)
                // An empty path and the portal's no-picture path both fall back to the bundled
                // avatar; any other relative path, for example "/p.png", is turned into a full
                // address by portalUrl and loaded by Glide.
                if (current.profilePic != "" && current.profilePic != "/aldaria/img/no_picture.png") {
                    GlideApp.with(this@MainActivity).load(AldariaPreferences(this@MainActivity).portalUrl(current.profilePic)).into(picture)
                } else {
                    picture.setImageResource(R.drawable.avatar_circle_blue)
                }
            }
        }
    }

    /** The extras that the grade, news and file notifications put in their intents. */
    private fun handleExtras(intent: Intent?) {
        val gradeId = intent?.getStringExtra("gradeId")
        val newsId = intent?.getStringExtra("newsId")
        // The first matching branch wins, so an intent that carries both a gradeId and a newsId
        // opens only the grade dialog.
        when {
            gradeId != null -> launch { MainGradeDialogCoroutine(this@MainActivity, gradeId)() }
            newsId != null -> launch { MainNewsDialogCoroutine(this@MainActivity, newsId)() }
            // Setting selectedItemId runs the navigation listener, which shows the portal
            // fragment.
            intent?.getStringExtra("notificationAction") == "downloadFile" ->
                findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_portal
        }
    }

    /** Offers to install an update that has finished downloading. */
    fun notifyUpdateDownloaded() {
        // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed or its action is tapped.
        Snackbar.make(findViewById(R.id.main_container), "Uma atualização foi baixada.", Snackbar.LENGTH_INDEFINITE)
            .setAction("Instalar", DrawerToggleClickListener(this))
            .show()
    }
}
