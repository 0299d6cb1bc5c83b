/*
 * Holds an immutable pair of counts, attended and missed, with value equality so that two
 * instances with the same counts can stand in for each other in sets or as map keys.
 */
package app.portal.data.model;

public final class Attendance {
    public final int attended;
    public final int missed;

    public Attendance(int attended, int missed) {
        this.attended = attended;
        this.missed = missed;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Attendance) {
                Attendance attendance = (Attendance) other;
                return this.attended == attendance.attended && this.missed == attendance.missed;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: attended 5, missed 2 gives 5 * 31 + 2 = 157, while attended 2, missed 5 gives
        // 67, so the multiplier keeps swapped counts apart.
        return (this.attended * 31) + this.missed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Attendance(attended=");
        sb.append(this.attended);
        sb.append(", missed=");
        return sb.append(this.missed).append(")").toString();
    }
}
