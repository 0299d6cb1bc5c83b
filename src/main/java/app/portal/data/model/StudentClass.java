/*
 * Holds one class record: two ids, a previous flag, text for credits, code, name, location, period
 * and days, attendance and missed counts, and a synced flag. Equality, hashing and toString cover
 * all twelve fields in declaration order. Only code has a setter, which rejects null; every other
 * field is public and can be reassigned directly, even to null, which hashCode maps to 0.
 */
package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class StudentClass {
    public String classId;
    public String recordId;
    public boolean previous;
    public String credits;
    public String code;
    public String name;
    public String location;
    public String period;
    public String days;
    public int attendance;
    public int missed;
    public boolean synced;

    /**
     * Only the eight String parameters are null-checked; the two booleans and two ints are
     * primitives. The parameter turmaId is stored in classId and id in recordId.
     */
    public StudentClass(String turmaId, String id, boolean previous, String credits, String code, String name, String location, String period, String days, int attendance, int missed, boolean synced) {
        Intrinsics.checkNotNullParameter(turmaId, "turmaId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(credits, "credits");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(days, "days");
        this.classId = turmaId;
        this.recordId = id;
        this.previous = previous;
        this.credits = credits;
        this.code = code;
        this.name = name;
        this.location = location;
        this.period = period;
        this.days = days;
        this.attendance = attendance;
        this.missed = missed;
        this.synced = synced;
    }

    // Default-argument constructor: bit 0x800 of the mask makes synced default to false
    public StudentClass(String turmaId, String id, boolean previous, String credits, String code, String name, String location, String period, String days, int attendance, int missed, boolean synced, int mask) {
        // Only bit 0x800 of the mask is read, and any other bits are ignored. With mask 0x800 and
        // synced true, false is stored; with mask 0, true is kept.
        this(turmaId, id, previous, credits, code, name, location, period, days, attendance, missed, (mask & 0x800) != 0 ? false : synced);
    }

    public final void setCode(String code) {
        // This is the same null check as the constructor, so this setter cannot store a null code;
        // "<set-?>" is the name that appears in the exception message.
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StudentClass) {
                StudentClass studentClass = (StudentClass) other;
                // All twelve fields must match; Strings are compared null-safely and the booleans
                // and ints with ==.
                if (Intrinsics.areEqual(this.classId, studentClass.classId) && Intrinsics.areEqual(this.recordId, studentClass.recordId) && this.previous == studentClass.previous && Intrinsics.areEqual(this.credits, studentClass.credits) && Intrinsics.areEqual(this.code, studentClass.code) && Intrinsics.areEqual(this.name, studentClass.name) && Intrinsics.areEqual(this.location, studentClass.location) && Intrinsics.areEqual(this.period, studentClass.period) && Intrinsics.areEqual(this.days, studentClass.days) && this.attendance == studentClass.attendance && this.missed == studentClass.missed && this.synced == studentClass.synced) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.classId != null ? this.classId.hashCode() : 0) * 31;
        result = (result + (this.recordId != null ? this.recordId.hashCode() : 0)) * 31;
        // A boolean adds 1 for true and 0 for false before the next multiply.
        result = (result + (this.previous ? 1 : 0)) * 31;
        result = (result + (this.credits != null ? this.credits.hashCode() : 0)) * 31;
        result = (result + (this.code != null ? this.code.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.location != null ? this.location.hashCode() : 0)) * 31;
        result = (result + (this.period != null ? this.period.hashCode() : 0)) * 31;
        // Days, attendance and missed are folded in one expression: with running value r, days
        // hash d, attendance 5 and missed 2, this gives (((r+d)*31+5)*31+2)*31. Int overflow wraps
        // silently, which is harmless for a hash.
        result = (((((result + (this.days != null ? this.days.hashCode() : 0)) * 31) + this.attendance) * 31) + this.missed) * 31;
        return result + (this.synced ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StudentClass(turmaId=");
        sb.append(this.classId);
        sb.append(", id=");
        sb.append(this.recordId);
        sb.append(", isPrevious=");
        sb.append(this.previous);
        sb.append(", credits=");
        sb.append(this.credits);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", period=");
        sb.append(this.period);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(", attendance=");
        sb.append(this.attendance);
        sb.append(", missed=");
        sb.append(this.missed);
        sb.append(", synced=");
        sb.append(this.synced);
        sb.append(")");
        return sb.toString();
    }
}
