/*
 * Checks the Room database and its DAO against fixed fixtures: round trips of each entity,
 * replace-on-key, delete by class, clearing every table, reopening the file and LiveData updates.
 * Queries go through one background thread, because Room rejects main-thread queries by default.
 * LiveData results are awaited by idling Robolectric's main looper.
 */
package app.data.academic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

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

import com.cydelin.sigaaufc.persistence.StudentDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StudentDatabaseTest {
    /**
     * A single thread runs DAO calls one at a time, in the order they are submitted.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private StudentDatabase db;
    private PortalDao dao;

    private final Student student = new Student("JSESSIONID=A1", "maria", "s3", "MARIA", "COMPUTAÇÃO", "412345", true, "", "/p.png", "GRADUAÇÃO", "m@ufc.br", "2021.1");
    private final StudentClass calc = new StudentClass("T1", "f:1", false, "4", "CK01", "CÁLCULO", "Bloco 1", "2024.1", "24M12", 30, 2, false);
    private final StudentClass intro = new StudentClass("T2", "f:2", true, "2", "CK02", "INTRO", "Bloco 2", "2023.2", "6M12", 32, 0, true);
    /**
     * Two grades for class T1 and one for T2, so per-class queries and deletes can be told apart.
     */
    private final List<Grade> grades1 = Arrays.asList(new Grade("G1", "T1", "AP1", "8.5"), new Grade("G2", "T1", "AP2", "7.0"));
    private final Grade grade2 = new Grade("G3", "T2", "Média", "9.0");

    @Before
    public void open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), StudentDatabase.class, "students.db").build();
        dao = db.getStudentDao();
    }

    @After
    public void close() {
        db.close();
    }

    private <T> T io(Callable<T> call) throws Exception {
        // get blocks until the call ends and rethrows any failure wrapped in ExecutionException.
        return io.submit(call).get();
    }

    private void fill() throws Exception {
        // All fixture rows go in as one task, before any test query.
        io(() -> {
            dao.insertStudent(student);
            dao.insertCourse(calc);
            dao.insertCourse(intro);
            grades1.forEach(dao::insertGrade);
            dao.insertGrade(grade2);
            return null;
        });
    }

    @Test
    public void everyKindOfRowComesBackEqual() throws Exception {
        fill();
        News news = new News("N1", "f:ver_N1", "f", "T1", "Prova", "10/03", "Sala 2");
        CourseFile file = new CourseFile("F1", "T1", "lista.pdf", "f:arq_F1");
        List<IraScore> ira = Arrays.asList(new IraScore("2021.1", "2021.1", 7.8, 7.5), new IraScore("2021.2", "2021.2", 8.1, 7.7));
        RuCard card = new RuCard(12, "MARIA", "412345", "123");
        List<RuHistory> history = Arrays.asList(new RuHistory(1, "28/02", "09:10", "Crédito", "10"), new RuHistory(2, "01/03", "11:32", "Débito", "Almoço"));
        List<Affiliation> links = Arrays.asList(new Affiliation("Discente", "Ativo", "CC", "101"), new Affiliation("Discente", "Concluído", "MAT", "102"));
        io(() -> {
            dao.insertNews(news);
            dao.insertFile(file);
            dao.insertIraScores(ira);
            dao.insertRuCard(card);
            history.forEach(dao::insertRuHistory);
            links.forEach(dao::insertSemester);
            dao.insertOngoingStatus(new OngoingStatus(true, "j_id1"));
            return null;
        });
        assertEquals(student, io(dao::getStudent));
        // Courses come back in insertion order, calc before intro.
        assertEquals(Arrays.asList(calc, intro), io(dao::getCourses));
        assertEquals(calc, io(() -> dao.getCourseById("T1")));
        assertEquals(grades1, io(() -> dao.getGradeList("T1")));
        assertEquals(grade2, io(() -> dao.getGrade("G3")));
        assertEquals(news, io(() -> dao.getNews("N1")));
        assertEquals(Arrays.asList(file), io(() -> dao.getFiles("T1")));
        assertEquals(links, io(dao::getSemesters));
        assertEquals(new OngoingStatus(true, "j_id1"), io(dao::getOngoingStatus));
        // Observed lists and the card are compared with the first value each LiveData emits.
        assertEquals(ira, observed(dao.observeIraScores()));
        assertEquals(card, observed(dao.observeRuCard()));
        assertEquals(history, observed(dao.observeHistory()));
    }

    @Test
    public void observedListUpdatesAfterAnInsert() throws Exception {
        fill();
        List<List<Grade>> seen = new ArrayList<>();
        dao.observeGrades("T2").observeForever(seen::add);
        // Waits for the first emission before inserting, so the change must come from Room's
        // invalidation re-running the query.
        await(() -> seen.size() == 1);
        Grade added = new Grade("G4", "T2", "Final", "10");
        io(() -> { dao.insertGrade(added); return null; });
        // Waits until the latest emission holds both T2 grades.
        await(() -> seen.get(seen.size() - 1).size() == 2);
        assertEquals(Arrays.asList(grade2, added), seen.get(seen.size() - 1));
    }

    @Test
    public void insertWithAnExistingKeyReplacesTheRow() throws Exception {
        fill();
        Grade changed = new Grade("G1", "T1", "AP1", "10");
        io(() -> { dao.insertGrade(changed); return null; });
        // The replaced G1 comes back after G2, not in its old place, and the old row is gone.
        assertEquals(Arrays.asList(grades1.get(1), changed), io(() -> dao.getGradeList("T1")));
    }

    @Test
    public void deleteByClassRemovesOnlyThatClassesRows() throws Exception {
        fill();
        // Deleting T1's grades must leave T2's grade.
        io(() -> { dao.deleteGrades("T1"); return null; });
        assertTrue(io(() -> dao.getGradeList("T1")).isEmpty());
        assertEquals(Arrays.asList(grade2), io(() -> dao.getGradeList("T2")));
    }

    @Test
    public void clearAllEmptiesEveryTable() throws Exception {
        fill();
        // A status row and a card are added so those tables are not empty before clearAll.
        io(() -> { dao.insertOngoingStatus(new OngoingStatus(true, "v")); dao.insertRuCard(new RuCard(1, "A", "1", "2")); dao.clearAll(); return null; });
        for (String table : new String[]{"students", "ru_card", "classes", "historyru", "news", "view_faces", "grades", "ira", "files", "vinculos"}) {
            assertEquals(table, 0, (int) io(() -> {
                // Counts rows with raw SQL, reading each table by name; the table name is the
                // assertion's message.
                try (Cursor c = db.query("SELECT count(*) FROM " + table, null)) {
                    c.moveToFirst();
                    return c.getInt(0);
                }
            }));
        }
    }

    @Test
    public void reopenedDatabasePassesTheSchemaCheckAndKeepsItsRows() throws Exception {
        fill();
        // Reopening the same file makes Room check the stored schema again; the rows must survive.
        db.close();
        open();
        assertEquals(student, io(dao::getStudent));
        // An unknown id gives null.
        assertNull(io(() -> dao.getCourseById("T9")));
    }

    private <T> T observed(LiveData<T> data) throws Exception {
        List<T> seen = new ArrayList<>();
        data.observeForever(seen::add);
        await(() -> !seen.isEmpty());
        // Returns the first value emitted.
        return seen.get(0);
    }

    private static void await(Callable<Boolean> done) throws Exception {
        // Up to 500 rounds of idling and 10 ms sleeps, about 5 seconds, before the final
        // assertion.
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }
}
