/*
 * Implements PortalDao with hand-written SQL on a RoomDatabase. list maps each Cursor row through
 * a Row lambda that reads columns by index in the order of the matching SELECT. one appends LIMIT
 * 1 and returns null when no row matches. run executes one statement. Methods that write several
 * statements open an outer transaction so they commit together. observe* methods wrap a read in
 * LiveData that runs again whenever the named table changes.
 */
package app.data.academic;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.portal.data.model.Affiliation;
import app.portal.data.model.CourseFile;
import app.portal.data.model.Grade;
import app.portal.data.model.IraScore;
import app.portal.data.model.News;
import app.portal.data.model.OngoingStatus;
import app.portal.data.model.RuCard;
import app.portal.data.model.RuHistory;
import app.portal.data.model.Student;
import app.portal.data.model.StudentClass;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * PortalDao over the tables that StudentDatabase_Impl creates. Writes run in a transaction so that
 * the invalidation tracker tells observers; every value is bound as a parameter.
 */
public final class RoomAcademicDataSource implements PortalDao {

    /**
     * Maps the cursor's current row to one object; its column indexes must follow the SELECT that
     * produced the cursor.
     */
    private interface Row<T> {
        T read(Cursor c);
    }

    /**
     * These column orders are what the Row lambdas read by index, so adding or moving a column
     * means changing both.
     */
    private static final String STUDENT = "SELECT id, jsession, login, password, name, course, matricula, hasSavedData, lastUpdate, profilePic, nivel, email, entrada FROM students";
    private static final String CLASS = "SELECT turmaId, id, isPrevious, credits, code, name, location, period, days, attendance, missed, synced FROM classes";
    private static final String NEWS = "SELECT newsId, requestId, requestId2, idTurma, title, date, content FROM news";
    private static final String GRADE = "SELECT id, idTurma, name, content FROM grades";
    private static final String FILE = "SELECT id, idTurma, name, requestId FROM files";

    private static final Row<Student> STUDENT_ROW = c -> {
        // Index 0 is the id, set after construction; the constructor takes columns 1 to 12 in
        // order, and hasSavedData comes back as an integer where non-zero means true.
        Student s = new Student(c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getInt(7) != 0, c.getString(8), c.getString(9), c.getString(10), c.getString(11), c.getString(12));
        s.studentId = c.getInt(0);
        return s;
    };
    /**
     * isPrevious and synced are stored as integers and read as non-zero meaning true.
     */
    private static final Row<StudentClass> CLASS_ROW = c -> new StudentClass(c.getString(0), c.getString(1), c.getInt(2) != 0, c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getInt(9), c.getInt(10), c.getInt(11) != 0);
    private static final Row<News> NEWS_ROW = c -> new News(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6));
    private static final Row<Grade> GRADE_ROW = c -> new Grade(c.getString(0), c.getString(1), c.getString(2), c.getString(3));
    private static final Row<CourseFile> FILE_ROW = c -> new CourseFile(c.getString(0), c.getString(1), c.getString(2), c.getString(3));
    /**
     * Expects id, period, iraI, iraG, the column order of the query in observeIraScores.
     */
    private static final Row<IraScore> IRA_ROW = c -> new IraScore(c.getString(0), c.getString(1), c.getDouble(2), c.getDouble(3));
    private static final Row<Affiliation> LINK_ROW = c -> new Affiliation(c.getString(0), c.getString(1), c.getString(2), c.getString(3));
    private static final Row<RuHistory> HISTORY_ROW = c -> new RuHistory(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4));
    private static final Row<RuCard> CARD_ROW = c -> {
        // The id in column 0 is set after construction, as in STUDENT_ROW; the constructor takes
        // columns 1 to 4.
        RuCard card = new RuCard(c.getInt(1), c.getString(2), c.getString(3), c.getString(4));
        card.ruId = c.getInt(0);
        return card;
    };
    private static final Row<OngoingStatus> STATUS_ROW = c -> {
        OngoingStatus status = new OngoingStatus(c.getInt(1) != 0, c.getString(2));
        status.code = c.getInt(0);
        return status;
    };

    private final RoomDatabase db;

    public RoomAcademicDataSource(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Inside a caller's transaction, this one nests and its writes commit only when the outermost
     * transaction ends successfully.
     */
    private void run(String sql, Object... args) {
        db.beginTransaction();
        try {
            // Arguments are bound rather than spliced into the SQL; Boolean fields are bound as 1
            // or 0, which the Row lambdas read back with != 0.
            db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private <T> List<T> list(String sql, Row<T> row, Object... args) {
        // The cursor is closed in finally, even when a Row lambda throws.
        Cursor c = db.query(sql, args);
        try {
            List<T> out = new ArrayList<>();
            while (c.moveToNext()) {
                out.add(row.read(c));
            }
            return out;
        } finally {
            c.close();
        }
    }

    private <T> T one(String sql, Row<T> row, Object... args) {
        // LIMIT 1 is appended, so any WHERE or ORDER BY must already be in sql; when no row
        // matches, the result is null.
        List<T> rows = list(sql + " LIMIT 1", row, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private <T> LiveData<T> live(String table, Callable<T> query) {
        // false marks the query as not needing a transaction; the Callable runs again after each
        // write to the table.
        return db.getInvalidationTracker().createLiveData(new String[]{table}, false, query);
    }

    @Override
    public void insertStudent(Student s) {
        run("INSERT OR REPLACE INTO students (id, jsession, login, password, name, course, matricula, hasSavedData, lastUpdate, profilePic, nivel, email, entrada) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
                s.studentId, s.jsession, s.login, s.password, s.name, s.course, s.matricula, s.hasSavedData, s.lastUpdate, s.profilePic, s.nivel, s.email, s.entryDate);
    }

    @Override
    public void insertSemester(Affiliation a) {
        // The id column comes last, matching the order getSemesters and LINK_ROW read back.
        run("INSERT OR REPLACE INTO vinculos (name, status, content, id) VALUES (?,?,?,?)", a.linkName, a.linkStatus, a.linkContent, a.linkId);
    }

    @Override
    public void insertFile(CourseFile f) {
        run("INSERT OR REPLACE INTO files (id, idTurma, name, requestId) VALUES (?,?,?,?)", f.fileId, f.courseId, f.name, f.requestId);
    }

    @Override
    public void insertNews(News n) {
        // authorRequestId fills the requestId2 column.
        run("INSERT OR REPLACE INTO news (newsId, requestId, requestId2, idTurma, title, date, content) VALUES (?,?,?,?,?,?,?)",
                n.newsId, n.requestId, n.authorRequestId, n.courseId, n.title, n.date, n.content);
    }

    @Override
    public void insertIraScores(List<IraScore> list) {
        // The outer transaction makes the whole list commit together; if any insert throws, none
        // of the rows are kept.
        db.beginTransaction();
        try {
            for (IraScore i : list) {
                run("INSERT OR REPLACE INTO ira (id, period, iraI, iraG) VALUES (?,?,?,?)", i.iraId, i.period, i.iraI, i.iraG);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertRuCard(RuCard r) {
        run("INSERT OR REPLACE INTO ru_card (id, creditsRU, nameRU, matriculaRU, cardRU) VALUES (?,?,?,?,?)", r.ruId, r.credits, r.nameRU, r.matricula, r.cardNumber);
    }

    @Override
    public void insertGrade(Grade g) {
        run("INSERT OR REPLACE INTO grades (id, idTurma, name, content) VALUES (?,?,?,?)", g.gradeId, g.courseId, g.name, g.content);
    }

    @Override
    public void insertRuHistory(RuHistory h) {
        run("INSERT OR REPLACE INTO historyru (id, date, time, operation, content) VALUES (?,?,?,?,?)", h.historyId, h.date, h.time, h.operation, h.content);
    }

    @Override
    public void insertOngoingStatus(OngoingStatus o) {
        // getOngoingStatus reads back the first row this table yields, with no WHERE or ORDER BY.
        run("INSERT OR REPLACE INTO view_faces (id, ongoing, valueState) VALUES (?,?,?)", o.code, o.ongoing, o.valueState);
    }

    @Override
    public void insertCourse(StudentClass c) {
        run("INSERT OR REPLACE INTO classes (turmaId, id, isPrevious, credits, code, name, location, period, days, attendance, missed, synced) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
                c.classId, c.recordId, c.previous, c.credits, c.code, c.name, c.location, c.period, c.days, c.attendance, c.missed, c.synced);
    }

    @Override
    public Student getStudent() {
        return one(STUDENT, STUDENT_ROW);
    }

    @Override
    public LiveData<Student> observeStudent() {
        return live("students", this::getStudent);
    }

    @Override
    public List<StudentClass> getCourses() {
        // rowid order follows the order in which rows were inserted.
        return list(CLASS + " ORDER BY rowid", CLASS_ROW);
    }

    @Override
    public LiveData<List<StudentClass>> observeCourses() {
        return live("classes", this::getCourses);
    }

    @Override
    public StudentClass getCourseByName(String name) {
        return one(CLASS + " WHERE name = ?", CLASS_ROW, name);
    }

    @Override
    public LiveData<StudentClass> observeCourse(String id) {
        // Same LiveData as observeCourseById, keyed by turmaId.
        return observeCourseById(id);
    }

    @Override
    public StudentClass getCourseById(String id) {
        return one(CLASS + " WHERE turmaId = ?", CLASS_ROW, id);
    }

    @Override
    public List<News> getNewsList(String id) {
        return list(NEWS + " WHERE idTurma = ? ORDER BY rowid", NEWS_ROW, id);
    }

    @Override
    public LiveData<List<IraScore>> observeIraScores() {
        // period is compared as text, so the order is lexical.
        return live("ira", () -> list("SELECT id, period, iraI, iraG FROM ira ORDER BY period", IRA_ROW));
    }

    @Override
    public LiveData<List<CourseFile>> observeFiles(String id) {
        return live("files", () -> getFiles(id));
    }

    @Override
    public List<CourseFile> getFiles(String id) {
        return list(FILE + " WHERE idTurma = ? ORDER BY rowid", FILE_ROW, id);
    }

    @Override
    public LiveData<List<News>> observeNewsList(String id) {
        return live("news", () -> getNewsList(id));
    }

    @Override
    public LiveData<List<Grade>> observeGrades(String id) {
        return live("grades", () -> getGradeList(id));
    }

    @Override
    public LiveData<StudentClass> observeCourseById(String id) {
        return live("classes", () -> getCourseById(id));
    }

    @Override
    public List<Grade> getGradeList(String id) {
        return list(GRADE + " WHERE idTurma = ? ORDER BY rowid", GRADE_ROW, id);
    }

    @Override
    public News getNews(String id) {
        return one(NEWS + " WHERE newsId = ?", NEWS_ROW, id);
    }

    @Override
    public List<Affiliation> getSemesters() {
        return list("SELECT name, status, content, id FROM vinculos ORDER BY rowid", LINK_ROW);
    }

    @Override
    public LiveData<RuCard> observeRuCard() {
        // Reads the first ru_card row; the LiveData emits null while the table is empty.
        return live("ru_card", () -> one("SELECT id, creditsRU, nameRU, matriculaRU, cardRU FROM ru_card", CARD_ROW));
    }

    @Override
    public Grade getGrade(String id) {
        return one(GRADE + " WHERE id = ?", GRADE_ROW, id);
    }

    @Override
    public LiveData<List<RuHistory>> observeHistory() {
        return live("historyru", () -> list("SELECT id, date, time, operation, content FROM historyru ORDER BY id", HISTORY_ROW));
    }

    @Override
    public LiveData<News> observeNewsItem(String id) {
        return live("news", () -> getNews(id));
    }

    @Override
    public OngoingStatus getOngoingStatus() {
        return one("SELECT id, ongoing, valueState FROM view_faces", STATUS_ROW);
    }

    @Override
    public void deleteCourse(StudentClass course) {
        // Deletes by turmaId alone; the other fields of course are ignored.
        run("DELETE FROM classes WHERE turmaId = ?", course.classId);
    }

    @Override
    public void clearStudent() {
        run("DELETE FROM students");
    }

    @Override
    public void deleteFile(String id) {
        run("DELETE FROM files WHERE id = ?", id);
    }

    @Override
    public void deleteNews(News news) {
        run("DELETE FROM news WHERE newsId = ?", news.newsId);
    }

    @Override
    public void clearAll() {
        db.beginTransaction();
        try {
            // The backtick-quoted names come from this fixed array; all ten deletes commit
            // together or not at all.
            for (String table : new String[]{"students", "ru_card", "classes", "historyru", "news", "view_faces", "grades", "ira", "files", "vinculos"}) {
                run("DELETE FROM `" + table + "`");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteGrades(String id) {
        // Removes the grades of one class only, unlike clearGrades, which empties the table.
        run("DELETE FROM grades WHERE idTurma = ?", id);
    }

    @Override
    public void clearGrades() {
        run("DELETE FROM grades");
    }

    @Override
    public void clearHistory() {
        run("DELETE FROM historyru");
    }
}
