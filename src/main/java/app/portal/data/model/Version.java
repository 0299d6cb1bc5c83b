/*
 * Has no fields. hashCode is always 0, so all instances share one hash bucket, and toString prints
 * fixed zeros for updateType and versionCode.
 */
package app.portal.data.model;

import java.util.Objects;

public final class Version {

    // Without fields, every Version instance equals every other
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Version)) {
                return false;
            }
            // This check cannot throw here, because the instanceof test above already excludes
            // null.
            Objects.requireNonNull(other);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Version(updateType=");
        sb.append(0);
        sb.append(", versionCode=");
        sb.append(0);
        sb.append(")");
        return sb.toString();
    }
}
