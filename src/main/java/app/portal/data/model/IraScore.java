/*
 * Holds one IraScore row: an id, a period string and two doubles, iraI and iraG. PortalDao inserts
 * these as a whole list and exposes them as LiveData.
 */
package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class IraScore {

    public String iraId;
    public String period;
    public double iraI;
    public double iraG;

    /**
     * Only the two strings are null-checked. The doubles are primitives and accept any value, NaN
     * included.
     */
    public IraScore(String id, String period, double iraI, double iraG) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(period, "period");
        this.iraId = id;
        this.period = period;
        this.iraI = iraI;
        this.iraG = iraG;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IraScore) {
                IraScore iraScore = (IraScore) other;
                // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 unequal. This
                // matches Double.hashCode below, so equal scores share a hash.
                return Intrinsics.areEqual(this.iraId, iraScore.iraId) &&
                        Intrinsics.areEqual(this.period, iraScore.period) &&
                        Double.compare(this.iraI, iraScore.iraI) == 0 &&
                        Double.compare(this.iraG, iraScore.iraG) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.iraId != null ? this.iraId.hashCode() : 0) * 31;
        return ((((result + (this.period != null ? this.period.hashCode() : 0)) * 31) + Double.hashCode(this.iraI)) * 31) + Double.hashCode(this.iraG);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Ira(id=");
        sb.append(this.iraId);
        sb.append(", period=");
        sb.append(this.period);
        sb.append(", iraI=");
        sb.append(this.iraI);
        sb.append(", iraG=");
        return sb.append(this.iraG).append(")").toString();
    }
}
