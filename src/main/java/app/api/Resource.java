/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status and an optional message, as an immutable
 * holder that is compared, hashed and printed by all three fields. The static factories fill in
 * the status and leave message null, except for error. The int constructor maps 1, 2 and 3 onto
 * the enum in declaration order.
 */
package app.api;

import common.BundleFactory;

import kotlin.jvm.internal.Intrinsics;


public final class Resource<T> {
    public final T data;
    public final String message;
    public final Status status;

    /**
     * The int constructor indexes values() by status - 1, so reordering these constants changes
     * what 1, 2 and 3 mean.
     */
    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    // status 1 = success, 2 = error, 3 = loading
    public Resource(int status, T data, String message) {
        // A status outside 1 to 3 throws ArrayIndexOutOfBoundsException; for example, 0 indexes
        // -1.
        this(Status.values()[status - 1], data, message);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * message comes first, the reverse of the constructor's order, and data may be null or hold a
     * value alongside the error.
     */
    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
        // Resource.success(null) equals another Resource.success(null).
        if (this.status != resource.status || !Intrinsics.areEqual(this.data, resource.data) || !Intrinsics.areEqual(this.message, resource.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * (31 * s + d) + m, counting a null field as 0. With data and
        // message both null, the result is status.hashCode() * 961. Enum hashCode is
        // identity-based, so the value can differ between runs.
        int result = (this.status.hashCode() + 0) * 31;
        T data = this.data;
        int hashCode = (result + (data == null ? 0 : data.hashCode())) * 31;
        String message = this.message;
        int messageHash = 0;
        if (message != null) {
            messageHash = message.hashCode();
        }
        return hashCode + messageHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.newBuilder("Resource(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        return BundleFactory.appendAndClose(builder, this.message, ')');
    }
}
