package common;

import android.os.Parcel;

// Helpers that R8 outlined from the data classes' toString and writeToParcel
public final class BundleFactory {
    private BundleFactory() {
    }

    public static StringBuilder newBuilder(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static void writeIntAndDouble(Parcel parcel, int flag, Double value) {
        parcel.writeInt(flag);
        parcel.writeDouble(value.doubleValue());
    }
}
