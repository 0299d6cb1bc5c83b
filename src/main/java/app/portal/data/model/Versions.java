/*
 * Has no fields. equals returns true for any other Versions, because its comparison is between
 * null and null. hashCode is always 0, and toString returns fixed text.
 */
package app.portal.data.model;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Versions {

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Versions) {
                Objects.requireNonNull(other);
                if (Intrinsics.areEqual((Object) null, null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Versions(versions=null)";
    }
}
