/*
 * Holds a boolean ongoing flag with a valueState string. PortalDao stores it and returns a single
 * instance.
 */
package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class OngoingStatus {

    /**
     * The constructor does not set this, so it stays 0 unless assigned directly. It is left out of
     * equals, hashCode and toString, so instances differing only in code compare equal.
     */
    public int code;
    public boolean ongoing;
    public String valueState;

    public OngoingStatus(boolean ongoing, String valueState) {
        Intrinsics.checkNotNullParameter(valueState, "valueState");
        this.ongoing = ongoing;
        this.valueState = valueState;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OngoingStatus) {
                OngoingStatus ongoingStatus = (OngoingStatus) other;
                return this.ongoing == ongoingStatus.ongoing && Intrinsics.areEqual(this.valueState, ongoingStatus.valueState);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: ongoing true with valueState "a" (hash 97) gives 1 * 31 + 97 = 128.
        int result = (this.ongoing ? 1 : 0) * 31;
        return result + (this.valueState != null ? this.valueState.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed prefix is JavaxFaces, not the class name, so log searches must use this
        // prefix.
        StringBuilder sb = new StringBuilder("JavaxFaces(ongoing=");
        sb.append(this.ongoing);
        sb.append(", valueState=");
        return sb.append(this.valueState).append(")").toString();
    }
}
