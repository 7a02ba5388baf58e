/*
 * Holds one user's profile as decoded from JSON, and every field is nullable. Each field is bound
 * to its JSON key through Gson's @SerializedName. No method here assigns a field after
 * construction, so values come from the mask constructor or from Gson writing the fields directly.
 * They leave only through the getters and toString. equals, hashCode and toString all walk the
 * same nineteen fields in declaration order, so a field added to one must be added to the other
 * two, or equal profiles could hash differently.
 */
package app.model;

import common.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class is final, so the instanceof test in equals means the other object has exactly this
 * class and the comparison stays symmetric.
 */
public final class ProfileData {
    /**
     * The quoted strings are the JSON keys Gson matches, and they can differ from the Java names,
     * as app_version does from appVersion.
     */
    @SerializedName("uuid")
    private String uuid = null;
    @SerializedName("fullname")
    private String fullname = null;
    @SerializedName("image")
    private String image = null;
    @SerializedName("username")
    private String username = null;
    @SerializedName("phonenumber")
    private String phonenumber = null;
    /**
     * Numbers are boxed Integers, so an absent key stays null rather than 0; a caller that unboxes
     * one into an int throws NullPointerException on null.
     */
    @SerializedName("app_version")
    private Integer appVersion = null;
    @SerializedName("email")
    private String email = null;
    @SerializedName("password_change")
    private String passwordChange = null;
    @SerializedName("age")
    private Integer age = null;
    @SerializedName("longitude")
    private String longitude = null;
    @SerializedName("latitude")
    private String latitude = null;
    @SerializedName("gender")
    private String gender = null;
    @SerializedName("dob")
    private String dob = null;
    @SerializedName("redcash")
    private Integer redcash = null;
    @SerializedName("designation")
    private String designation = null;
    /**
     * An absent key leaves this null, which is not the same as an empty list: null hashes to 0 and
     * never equals an empty list in equals.
     */
    @SerializedName("subscription")
    private List<Subscription> subscription = null;
    @SerializedName("booking_count")
    private Integer bookingCount = null;
    @SerializedName("user_uuid")
    private String userUuid = null;
    /**
     * This is not a constructor parameter, and the mask constructor always sets it to null, so
     * only Gson gives it a value.
     */
    @SerializedName("coupon_upper_limit_percentage")
    private Integer couponUpperLimitPercentage = null;

    /**
     * Every field is appended as label then value, in declaration order, and a null field prints
     * as the text null. The labels are fixed text and need not match the field or key names.
     */
    @Override
    public String toString() {
        /*  Returns a string representation of this object.  */
        StringBuilder builder = BundleFactory.newBuilder("ProfileData(uuid=");
        builder.append(this.uuid);
        builder.append(", fullname=");
        builder.append(this.fullname);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", phonenumber=");
        builder.append(this.phonenumber);
        builder.append(", appVersion=");
        builder.append(this.appVersion);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", passwordChange=");
        builder.append(this.passwordChange);
        builder.append(", age=");
        builder.append(this.age);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", dob=");
        builder.append(this.dob);
        builder.append(", redcash=");
        builder.append(this.redcash);
        builder.append(", designation=");
        builder.append(this.designation);
        builder.append(", subscription=");
        builder.append(this.subscription);
        builder.append(", bookingCount=");
        builder.append(this.bookingCount);
        builder.append(", useruid=");
        builder.append(this.userUuid);
        builder.append(", couponUpperLimitPercentage=");
        return BundleFactory.appendAndClose(builder, this.couponUpperLimitPercentage, ')');
    }

    /**
     * The getters return the stored values unchanged, so any boxed number here may be null.
     */
    public final Integer getAge() {
        return this.age;
    }

    public final Integer getBookingCount() {
        return this.bookingCount;
    }

    public final Integer getCouponUpperLimitPercentage() {
        return this.couponUpperLimitPercentage;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final String getDob() {
        return this.dob;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFullname() {
        return this.fullname;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getPhonenumber() {
        return this.phonenumber;
    }

    public final Integer getRedcash() {
        return this.redcash;
    }

    /**
     * This returns the stored list itself, so a caller that changes its contents also changes what
     * equals and hashCode see on this profile.
     */
    public final List<Subscription> getSubscription() {
        return this.subscription;
    }

    public final String getUserUuid() {
        return this.userUuid;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value,
     * so a null field never throws. The first mismatch returns false without checking the later
     * fields.
     */
    @Override
    public boolean equals(Object obj) {
        /*  Compares equality of this object to another  */
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof ProfileData)) {
                return false;
            }
            ProfileData profileData = (ProfileData) obj;
            if (!Intrinsics.areEqual(this.uuid, profileData.uuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullname, profileData.fullname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, profileData.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.username, profileData.username)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phonenumber, profileData.phonenumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appVersion, profileData.appVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, profileData.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.passwordChange, profileData.passwordChange)) {
                return false;
            } else if (!Intrinsics.areEqual(this.age, profileData.age)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longitude, profileData.longitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitude, profileData.latitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gender, profileData.gender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dob, profileData.dob)) {
                return false;
            } else if (!Intrinsics.areEqual(this.redcash, profileData.redcash)) {
                return false;
            } else if (!Intrinsics.areEqual(this.designation, profileData.designation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subscription, profileData.subscription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bookingCount, profileData.bookingCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userUuid, profileData.userUuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.couponUpperLimitPercentage, profileData.couponUpperLimitPercentage)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Fields are folded with the multiply-by-31 scheme in the same order as equals, each null
     * adding 0, and int overflow simply wraps. For example, if only uuid is set, with hash h, each
     * later step just multiplies by 31, giving h times 31 to the 18th power wrapped to 32 bits. An
     * all-null profile hashes to 0.
     */
    @Override
    public int hashCode() {
        /*  Returns the hash code of this object */
        String uuid = this.uuid;
        int couponHash = 0;
        int afterUuid = (uuid == null ? 0 : uuid.hashCode()) * 31;
        String fullname = this.fullname;
        int afterFullname = (afterUuid + (fullname == null ? 0 : fullname.hashCode())) * 31;
        String image = this.image;
        int afterImage = (afterFullname + (image == null ? 0 : image.hashCode())) * 31;
        String username = this.username;
        int afterUsername = (afterImage + (username == null ? 0 : username.hashCode())) * 31;
        String phonenumber = this.phonenumber;
        int afterPhonenumber = (afterUsername + (phonenumber == null ? 0 : phonenumber.hashCode())) * 31;
        Integer appVersion = this.appVersion;
        int afterAppVersion = (afterPhonenumber + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        String email = this.email;
        int afterEmail = (afterAppVersion + (email == null ? 0 : email.hashCode())) * 31;
        String passwordChange = this.passwordChange;
        int afterPasswordChange = (afterEmail + (passwordChange == null ? 0 : passwordChange.hashCode())) * 31;
        Integer age = this.age;
        int afterAge = (afterPasswordChange + (age == null ? 0 : age.hashCode())) * 31;
        String longitude = this.longitude;
        int afterLongitude = (afterAge + (longitude == null ? 0 : longitude.hashCode())) * 31;
        String latitude = this.latitude;
        int afterLatitude = (afterLongitude + (latitude == null ? 0 : latitude.hashCode())) * 31;
        String gender = this.gender;
        int afterGender = (afterLatitude + (gender == null ? 0 : gender.hashCode())) * 31;
        String dob = this.dob;
        int afterDob = (afterGender + (dob == null ? 0 : dob.hashCode())) * 31;
        Integer redcash = this.redcash;
        int afterRedcash = (afterDob + (redcash == null ? 0 : redcash.hashCode())) * 31;
        String designation = this.designation;
        int afterDesignation = (afterRedcash + (designation == null ? 0 : designation.hashCode())) * 31;
        List<Subscription> subscription = this.subscription;
        int afterSubscription = (afterDesignation + (subscription == null ? 0 : subscription.hashCode())) * 31;
        Integer bookingCount = this.bookingCount;
        int afterBookingCount = (afterSubscription + (bookingCount == null ? 0 : bookingCount.hashCode())) * 31;
        String userUuid = this.userUuid;
        int afterUserUuid = (afterBookingCount + (userUuid == null ? 0 : userUuid.hashCode())) * 31;
        Integer couponUpperLimitPercentage = this.couponUpperLimitPercentage;
        // The last field is added without a further multiply, and couponHash keeps its starting 0
        // when the field is null.
        if (couponUpperLimitPercentage != null) {
            couponHash = couponUpperLimitPercentage.hashCode();
        }
        return afterUserUuid + couponHash;
    }

    // Every set bit in defaultsMask leaves the matching field null
    public ProfileData(String uuid, String fullname, String image, String username, String phonenumber, Integer appVersion, String email, String passwordChange, Integer age, String longitude, String latitude, String gender, String dob, Integer redcash, String designation, List subscription, Integer bookingCount, String userUuid, int defaultsMask) {
        // Bit n of the mask, counting from 0 at uuid, nulls the n-th parameter in declaration
        // order, up to userUuid at bit 17; higher bits change nothing. For example, a mask of 5
        // sets bits 0 and 2, so uuid and image become null while every other argument is kept. A
        // mask of 0 keeps all eighteen arguments.
        String resolvedUuid = (defaultsMask & 1) != 0 ? null : uuid;
        String resolvedFullname = (defaultsMask & 2) != 0 ? null : fullname;
        String resolvedImage = (defaultsMask & 4) != 0 ? null : image;
        String resolvedUsername = (defaultsMask & 8) != 0 ? null : username;
        String resolvedPhonenumber = (defaultsMask & 16) != 0 ? null : phonenumber;
        Integer resolvedAppVersion = (defaultsMask & 32) != 0 ? null : appVersion;
        String resolvedEmail = (defaultsMask & 64) != 0 ? null : email;
        String resolvedPasswordChange = (defaultsMask & 128) != 0 ? null : passwordChange;
        Integer resolvedAge = (defaultsMask & 256) != 0 ? null : age;
        String resolvedLongitude = (defaultsMask & 512) != 0 ? null : longitude;
        String resolvedLatitude = (defaultsMask & 1024) != 0 ? null : latitude;
        String resolvedGender = (defaultsMask & 2048) != 0 ? null : gender;
        String resolvedDob = (defaultsMask & 4096) != 0 ? null : dob;
        Integer resolvedRedcash = (defaultsMask & 8192) != 0 ? null : redcash;
        String resolvedDesignation = (defaultsMask & 16384) != 0 ? null : designation;
        List resolvedSubscription = (32768 & defaultsMask) != 0 ? null : subscription;
        Integer resolvedBookingCount = (65536 & defaultsMask) != 0 ? null : bookingCount;
        String resolvedUserUuid = (defaultsMask & 131072) != 0 ? null : userUuid;
        // The field initializers have already set every field to null before this body runs, and
        // these assignments overwrite them with the resolved values.
        this.uuid = resolvedUuid;
        this.fullname = resolvedFullname;
        this.image = resolvedImage;
        this.username = resolvedUsername;
        this.phonenumber = resolvedPhonenumber;
        this.appVersion = resolvedAppVersion;
        this.email = resolvedEmail;
        this.passwordChange = resolvedPasswordChange;
        this.age = resolvedAge;
        this.longitude = resolvedLongitude;
        this.latitude = resolvedLatitude;
        this.gender = resolvedGender;
        this.dob = resolvedDob;
        this.redcash = resolvedRedcash;
        this.designation = resolvedDesignation;
        this.subscription = resolvedSubscription;
        this.bookingCount = resolvedBookingCount;
        this.userUuid = resolvedUserUuid;
        this.couponUpperLimitPercentage = null;
    }

    public ProfileData() {
        // 524287 is 2 to the 19th minus 1, so it sets every bit the mask constructor reads and all
        // fields end up null. Gson can use this no-argument constructor to create the instance
        // before writing fields.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, (String)null, (String)null, (Integer)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, (String)null, (List)null, (Integer)null, (String)null, 524287);
    }

    /** The user's mobile number (phonenumber). */
    public final String getMobile() {
        // This reads the same phonenumber field as getPhonenumber, so the two always agree.
        return this.phonenumber;
    }
}
