package app.api;

import androidx.activity.j_2;

import factory.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import status.ResultStatus;

import text.IntentUtils;

public final class Resource<T> {
    public final T data;
    public final String message;
    public final int status;

    public Resource(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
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
        if (this.status != resource.status || !Intrinsics.areEqual(this.data, resource.data) || !Intrinsics.areEqual(this.message, resource.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (ResultStatus.hash(this.status) + 0) * 31;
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
        builder.append(j_2.A(this.status));
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        return IntentUtils.appendAndFinish(builder, this.message, ')');
    }
}
