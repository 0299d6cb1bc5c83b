/*
 * Carries one news item of a course: an id, two request ids, the course id, a title, a date string
 * and a content body. PortalDao stores items one at a time, reads them by id or as a per-id list,
 * and deletes them by passing the object. Content is the only field with a setter, though every
 * field is public. Equality and hashing take in all seven strings, so an item whose content was
 * replaced no longer equals an earlier copy.
 */
package app.portal.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class News {

    public String newsId;
    public String authorRequestId;
    public String requestId;
    public String courseId;
    public String title;
    public String content;
    public String date;


    /**
     * Argument order differs from field order: requestId2 is stored in authorRequestId, and date
     * comes before content. Both are Strings, so swapping them at a call site still compiles but
     * stores each value in the other field.
     */
    public News(String newsId, String requestId, String requestId2, String idTurma, String title, String date, String content) {
        Intrinsics.checkNotNullParameter(newsId, "newsId");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(requestId2, "requestId2");
        Intrinsics.checkNotNullParameter(idTurma, "idTurma");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(content, "content");
        this.newsId = newsId;
        this.requestId = requestId;
        this.authorRequestId = requestId2;
        this.courseId = idTurma;
        this.title = title;
        this.date = date;
        this.content = content;
    }

    /**
     * Rejects null through the Intrinsics check, reporting the parameter as "<set-?>". Writing the
     * public field directly skips this check.
     */
    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof News) {
                News news = (News) other;
                return Intrinsics.areEqual(this.newsId, news.newsId) &&
                        Intrinsics.areEqual(this.requestId, news.requestId) &&
                        Intrinsics.areEqual(this.authorRequestId, news.authorRequestId) &&
                        Intrinsics.areEqual(this.courseId, news.courseId) &&
                        Intrinsics.areEqual(this.title, news.title) &&
                        Intrinsics.areEqual(this.date, news.date) &&
                        Intrinsics.areEqual(this.content, news.content);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seven steps, each adding one field's hash, 0 for null, and multiplying by 31. It covers
        // the same fields as equals, so equal items share a hash.
        int result = (this.newsId != null ? this.newsId.hashCode() : 0) * 31;
        result = (result + (this.requestId != null ? this.requestId.hashCode() : 0)) * 31;
        result = (result + (this.authorRequestId != null ? this.authorRequestId.hashCode() : 0)) * 31;
        result = (result + (this.courseId != null ? this.courseId.hashCode() : 0)) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.date != null ? this.date.hashCode() : 0)) * 31;
        return result + (this.content != null ? this.content.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels use requestId2 and idTurma, the constructor parameter names, rather than
        // authorRequestId and courseId.
        StringBuilder sb = new StringBuilder("News(newsId=");
        sb.append(this.newsId);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", requestId2=");
        sb.append(this.authorRequestId);
        sb.append(", idTurma=");
        sb.append(this.courseId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", content=");
        return sb.append(this.content).append(")").toString();
    }
}
