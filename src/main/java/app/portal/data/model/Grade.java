/*
 * Represents one grade entry of a course, identified by its own id and the id of its course, with
 * a name and a content string. PortalDao stores these one at a time and reads them back per id as
 * a list, a single item or LiveData. Value equality spans all four strings.
 */
package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class Grade {

    public String gradeId;
    public String courseId;
    public String name;
    public String content;

    /**
     * Maps id to gradeId and idTurma to courseId. A null in any of the four arguments makes its
     * Intrinsics check throw before assignment.
     */
    public Grade(String id, String idTurma, String name, String content) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(idTurma, "idTurma");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        this.gradeId = id;
        this.courseId = idTurma;
        this.name = name;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Grade) {
                Grade grade = (Grade) other;
                // Intrinsics.areEqual treats two nulls as equal. This matters because the public
                // fields can be set to null after construction.
                return Intrinsics.areEqual(this.gradeId, grade.gradeId) &&
                        Intrinsics.areEqual(this.courseId, grade.courseId) &&
                        Intrinsics.areEqual(this.name, grade.name) &&
                        Intrinsics.areEqual(this.content, grade.content);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four fields in declaration order with multiplier 31, counting null as 0.
        // Position weighting makes the same strings placed in different fields hash differently.
        int result = (this.gradeId != null ? this.gradeId.hashCode() : 0) * 31;
        result = (result + (this.courseId != null ? this.courseId.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        return result + (this.content != null ? this.content.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Grade(id=");
        sb.append(this.gradeId);
        sb.append(", idTurma=");
        sb.append(this.courseId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", content=");
        return sb.append(this.content).append(")").toString();
    }
}
