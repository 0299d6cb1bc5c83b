/*
 * Holds four text values for a link (name, status, content, id) and gives value-based equality,
 * hashing and a readable string over them. The constructor rejects nulls, but the fields are
 * public and mutable, so equals and hashCode still handle null.
 */
package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class Affiliation {
    public String linkName;
    public String linkStatus;
    public String linkContent;
    public String linkId;

    /**
     * Kotlin's Intrinsics check throws if any argument is null, and puts the parameter name in the
     * message.
     */
    public Affiliation(String name, String status, String content, String id) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(id, "id");
        this.linkName = name;
        this.linkStatus = status;
        this.linkContent = content;
        this.linkId = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Affiliation) {
                Affiliation affiliation = (Affiliation) other;
                // All four fields must match, compared null-safely in declaration order, so two
                // null fields count as equal.
                if (Intrinsics.areEqual(this.linkName, affiliation.linkName) && Intrinsics.areEqual(this.linkStatus, affiliation.linkStatus) && Intrinsics.areEqual(this.linkContent, affiliation.linkContent) && Intrinsics.areEqual(this.linkId, affiliation.linkId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order with factor 31; if every field is "a" (hash 97), the steps
        // are 97*31=3007, (3007+97)*31=96224, (96224+97)*31=2985951, then +97 gives 2986048.
        // Changing a field changes this value, so an instance must not be mutated while it is a
        // hash key.
        int result = (this.linkName != null ? this.linkName.hashCode() : 0) * 31;
        result = (result + (this.linkStatus != null ? this.linkStatus.hashCode() : 0)) * 31;
        result = (result + (this.linkContent != null ? this.linkContent.hashCode() : 0)) * 31;
        return result + (this.linkId != null ? this.linkId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Vinculo(name=");
        sb.append(this.linkName);
        sb.append(", status=");
        sb.append(this.linkStatus);
        sb.append(", content=");
        sb.append(this.linkContent);
        sb.append(", id=");
        sb.append(this.linkId);
        sb.append(")");
        return sb.toString();
    }
}
