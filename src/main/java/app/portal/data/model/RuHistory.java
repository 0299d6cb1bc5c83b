/*
 * Stores one RuHistory entry: an int id, date and time strings, an operation and a content string.
 * PortalDao inserts entries one by one, observes the whole history as LiveData, and clears it in
 * one call.
 */
package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class RuHistory {

    /**
     * Unlike ruId in RuCard, this id comes from the constructor and takes part in equals and
     * hashCode. Entries with identical text but different ids are therefore distinct.
     */
    public int historyId;
    public String date;
    public String time;
    public String operation;
    public String content;


    public RuHistory(int id, String date, String time, String operation, String content) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(content, "content");
        this.historyId = id;
        this.date = date;
        this.time = time;
        this.operation = operation;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RuHistory) {
                RuHistory ruHistory = (RuHistory) other;
                return this.historyId == ruHistory.historyId && Intrinsics.areEqual(this.date, ruHistory.date) && Intrinsics.areEqual(this.time, ruHistory.time) && Intrinsics.areEqual(this.operation, ruHistory.operation) && Intrinsics.areEqual(this.content, ruHistory.content);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1 with date "a", time "b", operation "c", content "d" (hashes 97 to 100)
        // gives 31, then 3968, then 126046, then 3910495, and finally 3910595.
        int result = this.historyId * 31;
        result = (result + (this.date != null ? this.date.hashCode() : 0)) * 31;
        result = (result + (this.time != null ? this.time.hashCode() : 0)) * 31;
        result = (result + (this.operation != null ? this.operation.hashCode() : 0)) * 31;
        return result + (this.content != null ? this.content.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed prefix is HistoryRU, not the class name.
        StringBuilder sb = new StringBuilder("HistoryRU(id=");
        sb.append(this.historyId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", operation=");
        sb.append(this.operation);
        sb.append(", content=");
        return sb.append(this.content).append(")").toString();
    }
}
