package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * All four public fields feed equals and hashCode, so changing one while the object is a hash key
 * strands it.
 */
public final class Affiliation {
    public String linkName;
    public String linkStatus;
    public String linkContent;
    public String linkId;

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
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Affiliation) {
                Affiliation affiliation = (Affiliation) obj;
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
        String str = this.linkName;
        int i = 0;
        // Null fields add 0. linkName is weighted by 31^3, so name "a" (hash 97) alone gives
        // 97*29791 = 2889727.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.linkStatus;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.linkContent;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.linkId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // This prints under the label Vinculo, not Affiliation, with the fields shown as name,
        // status, content and id.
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
