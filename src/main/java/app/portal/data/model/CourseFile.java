/*
 * Carries one file entry of a course: its own id, the id of the course it belongs to, a display
 * name and a requestId, all required non-null when constructed. It is the row type PortalDao
 * inserts, lists and observes per id. Equality and hashing cover all four fields, so two entries
 * differing only in name are distinct.
 */
package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class CourseFile {

    public String fileId;
    public String courseId;
    public String name;
    public String requestId;

    /**
     * Parameter id goes to fileId and idTurma to courseId. Each Intrinsics check throws on a null
     * argument before any field is set.
     */
    public CourseFile(String id, String idTurma, String name, String requestId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(idTurma, "idTurma");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.fileId = id;
        this.courseId = idTurma;
        this.name = name;
        this.requestId = requestId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CourseFile) {
                CourseFile courseFile = (CourseFile) other;
                return Intrinsics.areEqual(this.fileId, courseFile.fileId) && Intrinsics.areEqual(this.courseId, courseFile.courseId) &&
                        Intrinsics.areEqual(this.name, courseFile.name) && Intrinsics.areEqual(this.requestId, courseFile.requestId);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are public and mutable, so a null counts as 0 here. Changing any field
        // changes this value, which loses the object inside a HashSet or as a HashMap key.
        int result = (this.fileId != null ? this.fileId.hashCode() : 0) * 31;
        result = (result + (this.courseId != null ? this.courseId.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        return result + (this.requestId != null ? this.requestId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels follow the constructor parameter names id and idTurma, not the field names.
        StringBuilder sb = new StringBuilder("File(id=");
        sb.append(this.fileId);
        sb.append(", idTurma=");
        sb.append(this.courseId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", requestId=");
        return sb.append(this.requestId).append(")").toString();
    }
}
