/*
 * Holds one additional member's entry in a member report as Gson maps it from JSON: a primary key,
 * customer id, a list of MemberReportPackage entries, several status strings, name, age and
 * gender. The no-argument constructor leaves every field null except packages, which starts as an
 * empty list, and hashCode relies on that list being non-null. Getters expose only the key, the
 * packages and the report status; equals and hashCode cover all nine fields in the same order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Objects;

public final class MemberReportAdditionalMembers {
    /**
     * The JSON key pk is read into id, which getPrimaryKey exposes.
     */
    @SerializedName("pk")
    private Integer id;
    
    @SerializedName("additional_customerid")
    private String customerId;
    
    @SerializedName("packages")
    private ArrayList<MemberReportPackage> packages;
    
    @SerializedName("booking_status")
    private String bookingStatus;
    
    @SerializedName("customer_name")
    private String customerName;
    
    @SerializedName("report_status")
    private String reportStatus;
    
    @SerializedName("pickup_status")
    private String pickupStatus;
    
    /**
     * Age arrives as a Double, so a fractional JSON number is kept as it is.
     */
    @SerializedName("customer_age")
    private Double customerAge;
    
    @SerializedName("customer_gender")
    private String customerGender;

    public MemberReportAdditionalMembers() {
        // Starting packages as an empty list means a default instance, or one whose JSON has no
        // packages key, can be iterated and hashed without a null check.
        ArrayList<MemberReportPackage> arrayList = new ArrayList<>();
        this.id = null;
        this.customerId = null;
        this.packages = arrayList;
        this.bookingStatus = null;
        this.customerName = null;
        this.reportStatus = null;
        this.pickupStatus = null;
        this.customerAge = null;
        this.customerGender = null;
    }

    public final Integer getPrimaryKey() {
        return id;
    }

    /**
     * Returns the live list, not a copy, so adding or removing packages through it changes this
     * object's equals and hashCode results.
     */
    public final ArrayList<MemberReportPackage> getPackages() {
        return packages;
    }

    public final String getReportStatus() {
        return reportStatus;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MemberReportAdditionalMembers(id=");
        sb.append(this.id);
        sb.append(", customerId=");
        sb.append(this.customerId);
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
        sb.append(this.customerGender);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberReportAdditionalMembers)) {
            return false;
        }
        MemberReportAdditionalMembers memberReportAdditionalMembers = (MemberReportAdditionalMembers) obj;
        if (!Objects.equals(this.id, memberReportAdditionalMembers.id)) {
            return false;
        }
        if (!Objects.equals(this.customerId, memberReportAdditionalMembers.customerId)) {
            return false;
        }
        // Lists are equal when they hold equal MemberReportPackage elements in the same order, so
        // package equality decides this step.
        if (!Objects.equals(this.packages, memberReportAdditionalMembers.packages)) {
            return false;
        }
        if (!Objects.equals(this.bookingStatus, memberReportAdditionalMembers.bookingStatus)) {
            return false;
        }
        if (!Objects.equals(this.customerName, memberReportAdditionalMembers.customerName)) {
            return false;
        }
        if (!Objects.equals(this.reportStatus, memberReportAdditionalMembers.reportStatus)) {
            return false;
        }
        if (!Objects.equals(this.pickupStatus, memberReportAdditionalMembers.pickupStatus)) {
            return false;
        }
        if (!Objects.equals(this.customerAge, memberReportAdditionalMembers.customerAge)) {
            return false;
        }
        if (!Objects.equals(this.customerGender, memberReportAdditionalMembers.customerGender)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For a default instance only the empty packages list contributes: its hash 1, multiplied
        // by 31 six times, gives 887503681.
        Integer num = this.id;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.customerId;
        // Unlike every other field, packages is hashed without a null guard, so it must never be
        // null when hashCode runs; an empty list contributes 1.
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.packages.hashCode()) * 31;
        String str2 = this.bookingStatus;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.customerName;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.reportStatus;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.pickupStatus;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Double d = this.customerAge;
        int hashCode7 = (hashCode6 + (d == null ? 0 : d.hashCode())) * 31;
        String str6 = this.customerGender;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode7 + i;
    }
}
