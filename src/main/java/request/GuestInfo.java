/*
 * Gson-serialised details of one person a booking is for: member id, names, age, gender, contact
 * details and the set of package ids booked for them. Every field starts null except the package
 * set, which starts empty, so callers can add ids to getSet at once.
 */
package request;

import com.google.gson.annotations.SerializedName;
import java.util.HashSet;

public final class GuestInfo {


    @SerializedName("customerid")
    private Integer memberId;
    @SerializedName("customer_name")
    private String customerName;
    /**
     * Stored under book_for; setBookFor fills it and getName reads it back.
     */
    @SerializedName("book_for")
    private String name;
    @SerializedName("designation")
    private String title;
    /**
     * age and customer_age are separate keys, each with its own setter, so setting one leaves the
     * other null.
     */
    @SerializedName("age")
    private String age;
    @SerializedName("customer_age")
    private String ageText;
    @SerializedName("customer_gender")
    private String gender;
    @SerializedName("customer_email")
    private String email;
    @SerializedName("customer_phonenumber")
    private String phone;
    /**
     * The HashSet drops a package id that is added twice, and Gson writes it as a JSON array in no
     * fixed order.
     */
    @SerializedName("packages")
    private HashSet<Integer> set = new HashSet<>();
    /**
     * transient keeps id out of the JSON, so it carries a value only inside the app.
     */
    private transient Integer id;

    public GuestInfo() {
    }

    public final Integer getMemberId() {
        return this.memberId;
    }

    public final void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public final String getName() {
        return this.name;
    }

    // Who the booking is for, as the member's relation to the user (self, father...)
    public final void setBookFor(String bookFor) {
        this.name = bookFor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setAge(String age) {
        this.age = age;
    }

    public final String getAgeText() {
        return this.ageText;
    }

    public final void setAgeText(String ageText) {
        this.ageText = ageText;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final String getGender() {
        return this.gender;
    }

    public final HashSet<Integer> getSet() {
        return this.set;
    }

    /**
     * Passing null here replaces the empty default.
     */
    public final void setSet(HashSet<Integer> set) {
        this.set = set;
    }

    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }
}
