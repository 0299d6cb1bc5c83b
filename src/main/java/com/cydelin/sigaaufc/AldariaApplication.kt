/*
 * Builds the application-wide Kodein container the screens get their dependencies from. The
 * database, its DAO, the preferences, the data source and the repository are singletons, so every
 * screen shares one repository and one database. The view-model factories are bound as providers,
 * so each lookup makes a new factory around those shared objects. The container is lazy and builds
 * nothing until it is first read.
 */
package com.cydelin.sigaaufc

import android.app.Application
import androidx.room.Room
import app.aldaria.datasource.AldariaDataSource
import app.aldaria.repository.AldariaPreferences
import app.aldaria.repository.AldariaRepository
import app.attendance.AttendanceViewModelFactory
import app.attendance.viewmodel.AttendanceListViewModelFactory
import app.classes.list.ClassesViewModelFactory
import app.classes.tabs.ClassDetailsViewModelFactory
import app.data.academic.PortalDao
import app.files.FilesViewModelFactory
import app.grades.GradesViewModelFactory
import app.ira.IraViewModelFactory
import app.login.SectionViewModelFactory
import app.main.AldariaViewModelFactory
import app.news.NewsViewModelFactory
import com.cydelin.sigaaufc.persistence.StudentDatabase
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import ru.quarorex.RuViewModelFactory
import app.news.content.NewsViewModelFactory as NewsContentViewModelFactory

/**
 * Builds the app's Kodein container: the Room database and its DAO, the portal data source, the
 * repository and every view-model factory the screens look up.
 */
class AldariaApplication : Application(), KodeinAware {

    /**
     * Kodein.lazy builds the bindings on first access, not when the application is created.
     */
    override val kodein = Kodein.lazy {
        bind<AldariaPreferences>() with singleton { AldariaPreferences(this@AldariaApplication) }
        bind<StudentDatabase>() with singleton {
            // Room opens one database file, students.db, for the whole process.
            Room.databaseBuilder(this@AldariaApplication, StudentDatabase::class.java, "students.db").build()
        }
        // The DAO comes from the singleton database, so every holder of a PortalDao uses the same
        // database.
        bind<PortalDao>() with singleton { instance<StudentDatabase>().getStudentDao() }
        // The two instance() arguments are resolved from the bindings above by the constructor's
        // parameter types.
        bind<AldariaDataSource>() with singleton { AldariaDataSource(this@AldariaApplication, instance(), instance()) }
        bind<AldariaRepository>() with singleton { AldariaRepository(instance(), instance()) }
        // Each factory binding is a provider, so a new factory is made on each lookup. Its
        // argument is resolved by type from the singletons above.
        bind<SectionViewModelFactory>() with provider { SectionViewModelFactory(instance()) }
        bind<AldariaViewModelFactory>() with provider { AldariaViewModelFactory(instance()) }
        bind<ClassesViewModelFactory>() with provider { ClassesViewModelFactory(instance()) }
        bind<ClassDetailsViewModelFactory>() with provider { ClassDetailsViewModelFactory(instance()) }
        bind<FilesViewModelFactory>() with provider { FilesViewModelFactory(instance()) }
        bind<GradesViewModelFactory>() with provider { GradesViewModelFactory(instance()) }
        bind<NewsViewModelFactory>() with provider { NewsViewModelFactory(instance()) }
        bind<NewsContentViewModelFactory>() with provider { NewsContentViewModelFactory(instance()) }
        bind<IraViewModelFactory>() with provider { IraViewModelFactory(instance()) }
        bind<AttendanceViewModelFactory>() with provider { AttendanceViewModelFactory(instance()) }
        bind<AttendanceListViewModelFactory>() with provider { AttendanceListViewModelFactory(instance()) }
        bind<RuViewModelFactory>() with provider { RuViewModelFactory(instance()) }
    }
}
