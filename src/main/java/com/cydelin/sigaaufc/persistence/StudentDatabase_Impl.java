/*
 * Builds and opens the SQLite store behind StudentDatabase through Room, and hands out its one
 * data-access object. createOpenHelper wraps a RoomOpenHelper whose delegate creates ten tables,
 * drops them, checks their shape against expected column lists and, on open, stores the database
 * and starts invalidation tracking. The same ten table names appear in four places: the CREATE
 * statements, the DROP statements, the validation checks and createInvalidationTracker. All four
 * must agree, along with the identity hash written to room_master_table. getStudentDao creates one
 * RoomAcademicDataSource per instance on first call and returns that same object afterwards.
 */
package com.cydelin.sigaaufc.persistence;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.academic.PortalDao;
import app.data.academic.RoomAcademicDataSource;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

/**
 * The open helper, invalidation tracker and DAO returned here all work on the same ten tables.
 */
public final class StudentDatabase_Impl extends StudentDatabase {
    public static final int DEFAULT_INDEX;
    /**
     * Assigned by getStudentDao under the instance lock. It is volatile so the unlocked null check
     * there sees either null or a fully built object written by another thread.
     */
    public volatile PortalDao studentDao;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Builds the helper Room uses for this database: a RoomOpenHelper callback with schema version
     * 7 and two hashes, put into a SupportSQLiteOpenHelper configuration with the context and name
     * from the configuration. Nothing is opened here. The delegate methods run later, when that
     * helper first opens the database.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 7 is compared with the version stored in the file. When they differ, Room runs
        // migrations, or, where destructive fallback is allowed, dropAllTables and then
        // createAllTables, instead of a plain open.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            // Runs when the database is first created and after dropAllTables in a destructive
            // fallback. Each column type, NOT NULL flag and key here must match the TableInfo
            // built in onValidateSchema, or a later validation of this schema fails.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // All columns are NOT NULL, so an entity field written here can never be stored as
                // null, and inserting a second row with an existing id conflicts on the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `students` (`id` INTEGER NOT NULL, `jsession` TEXT NOT NULL, `login` TEXT NOT NULL, `password` TEXT NOT NULL, `name` TEXT NOT NULL, `course` TEXT NOT NULL, `matricula` TEXT NOT NULL, `hasSavedData` INTEGER NOT NULL, `lastUpdate` TEXT NOT NULL, `profilePic` TEXT NOT NULL, `nivel` TEXT NOT NULL, `email` TEXT NOT NULL, `entrada` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ru_card` (`id` INTEGER NOT NULL, `creditsRU` INTEGER NOT NULL, `nameRU` TEXT NOT NULL, `matriculaRU` TEXT NOT NULL, `cardRU` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // classes is keyed by the text turmaId, not by id, so two rows may share an id as
                // long as their turmaId values differ.
                db.execSQL("CREATE TABLE IF NOT EXISTS `classes` (`turmaId` TEXT NOT NULL, `id` TEXT NOT NULL, `isPrevious` INTEGER NOT NULL, `credits` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `location` TEXT NOT NULL, `period` TEXT NOT NULL, `days` TEXT NOT NULL, `attendance` INTEGER NOT NULL, `missed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`turmaId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `historyru` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `operation` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`newsId` TEXT NOT NULL, `requestId` TEXT NOT NULL, `requestId2` TEXT NOT NULL, `idTurma` TEXT NOT NULL, `title` TEXT NOT NULL, `date` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`newsId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `view_faces` (`id` INTEGER NOT NULL, `ongoing` INTEGER NOT NULL, `valueState` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `grades` (`id` TEXT NOT NULL, `idTurma` TEXT NOT NULL, `name` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // iraI and iraG are REAL, the only floating-point columns in this schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ira` (`id` TEXT NOT NULL, `period` TEXT NOT NULL, `iraI` REAL NOT NULL, `iraG` REAL NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`id` TEXT NOT NULL, `idTurma` TEXT NOT NULL, `name` TEXT NOT NULL, `requestId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // vinculos uses a two-column key in the order name, id. onValidateSchema checks
                // that order through key positions 1 and 2.
                db.execSQL("CREATE TABLE IF NOT EXISTS `vinculos` (`name` TEXT NOT NULL, `status` TEXT NOT NULL, `content` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`name`, `id`))");
                // IF NOT EXISTS lets this run again without failing when Room's bookkeeping table
                // is already present.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // room_master_table keeps a single row with id 42 holding the identity hash.
                // INSERT OR REPLACE overwrites that row instead of adding a second one. The string
                // must equal the first hash passed to RoomOpenHelper below, which Room compares
                // with the stored value on open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0946e541a2c2ae2c48676d3b36e27f53')");
            }

            // Removes the ten entity tables but leaves room_master_table, whose row
            // createAllTables then rewrites. The loop afterwards only checks each registered
            // callback for null and calls no method on it.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `students`");
                db.execSQL("DROP TABLE IF EXISTS `ru_card`");
                db.execSQL("DROP TABLE IF EXISTS `classes`");
                db.execSQL("DROP TABLE IF EXISTS `historyru`");
                db.execSQL("DROP TABLE IF EXISTS `news`");
                db.execSQL("DROP TABLE IF EXISTS `view_faces`");
                db.execSQL("DROP TABLE IF EXISTS `grades`");
                db.execSQL("DROP TABLE IF EXISTS `ira`");
                db.execSQL("DROP TABLE IF EXISTS `files`");
                db.execSQL("DROP TABLE IF EXISTS `vinculos`");
                StudentDatabase_Impl studentDatabase_Impl = StudentDatabase_Impl.this;
                int unused = StudentDatabase_Impl.DEFAULT_INDEX;
                if (studentDatabase_Impl.mCallbacks != null) {
                    int size = studentDatabase_Impl.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(StudentDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Called after createAllTables on a new database. Like dropAllTables, it walks the
            // callback list with null checks only.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                StudentDatabase_Impl studentDatabase_Impl = StudentDatabase_Impl.this;
                int unused = StudentDatabase_Impl.DEFAULT_INDEX;
                if (studentDatabase_Impl.mCallbacks != null) {
                    int size = studentDatabase_Impl.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(StudentDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // mDatabase is assigned before internalInitInvalidationTracker and any callback runs. Both
            // can then reach the open database through the instance rather than only through the
            // argument.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                StudentDatabase_Impl studentDatabase_Impl = StudentDatabase_Impl.this;
                int unused = StudentDatabase_Impl.DEFAULT_INDEX;
                studentDatabase_Impl.mDatabase = db;
                StudentDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (StudentDatabase_Impl.this.mCallbacks != null) {
                    int size = StudentDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback's onOpen gets the same db, in list order, after
                        // the invalidation tracker has been set up.
                        StudentDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // No preparation is done before migrations run.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            // After migrations, DBUtil.dropFtsSyncTriggers removes any full-text-search sync
            // triggers Room left in the file, so the migrated database starts without them.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Room calls this after migrations and when the file has no stored identity hash to
            // trust. It rebuilds the expected TableInfo for each table and compares it with what
            // TableInfo.read finds in the live file. Tables are checked in a fixed order, and the
            // first mismatch returns false with a message. True with a null message means all ten
            // tables matched.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes a name, SQL type, NOT NULL flag, primary-key position (0 for a
                // non-key column, 1 for the first key column), default value (null means no
                // DEFAULT clause) and an origin flag.
                HashMap<String, TableInfo.Column> _columnsStudents = new HashMap<>(13);
                _columnsStudents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsStudents.put("jsession", new TableInfo.Column("jsession", "TEXT", true, 0, null, 1));
                _columnsStudents.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, 1));
                _columnsStudents.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
                _columnsStudents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsStudents.put("course", new TableInfo.Column("course", "TEXT", true, 0, null, 1));
                _columnsStudents.put("matricula", new TableInfo.Column("matricula", "TEXT", true, 0, null, 1));
                _columnsStudents.put("hasSavedData", new TableInfo.Column("hasSavedData", "INTEGER", true, 0, null, 1));
                _columnsStudents.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", true, 0, null, 1));
                _columnsStudents.put("profilePic", new TableInfo.Column("profilePic", "TEXT", true, 0, null, 1));
                _columnsStudents.put("nivel", new TableInfo.Column("nivel", "TEXT", true, 0, null, 1));
                _columnsStudents.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                _columnsStudents.put("entrada", new TableInfo.Column("entrada", "TEXT", true, 0, null, 1));
                // The empty sets say the schema declares no foreign keys or indices, so a live
                // table carrying extra ones would not compare equal.
                HashSet<TableInfo.ForeignKey> _foreignKeysStudents = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesStudents = new HashSet<>(0);
                TableInfo _infoStudents = new TableInfo("students", _columnsStudents, _foreignKeysStudents, _indicesStudents);
                // If the table is missing from the file, read finds no columns and the comparison
                // below fails.
                TableInfo _existingStudents = TableInfo.read(_db, "students");
                // Example: a file whose students table lacks entrada yields 12 columns against the
                // 13 expected, so this returns false and the message prints both shapes.
                if (!_infoStudents.equals(_existingStudents)) {
                    // The class name in the message only labels the report for whoever reads the
                    // failure; nothing is looked up from it.
                    return new RoomOpenHelper.ValidationResult(false, "students(com.cydelin.sigaaufc.persistence.entity.Student).\n Expected:\n" + _infoStudents + "\n Found:\n" + _existingStudents);
                }
                // ru_card follows the same pattern as students: a single INTEGER id at key
                // position 1 and four NOT NULL data columns.
                HashMap<String, TableInfo.Column> _columnsRuCard = new HashMap<>(5);
                _columnsRuCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRuCard.put("creditsRU", new TableInfo.Column("creditsRU", "INTEGER", true, 0, null, 1));
                _columnsRuCard.put("nameRU", new TableInfo.Column("nameRU", "TEXT", true, 0, null, 1));
                _columnsRuCard.put("matriculaRU", new TableInfo.Column("matriculaRU", "TEXT", true, 0, null, 1));
                _columnsRuCard.put("cardRU", new TableInfo.Column("cardRU", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysRuCard = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesRuCard = new HashSet<>(0);
                TableInfo _infoRuCard = new TableInfo("ru_card", _columnsRuCard, _foreignKeysRuCard, _indicesRuCard);
                TableInfo _existingRuCard = TableInfo.read(_db, "ru_card");
                if (!_infoRuCard.equals(_existingRuCard)) {
                    return new RoomOpenHelper.ValidationResult(false, "ru_card(com.cydelin.sigaaufc.persistence.entity.RuCard).\n Expected:\n" + _infoRuCard + "\n Found:\n" + _existingRuCard);
                }
                // turmaId, not id, holds key position 1, matching PRIMARY KEY(`turmaId`) in
                // createAllTables. Here id is an ordinary NOT NULL text column.
                HashMap<String, TableInfo.Column> _columnsClasses = new HashMap<>(12);
                _columnsClasses.put("turmaId", new TableInfo.Column("turmaId", "TEXT", true, 1, null, 1));
                _columnsClasses.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                _columnsClasses.put("isPrevious", new TableInfo.Column("isPrevious", "INTEGER", true, 0, null, 1));
                _columnsClasses.put("credits", new TableInfo.Column("credits", "TEXT", true, 0, null, 1));
                _columnsClasses.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                _columnsClasses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsClasses.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
                _columnsClasses.put("period", new TableInfo.Column("period", "TEXT", true, 0, null, 1));
                _columnsClasses.put("days", new TableInfo.Column("days", "TEXT", true, 0, null, 1));
                _columnsClasses.put("attendance", new TableInfo.Column("attendance", "INTEGER", true, 0, null, 1));
                _columnsClasses.put("missed", new TableInfo.Column("missed", "INTEGER", true, 0, null, 1));
                _columnsClasses.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysClasses = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesClasses = new HashSet<>(0);
                TableInfo _infoClasses = new TableInfo("classes", _columnsClasses, _foreignKeysClasses, _indicesClasses);
                TableInfo _existingClasses = TableInfo.read(_db, "classes");
                if (!_infoClasses.equals(_existingClasses)) {
                    return new RoomOpenHelper.ValidationResult(false, "classes(com.cydelin.sigaaufc.persistence.entity.StudentClass).\n Expected:\n" + _infoClasses + "\n Found:\n" + _existingClasses);
                }
                // historyru is keyed by an INTEGER id like students and ru_card, while the later
                // tables use TEXT keys.
                HashMap<String, TableInfo.Column> _columnsHistoryru = new HashMap<>(5);
                _columnsHistoryru.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHistoryru.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsHistoryru.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsHistoryru.put("operation", new TableInfo.Column("operation", "TEXT", true, 0, null, 1));
                _columnsHistoryru.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysHistoryru = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHistoryru = new HashSet<>(0);
                TableInfo _infoHistoryru = new TableInfo("historyru", _columnsHistoryru, _foreignKeysHistoryru, _indicesHistoryru);
                TableInfo _existingHistoryru = TableInfo.read(_db, "historyru");
                if (!_infoHistoryru.equals(_existingHistoryru)) {
                    return new RoomOpenHelper.ValidationResult(false, "historyru(com.cydelin.sigaaufc.persistence.entity.HistoryRU).\n Expected:\n" + _infoHistoryru + "\n Found:\n" + _existingHistoryru);
                }
                HashMap<String, TableInfo.Column> _columnsNews = new HashMap<>(7);
                _columnsNews.put("newsId", new TableInfo.Column("newsId", "TEXT", true, 1, null, 1));
                _columnsNews.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 0, null, 1));
                _columnsNews.put("requestId2", new TableInfo.Column("requestId2", "TEXT", true, 0, null, 1));
                _columnsNews.put("idTurma", new TableInfo.Column("idTurma", "TEXT", true, 0, null, 1));
                _columnsNews.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNews.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsNews.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNews = new HashSet<>(0);
                TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
                TableInfo _existingNews = TableInfo.read(_db, "news");
                if (!_infoNews.equals(_existingNews)) {
                    return new RoomOpenHelper.ValidationResult(false, "news(com.cydelin.sigaaufc.persistence.entity.News).\n Expected:\n" + _infoNews + "\n Found:\n" + _existingNews);
                }
                // view_faces stores its ongoing flag as INTEGER, so a live column of any other
                // type fails the check even though SQLite would accept the values.
                HashMap<String, TableInfo.Column> _columnsViewFaces = new HashMap<>(3);
                _columnsViewFaces.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsViewFaces.put("ongoing", new TableInfo.Column("ongoing", "INTEGER", true, 0, null, 1));
                _columnsViewFaces.put("valueState", new TableInfo.Column("valueState", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysViewFaces = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesViewFaces = new HashSet<>(0);
                TableInfo _infoViewFaces = new TableInfo("view_faces", _columnsViewFaces, _foreignKeysViewFaces, _indicesViewFaces);
                TableInfo _existingViewFaces = TableInfo.read(_db, "view_faces");
                if (!_infoViewFaces.equals(_existingViewFaces)) {
                    return new RoomOpenHelper.ValidationResult(false, "view_faces(com.cydelin.sigaaufc.persistence.entity.JavaxFaces).\n Expected:\n" + _infoViewFaces + "\n Found:\n" + _existingViewFaces);
                }
                HashMap<String, TableInfo.Column> _columnsGrades = new HashMap<>(4);
                _columnsGrades.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsGrades.put("idTurma", new TableInfo.Column("idTurma", "TEXT", true, 0, null, 1));
                _columnsGrades.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsGrades.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGrades = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGrades = new HashSet<>(0);
                TableInfo _infoGrades = new TableInfo("grades", _columnsGrades, _foreignKeysGrades, _indicesGrades);
                TableInfo _existingGrades = TableInfo.read(_db, "grades");
                if (!_infoGrades.equals(_existingGrades)) {
                    return new RoomOpenHelper.ValidationResult(false, "grades(com.cydelin.sigaaufc.persistence.entity.Grade).\n Expected:\n" + _infoGrades + "\n Found:\n" + _existingGrades);
                }
                // The ira key is TEXT, unlike the INTEGER ids of the earlier tables. Changing
                // either key type changes the expected TableInfo.
                HashMap<String, TableInfo.Column> _columnsIra = new HashMap<>(4);
                _columnsIra.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsIra.put("period", new TableInfo.Column("period", "TEXT", true, 0, null, 1));
                // REAL must match the CREATE statement exactly. A file where these columns were
                // declared TEXT would fail validation here.
                _columnsIra.put("iraI", new TableInfo.Column("iraI", "REAL", true, 0, null, 1));
                _columnsIra.put("iraG", new TableInfo.Column("iraG", "REAL", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysIra = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesIra = new HashSet<>(0);
                TableInfo _infoIra = new TableInfo("ira", _columnsIra, _foreignKeysIra, _indicesIra);
                TableInfo _existingIra = TableInfo.read(_db, "ira");
                if (!_infoIra.equals(_existingIra)) {
                    return new RoomOpenHelper.ValidationResult(false, "ira(com.cydelin.sigaaufc.persistence.entity.Ira).\n Expected:\n" + _infoIra + "\n Found:\n" + _existingIra);
                }
                HashMap<String, TableInfo.Column> _columnsFiles = new HashMap<>(4);
                _columnsFiles.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsFiles.put("idTurma", new TableInfo.Column("idTurma", "TEXT", true, 0, null, 1));
                _columnsFiles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsFiles.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFiles = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFiles = new HashSet<>(0);
                TableInfo _infoFiles = new TableInfo("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
                TableInfo _existingFiles = TableInfo.read(_db, "files");
                if (!_infoFiles.equals(_existingFiles)) {
                    return new RoomOpenHelper.ValidationResult(false, "files(com.cydelin.sigaaufc.persistence.entity.File).\n Expected:\n" + _infoFiles + "\n Found:\n" + _existingFiles);
                }
                // vinculos is the only table with a composite key, so it is the only one with two
                // columns at nonzero key positions.
                HashMap<String, TableInfo.Column> _columnsVinculos = new HashMap<>(4);
                _columnsVinculos.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                _columnsVinculos.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsVinculos.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                // id takes key position 2 and name position 1. Swapping them would describe
                // PRIMARY KEY(id, name), which no longer equals the table createAllTables builds.
                _columnsVinculos.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysVinculos = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesVinculos = new HashSet<>(0);
                TableInfo _infoVinculos = new TableInfo("vinculos", _columnsVinculos, _foreignKeysVinculos, _indicesVinculos);
                TableInfo _existingVinculos = TableInfo.read(_db, "vinculos");
                if (!_infoVinculos.equals(_existingVinculos)) {
                    return new RoomOpenHelper.ValidationResult(false, "vinculos(com.cydelin.sigaaufc.persistence.entity.Vinculo).\n Expected:\n" + _infoVinculos + "\n Found:\n" + _existingVinculos);
                }
                // Reached only when every table compared equal to its expected TableInfo.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0946e541a2c2ae2c48676d3b36e27f53", "284595e573faf02816d1b7faa89dccbe");
        Context context = configuration.context;
        String name = configuration.name;
        // The context is checked before any database work because the helper builder needs it. A
        // null context fails at once with IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The callback carries every delegate method above into the helper. Schema creation,
        // migration and validation therefore happen only when that helper opens the database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
        // The concrete helper comes from the factory carried in the configuration, so the SQLite
        // implementation is chosen outside this class.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Lists the ten tables whose changes observers can watch. The two empty maps mean there are no
     * shadow tables and no views. A table created above but left out of this list would still be
     * queryable, but changes to it would not be tracked.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "students", "ru_card", "classes", "historyru", "news", "view_faces", "grades", "ira", "files", "vinculos");
    }

    /**
     * Double-checked lazy creation. The unlocked read returns quickly once the field is set.
     * Inside the lock the null check is repeated, so two threads arriving together build only one
     * RoomAcademicDataSource and both receive it.
     */
    @Override
    public PortalDao getStudentDao() {
        PortalDao portalDao;
        if (this.studentDao != null) {
            return this.studentDao;
        }
        synchronized (this) {
            if (this.studentDao == null) {
                this.studentDao = new RoomAcademicDataSource(this);
            }
            // The field is read into a local inside the lock, so the value returned is the one
            // this synchronized block saw.
            portalDao = this.studentDao;
        }
        return portalDao;
    }
}
