/*
 * Models an outcome as one of three cases: Success with data, Error with a non-null exception, or
 * the shared Loading instance. Success and Error base their equality, hashing and text on their
 * payload alone, while Loading falls back to the base toString.
 */
package app.async;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<R> {

    public Result() {
    }

    /**
     * Marker overload that each subclass calls with null; it only delegates to the no-argument
     * constructor.
     */
    public Result(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Loading reaches this method and gets "Loading"; a subclass other than the three cases ends
     * in NoWhenBranchMatchedException.
     */
    public String toString() {
        StringBuilder sb;
        Object value;
        if (this instanceof Success) {
            sb = new StringBuilder();
            sb.append("Success[data=");
            value = ((Success) this).data;
        } else if (this instanceof Error) {
            sb = new StringBuilder();
            sb.append("Error[exception=");
            value = ((Error) this).exception;
        } else if (Intrinsics.areEqual(this, Loading.INSTANCE)) {
            return "Loading";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        sb.append(value);
        sb.append(']');
        return sb.toString();
    }

    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Success) {
                    Success success = (Success) other;
                    // areEqual is null-safe, so two Successes holding null data are equal.
                    if (Intrinsics.areEqual(this.data, success.data)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Object data = this.data;
            // null data hashes to 0, consistent with equals treating two nulls as equal.
            if (data != null) {
                return data.hashCode();
            }
            return 0;
        }

        public String toString() {
            // Data 5 prints as Success(data=5).
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Error<T> extends Result<T> {
        public final Exception exception;

        public Error(Exception exception) {
            super(null);
            // A null exception is rejected here, before the field is set.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Error) {
                    Error error = (Error) other;
                    // Exceptions usually keep Object identity equality, so two Errors match only
                    // when they hold the same exception object.
                    if (Intrinsics.areEqual(this.exception, error.exception)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Exception exception = this.exception;
            if (exception != null) {
                return exception.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Error(exception=" + this.exception + ")";
        }
    }

    public static final class Loading extends Result {
        /**
         * Single shared instance; the base toString recognises Loading by equality with it.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }
}
