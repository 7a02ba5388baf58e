/*
 * Holds the "data" and "file_url" strings of an invoice download reply. Only the file URL has a
 * getter, but equality, hashing and toString use both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadInvoiceResponse {

    @SerializedName("data")
    private String data = null;

    @SerializedName("file_url")
    private String fileUrl = null;

    @Override
    public final String toString() {
        return "DownloadInvoiceResponse(data=" + this.data + ", fileUrl=" + this.fileUrl + ')';
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof DownloadInvoiceResponse)) {
            DownloadInvoiceResponse that = (DownloadInvoiceResponse) obj;
            // Both fields are compared null-safely, so two replies with the same URL and both data
            // values null are equal.
            return Intrinsics.areEqual(this.data, that.data) && Intrinsics.areEqual(this.fileUrl, that.fileUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.data;
        int i = 0;
        // Each null field counts as 0 in the 31 * first + second formula, so an instance with both
        // fields unset hashes to 0.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.fileUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result + i;
    }
}
