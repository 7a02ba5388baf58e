/*
 * Holds one extra member on an order. Gson fills it from JSON through the SerializedName keys, and
 * it can be passed between Android components as a Parcelable. writeToParcel and
 * AdditionalMembersCreator.createFromParcel must keep the same field order: id, packages,
 * bookingStatus, customerName, reportStatus, pickupStatus, customerAge, customerGender. The
 * nullable numbers in that order each sit behind a 0/1 presence flag. equals, hashCode and
 * toString cover all eight fields. The constructor requires the packages list to be non-null, and
 * both hashCode and writeToParcel rely on that.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalMembers implements Parcelable {
    /**
     * Android looks up this static field by name when rebuilding the object from a Parcel; it
     * hands the work to AdditionalMembersCreator.
     */
    public static final Parcelable.Creator<AdditionalMembers> CREATOR = new AdditionalMembersCreator();
    @SerializedName("booking_status")
    private String bookingStatus;
    @SerializedName("customer_age")
    private Double customerAge;
    @SerializedName("customer_gender")
    private String customerGender;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("id")
    private Integer id;
    @SerializedName("packages")
    private ArrayList<OrderPackages> packages;
    @SerializedName("pickup_status")
    private String pickupStatus;
    @SerializedName("report_status")
    private String reportStatus;

    /**
     * Returns 0 because no field holds a file descriptor or other special parcel object.
     */
    public int describeContents() {
        return 0;
    }

    public AdditionalMembers() {
        // In the default instance every field is null except packages, which gets a fresh empty
        // list so the main constructor's non-null check passes.
        this(null, new ArrayList<OrderPackages>(), null, null, null, null, null, null);
    }

    public final String getBookingStatus() {
        return this.bookingStatus;
    }

    public final Double getCustomerAge() {
        return this.customerAge;
    }

    public final String getCustomerGender() {
        return this.customerGender;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final ArrayList<OrderPackages> getPackages() {
        return this.packages;
    }

    public final String getPickupStatus() {
        return this.pickupStatus;
    }

    public final String getReportStatus() {
        return this.reportStatus;
    }

    public AdditionalMembers(Integer id, ArrayList<OrderPackages> packages, String bookingStatus, String customerName, String reportStatus, String pickupStatus, Double customerAge, String customerGender) {
        // Throws if packages is null, because hashCode and writeToParcel call methods on the list
        // without checking it.
        Intrinsics.checkNotNullParameter(packages, "packages");
        this.id = id;
        this.packages = packages;
        this.bookingStatus = bookingStatus;
        this.customerName = customerName;
        this.reportStatus = reportStatus;
        this.pickupStatus = pickupStatus;
        this.customerAge = customerAge;
        this.customerGender = customerGender;
    }

    public int hashCode() {
        Integer id = this.id;
        int customerGenderHash = 0;
        // Each field is folded in as (running value + fieldHash) * 31, and a null field counts as
        // 0. For example, id 2 with an empty packages list gives (2 * 31 + 1) * 31 = 1953, since
        // an empty ArrayList hashes to 1.
        int packagesHash = (((id != null ? id.hashCode() : 0) * 31) + this.packages.hashCode()) * 31;
        String bookingStatus = this.bookingStatus;
        int bookingStatusHash = (packagesHash + (bookingStatus != null ? bookingStatus.hashCode() : 0)) * 31;
        String customerName = this.customerName;
        int customerNameHash = (bookingStatusHash + (customerName != null ? customerName.hashCode() : 0)) * 31;
        String reportStatus = this.reportStatus;
        int reportStatusHash = (customerNameHash + (reportStatus != null ? reportStatus.hashCode() : 0)) * 31;
        String pickupStatus = this.pickupStatus;
        int pickupStatusHash = (reportStatusHash + (pickupStatus != null ? pickupStatus.hashCode() : 0)) * 31;
        Double customerAge = this.customerAge;
        int customerAgeHash = (pickupStatusHash + (customerAge != null ? customerAge.hashCode() : 0)) * 31;
        String customerGender = this.customerGender;
        // customerGender is added last, with no trailing multiply, so the result ends as
        // customerAgeHash plus the gender's hash, or plus 0 when it is null.
        if (customerGender != null) {
            customerGenderHash = customerGender.hashCode();
        }
        return customerAgeHash + customerGenderHash;
    }

    public String toString() {
        // The text starts with the class name and the id label, and appendAndClose receives the
        // last field together with the closing parenthesis; null fields print as null.
        StringBuilder sb = BundleFactory.newBuilder("AdditionalMembers(id=");
        sb.append(this.id);
        sb.append(", packages=");
        sb.append(this.packages);
        sb.append(", bookingStatus=");
        sb.append(this.bookingStatus);
        sb.append(", customerName=");
        sb.append(this.customerName);
        sb.append(", reportStatus=");
        sb.append(this.reportStatus);
        sb.append(", pickupStatus=");
        sb.append(this.pickupStatus);
        sb.append(", customerAge=");
        sb.append(this.customerAge);
        sb.append(", customerGender=");
        return BundleFactory.appendAndClose(sb, this.customerGender, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(obj instanceof AdditionalMembers)) {
            return false;
        }
        AdditionalMembers additionalMembers = (AdditionalMembers) obj;
        // Each pair is compared with the null-safe Intrinsics.areEqual. packages uses list
        // equality, so the same OrderPackages entries in a different order make the objects
        // unequal.
        if (!Intrinsics.areEqual(this.id, additionalMembers.id) || !Intrinsics.areEqual(this.packages, additionalMembers.packages) || !Intrinsics.areEqual(this.bookingStatus, additionalMembers.bookingStatus) || !Intrinsics.areEqual(this.customerName, additionalMembers.customerName) || !Intrinsics.areEqual(this.reportStatus, additionalMembers.reportStatus) || !Intrinsics.areEqual(this.pickupStatus, additionalMembers.pickupStatus) || !Intrinsics.areEqual(this.customerAge, additionalMembers.customerAge) || !Intrinsics.areEqual(this.customerGender, additionalMembers.customerGender)) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer id = this.id;
        // Presence flag: null writes only 0; otherwise 1 is written and then the value. For
        // example, id 7 writes 1, 7.
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id.intValue());
        }
        ArrayList<OrderPackages> packages = this.packages;
        // The count goes first so the creator knows how many OrderPackages entries to read back;
        // each entry then writes itself with the same flags.
        parcel.writeInt(packages.size());
        for (OrderPackages orderPackages : packages) {
            orderPackages.writeToParcel(parcel, flags);
        }
        // Parcel.writeString stores null strings itself, so the string fields need no presence
        // flag.
        parcel.writeString(this.bookingStatus);
        parcel.writeString(this.customerName);
        parcel.writeString(this.reportStatus);
        parcel.writeString(this.pickupStatus);
        Double customerAge = this.customerAge;
        // Same flag scheme for the age: the creator reads a flag and, only when it is non-zero, a
        // double.
        if (customerAge == null) {
            parcel.writeInt(0);
        } else {
            BundleFactory.writeIntAndDouble(parcel, 1, customerAge);
        }
        parcel.writeString(this.customerGender);
    }

    public static final class AdditionalMembersCreator implements Parcelable.Creator<AdditionalMembers> {
        public AdditionalMembers createFromParcel(Parcel parcel) {
            Double customerAge;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Integer id = null;
            // Reads must mirror writeToParcel step for step; a non-zero flag means the next int is
            // the id.
            if (parcel.readInt() != 0) {
                id = Integer.valueOf(parcel.readInt());
            }
            int size = parcel.readInt();
            // The list capacity is preset to the stored count; a count of 0 gives an empty list,
            // which still meets the constructor's non-null rule.
            ArrayList packages = new ArrayList(size);
            int i = 0;
            while (i != size) {
                packages.add(OrderPackages.CREATOR.createFromParcel(parcel));
                i++;
            }
            String bookingStatus = parcel.readString();
            String customerName = parcel.readString();
            String reportStatus = parcel.readString();
            String pickupStatus = parcel.readString();
            if (parcel.readInt() == 0) {
                customerAge = null;
            } else {
                customerAge = Double.valueOf(parcel.readDouble());
            }
            // customerGender is read last, inside the constructor call, to match its last place in
            // writeToParcel.
            return new AdditionalMembers(id, packages, bookingStatus, customerName, reportStatus, pickupStatus, customerAge, parcel.readString());
        }

        public AdditionalMembers[] newArray(int size) {
            return new AdditionalMembers[size];
        }
    }

    /** The member's booking status. */
    public final String getStatus() {
        // Returns the same field as getBookingStatus.
        return this.bookingStatus;
    }
}
