/*
 * Declares the storage contract for the portal's local data: the student record, courses, course
 * files, news, grades, IraScore lists, semesters as Affiliation, the RuCard and its history, and
 * an OngoingStatus. Methods fall into three groups. Insert methods take one model, or a list for
 * IraScore. Reads either return a value at once or return androidx LiveData that observers can
 * watch for later changes. Deletes remove one object, everything tied to an id, or everything of
 * one kind.
 */
package app.data.academic;

import androidx.lifecycle.LiveData;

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

import java.util.List;

public interface PortalDao {
    void insertStudent(Student student);
    void insertSemester(Affiliation affiliation);
    void insertFile(CourseFile productGroup);
    void insertNews(News news);
    /**
     * The only insert that takes a whole list, so IraScore rows are written as a batch rather than
     * one at a time.
     */
    void insertIraScores(List<IraScore> list);
    void insertRuCard(RuCard ruCard);
    void insertGrade(Grade grade);
    void insertRuHistory(RuHistory ruHistory);
    void insertOngoingStatus(OngoingStatus ongoingStatus);
    void insertCourse(StudentClass course);

    /**
     * Takes no key, so callers get back a single student record rather than choosing among
     * several.
     */
    Student getStudent();
    LiveData<Student> observeStudent();
    List<StudentClass> getCourses();
    LiveData<List<StudentClass>> observeCourses();
    StudentClass getCourseByName(String name);
    LiveData<StudentClass> observeCourse(String id);
    StudentClass getCourseById(String id);
    List<News> getNewsList(String id);
    LiveData<List<IraScore>> observeIraScores();
    LiveData<List<CourseFile>> observeFiles(String id);
    List<CourseFile> getFiles(String id);
    LiveData<List<News>> observeNewsList(String id);
    LiveData<List<Grade>> observeGrades(String id);
    LiveData<StudentClass> observeCourseById(String id);
    List<Grade> getGradeList(String id);
    News getNews(String id);
    List<Affiliation> getSemesters();
    LiveData<RuCard> observeRuCard();
    Grade getGrade(String id);
    LiveData<List<RuHistory>> observeHistory();
    LiveData<News> observeNewsItem(String id);
    OngoingStatus getOngoingStatus();

    void deleteCourse(StudentClass course);
    void clearStudent();
    void deleteFile(String id);
    void deleteNews(News news);
    void clearAll();
    void deleteGrades(String id);
    void clearGrades();
    void clearHistory();
}
