package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * code is not set by the constructor and is left out of equals, hashCode and toString.
 */
public final class OngoingStatus {

    public int code;
    public boolean ongoing;
    public String valueState;

    public OngoingStatus(boolean ongoing, String valueState) {
        Intrinsics.checkNotNullParameter(valueState, "valueState");
        this.ongoing = ongoing;
        this.valueState = valueState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OngoingStatus) {
                OngoingStatus javaxFaces = (OngoingStatus) obj;
                return this.ongoing == javaxFaces.ongoing && Intrinsics.areEqual(this.valueState, javaxFaces.valueState);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.ongoing;
        int i = 0;
        // true counts as 1 and false as 0 in the hash.
        if (z) {
            i = 1;
        }
        int i2 = i * 31;
        String str = this.valueState;
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Output is tagged JavaxFaces, not OngoingStatus.
        StringBuilder sb = new StringBuilder("JavaxFaces(ongoing=");
        sb.append(this.ongoing);
        sb.append(", valueState=");
        return sb.append(this.valueState).append(")").toString();
    }
}
