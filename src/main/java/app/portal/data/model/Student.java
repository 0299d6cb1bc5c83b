/*
 * Holds the student record PortalDao stores and returns: session and login strings, personal and
 * enrollment details, a hasSavedData flag and a lastUpdate string. Instances come from three
 * constructors: the no-arg constructor, the fully checked twelve-argument constructor, or the
 * masked constructor, which swaps chosen arguments for defaults before checking. Seven fields have
 * null-checked setters; the others change only through their public fields. Equality and hashing
 * compare every field except studentId.
 */
package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class Student {

    /**
     * No constructor assigns this, so it is 0 unless set directly. It is absent from equals,
     * hashCode and toString, so two students differing only here compare equal.
     */
    public int studentId;

    public String jsession;
    public String login;
    public String password;
    public String name;
    public String course;
    public String matricula;
    public boolean hasSavedData;
    public String lastUpdate;
    public String profilePic;
    public String nivel;
    public String email;
    public String entryDate;


    // Every field defaults to empty
    public Student() {
        // 4095 is 2^12 - 1, which sets all twelve mask bits. Each null passed here is replaced
        // before the null checks run, so none of them throws.
        this(null, null, null, null, null, null, false, null, null, null, null, null, 4095);
    }

    /**
     * All eleven String arguments are passed to Intrinsics.checkNotNullParameter with a name; hasSavedData, a primitive, is
     * not. The name given for entryDate is "entrada".
     */
    public Student(String jsession, String login, String password, String name, String course, String matricula, boolean hasSavedData, String lastUpdate, String profilePic, String nivel, String email, String entryDate) {
        Intrinsics.checkNotNullParameter(jsession, "jsession");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(course, "course");
        Intrinsics.checkNotNullParameter(matricula, "matricula");
        Intrinsics.checkNotNullParameter(lastUpdate, "lastUpdate");
        Intrinsics.checkNotNullParameter(profilePic, "profilePic");
        Intrinsics.checkNotNullParameter(nivel, "nivel");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(entryDate, "entrada");
        this.jsession = jsession;
        this.login = login;
        this.password = password;
        this.name = name;
        this.course = course;
        this.matricula = matricula;
        this.hasSavedData = hasSavedData;
        this.lastUpdate = lastUpdate;
        this.profilePic = profilePic;
        this.nivel = nivel;
        this.email = email;
        this.entryDate = entryDate;
    }

    /**
     * mask has one bit per parameter, in order: 1 for jsession, 2 for login, up
     * to 2048 for entryDate. Each set bit replaces that argument with "", or with false for
     * hasSavedData (bit 64). For example, 8 | 32 = 40 defaults only name and matricula.
     */
    public Student(String jsession, String login, String password, String name, String course, String matricula, boolean hasSavedData, String lastUpdate, String profilePic, String nivel, String email, String entryDate, int mask) {
        // Defaults are applied before the checks below, so a null argument passes only when its
        // bit is set. With every other argument non-null, mask 0 and a null name throws at the
        // name check, while mask 8 with the same null turns it into "" and succeeds. Bits above
        // 2048 are never tested and have no effect.
        jsession = (mask & 1 ) != 0 ? "" : jsession;
        login = (mask & 2) != 0 ? "" : login;
        password = (mask & 4) != 0 ? "" : password;
        name = (mask & 8 ) != 0 ? "" : name;
        course = (mask & 16 ) != 0 ? "" : course;
        matricula = (mask & 32) != 0 ? "" : matricula;
        // hasSavedData is a primitive, so its bit cannot guard against null. It only forces false
        // even when true was passed.
        hasSavedData = (mask & 64) != 0 ? false : hasSavedData;
        lastUpdate = (mask & 128) != 0 ? "" : lastUpdate;
        profilePic = (mask & 256) != 0 ? "" : profilePic;
        nivel = (mask & 512) != 0 ? "" : nivel;
        email = (mask & 1024) != 0 ? "" : email;
        entryDate = (mask & 2048) != 0 ? "" : entryDate;
        Intrinsics.checkNotNullParameter(jsession, "jsession");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(course, "course");
        Intrinsics.checkNotNullParameter(matricula, "matricula");
        Intrinsics.checkNotNullParameter(lastUpdate, "lastUpdate");
        Intrinsics.checkNotNullParameter(profilePic, "profilePic");
        Intrinsics.checkNotNullParameter(nivel, "nivel");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(entryDate, "entrada");
        this.jsession = jsession;
        this.login = login;
        this.password = password;
        this.name = name;
        this.course = course;
        this.matricula = matricula;
        this.hasSavedData = hasSavedData;
        this.lastUpdate = lastUpdate;
        this.profilePic = profilePic;
        this.nivel = nivel;
        this.email = email;
        this.entryDate = entryDate;
    }

    /**
     * Setters exist only for name, course, nivel, matricula, profilePic, email and entryDate, and
     * each rejects null with the parameter reported as "<set-?>". jsession, login, password,
     * lastUpdate and hasSavedData change only through their public fields.
     */
    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
    public final void setCourse(String course) {
        Intrinsics.checkNotNullParameter(course, "<set-?>");
        this.course = course;
    }
    public final void setNivel(String nivel) {
        Intrinsics.checkNotNullParameter(nivel, "<set-?>");
        this.nivel = nivel;
    }
    public final void setMatricula(String matricula) {
        Intrinsics.checkNotNullParameter(matricula, "<set-?>");
        this.matricula = matricula;
    }
    public final void setProfilePic(String profilePic) {
        Intrinsics.checkNotNullParameter(profilePic, "<set-?>");
        this.profilePic = profilePic;
    }
    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }
    public final void setEntryDate(String entryDate) {
        Intrinsics.checkNotNullParameter(entryDate, "<set-?>");
        this.entryDate = entryDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Student) {
                Student student = (Student) other;
                // hasSavedData is compared with ==; the eleven strings use Intrinsics.areEqual,
                // which treats two nulls as equal. A null can only get here through the public
                // fields.
                return Intrinsics.areEqual(this.jsession, student.jsession) &&
                        Intrinsics.areEqual(this.login, student.login) &&
                        Intrinsics.areEqual(this.password, student.password) &&
                        Intrinsics.areEqual(this.name, student.name) &&
                        Intrinsics.areEqual(this.course, student.course) &&
                        Intrinsics.areEqual(this.matricula, student.matricula) &&
                        this.hasSavedData == student.hasSavedData &&
                        Intrinsics.areEqual(this.lastUpdate, student.lastUpdate) &&
                        Intrinsics.areEqual(this.profilePic, student.profilePic) &&
                        Intrinsics.areEqual(this.nivel, student.nivel) &&
                        Intrinsics.areEqual(this.email, student.email) &&
                        Intrinsics.areEqual(this.entryDate, student.entryDate);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the field order of equals, multiplying by 31 after each of the first eleven
        // fields. hasSavedData adds 1 or 0, and a null string adds 0. Every field is mutable and
        // hashed, so changing a Student while it is a hash key loses it.
        int result = (this.jsession != null ? this.jsession.hashCode() : 0) * 31;
        result = (result + (this.login != null ? this.login.hashCode() : 0)) * 31;
        result = (result + (this.password != null ? this.password.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.course != null ? this.course.hashCode() : 0)) * 31;
        result = (result + (this.matricula != null ? this.matricula.hashCode() : 0)) * 31;
        result = (result + (this.hasSavedData ? 1 : 0)) * 31;
        result = (result + (this.lastUpdate != null ? this.lastUpdate.hashCode() : 0)) * 31;
        result = (result + (this.profilePic != null ? this.profilePic.hashCode() : 0)) * 31;
        result = (result + (this.nivel != null ? this.nivel.hashCode() : 0)) * 31;
        result = (result + (this.email != null ? this.email.hashCode() : 0)) * 31;
        return result + (this.entryDate != null ? this.entryDate.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the twelve fields in declaration order, labelling entryDate as entrada and leaving
        // studentId out.
        StringBuilder sb = new StringBuilder("Student(jsession=");
        sb.append(this.jsession);
        sb.append(", login=");
        sb.append(this.login);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", course=");
        sb.append(this.course);
        sb.append(", matricula=");
        sb.append(this.matricula);
        sb.append(", hasSavedData=");
        sb.append(this.hasSavedData);
        sb.append(", lastUpdate=");
        sb.append(this.lastUpdate);
        sb.append(", profilePic=");
        sb.append(this.profilePic);
        sb.append(", nivel=");
        sb.append(this.nivel);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", entrada=");
        return sb.append(this.entryDate).append(")").toString();
    }
}
