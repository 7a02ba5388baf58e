/*
 * Holds one package or test record bound from JSON by Gson, with each field tied to a payload key
 * through @SerializedName, and lets it travel between Android components as a Parcelable. Both
 * constructors leave every field null except upgrade, so an instance built by Gson keeps that
 * default whenever the JSON lacks an "upgrade" key. equals, hashCode and toString walk the fields
 * in one shared order, so two records compare equal only when every field matches, nulls included.
 * writeToParcel and the PackageCreator held in CREATOR share a second fixed order: a value written
 * at position n must be read back at position n, or every later read picks up the wrong data.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import common.BundleFactory;

public final class BestPackageResults implements Parcelable {
    /**
     * Android looks up a public static field named exactly CREATOR to rebuild instances from a
     * Parcel, so its name and modifiers must stay as they are.
     */
    public static final PackageCreator CREATOR = new PackageCreator();
    /**
     * Kept as a String while packagePrice, offerPrice and discount are Doubles, so this class
     * never treats it as a number.
     */
    @SerializedName("addon_price")
    private String addonPrice;
    /**
     * Declared with element type Object, so Gson fills it with untyped values such as maps, lists,
     * strings and numbers rather than model objects; callers must check each element's type before
     * using it.
     */
    @SerializedName("addons")
    private List<Object> addons;
    @SerializedName("best_package_app")
    private Boolean bestPackageApp;
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    @SerializedName("details")
    private String details;
    @SerializedName("discount")
    private Double discount;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("faq")
    private String faq;
    @SerializedName("fasting_time")
    private String fastingTime;
    @SerializedName("home_collection")
    private Boolean homeCollection;

    /**
     * Boxed Integer rather than int, so a payload without "id" leaves it null instead of turning
     * it into 0.
     */
    @SerializedName("id")
    private Integer id;


    @SerializedName("is_active")
    private Boolean isActive;
    @SerializedName("is_addon")
    private Boolean isAddon;
    @SerializedName("is_popular")
    private Boolean isPopular;
    @SerializedName("is_premium")
    private Boolean isPremium;
    @SerializedName("lpslug")
    private String lpslug;
    @SerializedName("name")
    private String name;
    @SerializedName("offer_price")
    private Double offerPrice;

    @SerializedName("package_city_prices")
    private PackageCityPrices packageCityPrices;
    @SerializedName("package_or_test")
    private String packageOrTest;
    @SerializedName("package_price")
    private Double packagePrice;
    @SerializedName("parameter")
    private Integer parameter;
    @SerializedName("qna")
    private String qna;
    @SerializedName("recommended_age")
    private String recommendedAge;
    @SerializedName("recommended_gender")
    private String recommendedGender;
    @SerializedName("slug")
    private String slug;
    @SerializedName("specimen_instructions")
    private String specimenInstructions;
    @SerializedName("tat_time")
    private String tatTime;
    @SerializedName("tat_time_duration")
    private String tatTimeDuration;
    @SerializedName("text_criteria")
    private String textCriteria;
    @SerializedName("type")
    private String type;
    /**
     * The only field with a non-null default; it keeps the PackageUpgrade(0) object unless the
     * JSON carries an "upgrade" key, and an explicit JSON null there replaces it with null.
     */
    @SerializedName("upgrade")
    private PackageUpgrade upgrade;
    @SerializedName("website_display")
    private Boolean websiteDisplay;
    /**
     * Bound to the JSON key "iid" and kept apart from id; toString prints it under the label iid.
     */
    @SerializedName("iid")
    private Integer itemId;


    /**
     * Sets every field to null except upgrade, which gets a new PackageUpgrade(0); addons stays
     * null rather than an empty list, so callers must null-check it before iterating.
     */
    public BestPackageResults(Object obj) {
        Boolean bool = null;
        PackageUpgrade packageUpgrade = new PackageUpgrade(0);
        Integer num = null;
        List<Object> list = null;
        this.itemId = num;
        this.id = num;
        this.slug = null;
        this.name = null;
        this.description = null;
        this.details = null;
        this.recommendedGender = null;
        this.recommendedAge = null;
        this.tatTime = null;
        this.isPremium = bool;

        this.fastingTime = null;

        this.packageCityPrices = null;

        this.discount = null;
        this.packagePrice = null;
        this.offerPrice = null;


        this.isAddon = null;
        this.isActive = null;
        this.code = null;
        this.addonPrice = null;
        this.lpslug = null;
        this.displayName = null;
        this.specimenInstructions = null;
        this.textCriteria = null;

        this.homeCollection = null;
        this.bestPackageApp = null;
        this.websiteDisplay = null;
        this.type = null;
        this.isPopular = null;
        this.tatTimeDuration = null;
        this.parameter = null;
        this.qna = null;
        this.faq = null;
        this.packageOrTest = null;
        this.upgrade = packageUpgrade;
        this.addons = list;

    }


    /**
     * Prints the fields in the same order equals checks them, each after its own label; a null
     * field prints as the text null, and packageCityPrices, upgrade and addons print through their
     * own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("BestPackageResults(iid=");
        sb.append(this.itemId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", slug=");
        sb.append((Object) this.slug);
        sb.append(", name=");
        sb.append((Object) this.name);
        sb.append(", description=");
        sb.append((Object) this.description);
        sb.append(", details=");
        sb.append((Object) this.details);
        sb.append(", recommendedGender=");
        sb.append((Object) this.recommendedGender);
        sb.append(", recommendedAge=");
        sb.append((Object) this.recommendedAge);
        sb.append(", tatTime=");
        sb.append((Object) this.tatTime);
        sb.append(", isPremium=");
        sb.append(this.isPremium);
        sb.append(", fastingTime=");
        sb.append((Object) this.fastingTime);
        sb.append(", packageCityPrices=");
        sb.append(this.packageCityPrices);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", packagePrice=");
        sb.append(this.packagePrice);
        sb.append(", offerPrice=");
        sb.append(this.offerPrice);
        sb.append(", isAddon=");
        sb.append(this.isAddon);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", code=");
        sb.append((Object) this.code);
        sb.append(", addonPrice=");
        sb.append((Object) this.addonPrice);
        sb.append(", lpslug=");
        sb.append((Object) this.lpslug);
        sb.append(", displayName=");
        sb.append((Object) this.displayName);
        sb.append(", specimenInstructions=");
        sb.append((Object) this.specimenInstructions);
        sb.append(", textCriteria=");
        sb.append((Object) this.textCriteria);
        sb.append(", homeCollection=");
        sb.append(this.homeCollection);
        sb.append(", bestPackageApp=");
        sb.append(this.bestPackageApp);
        sb.append(", websiteDisplay=");
        sb.append(this.websiteDisplay);
        sb.append(", type=");
        sb.append((Object) this.type);
        sb.append(", isPopular=");
        sb.append(this.isPopular);
        sb.append(", tatTimeDuration=");
        sb.append((Object) this.tatTimeDuration);
        sb.append(", parameter=");
        sb.append(this.parameter);
        sb.append(", qna=");
        sb.append((Object) this.qna);
        sb.append(", faq=");
        sb.append((Object) this.faq);
        sb.append(", packageOrTest=");
        sb.append((Object) this.packageOrTest);
        sb.append(", upgrade=");
        sb.append(this.upgrade);
        sb.append(", addons=");
        sb.append(this.addons);
        sb.append(')');
        return sb.toString();
    }


    /**
     * Gson uses a no-arg constructor when one exists, so the defaults set through this(null)
     * survive for every key the JSON omits; for example a payload holding only "id" yields a
     * record whose upgrade is still PackageUpgrade(0) and whose other fields, apart from id, are
     * null.
     */
    public BestPackageResults() {
        this(null);
    }


    public final String getCode() {
        return this.code;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }


    /**
     * Returns null when the JSON had no "offer_price" or an explicit null there; assigning the
     * result to a primitive double unboxes it and throws NullPointerException in that case.
     */
    public final Double getOfferPrice() {
        return this.offerPrice;
    }

    /**
     * Compares every field with Intrinsics.areEqual, which counts two nulls as equal and otherwise
     * calls equals on the first value; Double fields therefore follow Double.equals, so NaN
     * matches NaN while 0.0 and -0.0 differ. The first mismatch returns false without checking the
     * rest.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false; the class is final, so only
        // exact BestPackageResults instances get past this check.
        if (!(obj instanceof BestPackageResults)) {
            return false;
        }
        BestPackageResults other = (BestPackageResults) obj;
        if (!Intrinsics.areEqual(this.itemId, other.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, other.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, other.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedGender, other.recommendedGender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedAge, other.recommendedAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tatTime, other.tatTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPremium, other.isPremium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fastingTime, other.fastingTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageCityPrices, other.packageCityPrices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, other.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packagePrice, other.packagePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerPrice, other.offerPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAddon, other.isAddon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, other.isActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addonPrice, other.addonPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lpslug, other.lpslug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specimenInstructions, other.specimenInstructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textCriteria, other.textCriteria)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeCollection, other.homeCollection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bestPackageApp, other.bestPackageApp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.websiteDisplay, other.websiteDisplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPopular, other.isPopular)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tatTimeDuration, other.tatTimeDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameter, other.parameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qna, other.qna)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faq, other.faq)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageOrTest, other.packageOrTest)) {
            return false;
        }
        // This step defers to PackageUpgrade.equals, so that class's own equality rules decide
        // whether the upgrade objects match.
        if (!Intrinsics.areEqual(this.upgrade, other.upgrade)) {
            return false;
        }
        // addons is compared through List.equals, which needs the same elements in the same order.
        if (!Intrinsics.areEqual(this.addons, other.addons)) {
            return false;
        }
        return true;
    }

    /**
     * Returns null unless the JSON held "package_city_prices", since both constructors leave this
     * field null.
     */
    public final PackageCityPrices getPackageCityPrices() {
        return this.packageCityPrices;
    }

    public final Double getPackagePrice() {
        return this.packagePrice;
    }

    public final Integer getParameter() {
        return this.parameter;
    }

    /**
     * Folds the fields in the same order as equals with h = (h + fieldHash) * 31, using 0 for a
     * null field, and adds the last field, addons, without a final multiply; matching equals field
     * for field keeps equal records on equal hashes. For example, with itemId 1 and id 2 the first
     * steps give 1 * 31 = 31, then (31 + 2) * 31 = 1023 before slug is added. int overflow simply
     * wraps.
     */
    @Override
    public final int hashCode() {
        Integer num = this.itemId;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.id;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.slug;


        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;


        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.details;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.recommendedGender;


        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.recommendedAge;
        int hashCode8 = (hashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.tatTime;


        int hashCode9 = (hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Boolean bool = this.isPremium;
        int hashCode10 = (hashCode9 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str8 = this.fastingTime;


        int hashCode11 = (hashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        PackageCityPrices cityPrices = this.packageCityPrices;
        int hashCode12 = (hashCode11 + (cityPrices == null ? 0 : cityPrices.hashCode())) * 31;

        Double d = this.discount;
        int hashCode13 = (hashCode12 + (d == null ? 0 : d.hashCode())) * 31;
        Double i6=this.packagePrice;
        int hashCode14 = (hashCode13 + (i6 == null ? 0 : i6.hashCode())) * 31;

        Double d5 = this.offerPrice;
        int hashCode15 = (hashCode14 + (d5 == null ? 0 : d5.hashCode())) * 31;
        Boolean bool3 = this.isAddon;
        int hashCode16 = (hashCode15 + (bool3 == null ? 0 : bool3.hashCode())) * 31;

        Boolean bool4 = this.isActive;
        int hashCode17 = (hashCode16 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        String str11 = this.code;


        int hashCode18 = (hashCode17 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.addonPrice;
        int hashCode19 = (hashCode18 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.lpslug;


        int hashCode20 = (hashCode19 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.displayName;
        int hashCode21 = (hashCode20 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.specimenInstructions;


        int hashCode22 = (hashCode21 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.textCriteria;
        int hashCode23 = (hashCode22 + (str16 == null ? 0 : str16.hashCode())) * 31;

        Boolean bool6 = this.homeCollection;
        int hashCode24 = (hashCode23 + (bool6 == null ? 0 : bool6.hashCode())) * 31;

        Boolean bool7 = this.bestPackageApp;
        int hashCode25 = (hashCode24 + (bool7 == null ? 0 : bool7.hashCode())) * 31;

        Boolean bool8 = this.websiteDisplay;
        int hashCode26 = (hashCode25 + (bool8 == null ? 0 : bool8.hashCode())) * 31;


        String str17 = this.type;
        int hashCode27 = (hashCode26 + (str17 == null ? 0 : str17.hashCode())) * 31;

        Boolean bool9 = this.isPopular;
        int hashCode28 = (hashCode27 + (bool9 == null ? 0 : bool9.hashCode())) * 31;

        String str18 = this.tatTimeDuration;
        int hashCode29 = (hashCode28 + (str18 == null ? 0 : str18.hashCode())) * 31;
        Integer num3 = this.parameter;
        int hashCode30 = (hashCode29 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str19 = this.qna;
        int hashCode31 = (hashCode30 + (str19 == null ? 0 : str19.hashCode())) * 31;
        String str20 = this.faq;
        int hashCode32 = (hashCode31 + (str20 == null ? 0 : str20.hashCode())) * 31;
        String str21 = this.packageOrTest;
        int hashCode33 = (hashCode32 + (str21 == null ? 0 : str21.hashCode())) * 31;
        PackageUpgrade packageUpgrade = this.upgrade;
        int hashCode34 = (hashCode33 + (packageUpgrade == null ? 0 : packageUpgrade.hashCode())) * 31;
        List<Object> list = this.addons;
        // i starts at 0, so a null addons list adds nothing to the final sum.
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode34 + i;
    }

    public final String getTatTime() {
        return this.tatTime;
    }

    /**
     * Returns 0 because no file descriptors are written, so the CONTENTS_FILE_DESCRIPTOR flag is
     * not set.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that createFromParcel must read in the same order. Boxed
     * fields go through writeValue, which stores a type tag so a null Integer, Double or Boolean
     * comes back as null; Strings go through writeString, which can also carry null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.itemId);
        parcel.writeValue(this.id);
        parcel.writeString(this.slug);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.details);
        parcel.writeString(this.recommendedGender);
        parcel.writeString(this.recommendedAge);
        parcel.writeString(this.tatTime);
        // isPremium uses writeValue rather than a primitive writer, since only writeValue can
        // record a null Boolean.
        parcel.writeValue(this.isPremium);


        parcel.writeString(this.fastingTime);
        parcel.writeValue(this.discount);
        parcel.writeValue(this.packagePrice);
        parcel.writeValue(this.offerPrice);
        parcel.writeValue(this.isAddon);
        parcel.writeValue(this.isActive);
        parcel.writeString(this.code);

        parcel.writeString(this.addonPrice);
        parcel.writeString(this.lpslug);
        parcel.writeString(this.displayName);
        parcel.writeString(this.specimenInstructions);
        parcel.writeString(this.textCriteria);
        parcel.writeValue(this.homeCollection);
        parcel.writeValue(this.bestPackageApp);
        parcel.writeValue(this.websiteDisplay);

        parcel.writeString(this.type);
        parcel.writeValue(this.isPopular);
        parcel.writeString(this.tatTimeDuration);
        parcel.writeValue(this.parameter);
        parcel.writeString(this.qna);
        parcel.writeString(this.faq);
        parcel.writeString(this.packageOrTest);

    }

    /**
     * Serves as the CREATOR object: createFromParcel turns parcel data back into fields, and
     * newArray gives Android typed arrays to fill.
     */
    public static final class PackageCreator implements Parcelable.Creator<Object> {
        @Override
        public Object[] newArray(int size) {
            // Returns a BestPackageResults[] whose slots are all null; a size of 0 yields an empty
            // array.
            return new BestPackageResults[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads values back in the order writeToParcel wrote them, starting with itemId then
            // id. The loader passed is that of the primitive int class, which is null, and Integer
            // values need no loader; the instanceof test maps a stored null to null instead of
            // failing a cast.
            Object readValue = parcel.readValue(int.class.getClassLoader());
            Integer num2 = readValue instanceof Integer ? (Integer) readValue : null;
            Object readValue2 = parcel.readValue(int.class.getClassLoader());
            Integer num3 = readValue2 instanceof Integer ? (Integer) readValue2 : null;
            // The seven strings come back in the written order: slug, name, description, details,
            // recommendedGender, recommendedAge, tatTime.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();


            // isPremium was written with writeValue, so it is read with readValue and narrowed to
            // Boolean, giving null when null was stored.
            Object readValue9 = parcel.readValue(boolean.class.getClassLoader());
            Boolean bool = readValue9 instanceof Boolean ? (Boolean) readValue9 : null;
            // fastingTime follows isPremium in the written order; readString returns null when
            // writeString stored null.
            String readString8 = parcel.readString();

            // packageCityPrices is not written to the parcel, so reading stops here
            throw new NotImplementedError();

        }


    }
}
