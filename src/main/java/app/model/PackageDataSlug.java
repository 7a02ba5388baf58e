/*
 * Carries one test or package as the API sends it: Gson reads it through the @SerializedName keys,
 * and it travels between Android components as a Parcelable. The 31 fields set by the main
 * constructor are the ones writeToParcel writes, PackageDataSlugCreator reads back in the same
 * order, and equals and hashCode cover. The four fields declared after CREATOR have no constructor
 * parameter or setter here and take part in none of these. The shorter constructors put empty
 * nested objects and lists where the long one would take arguments. A second set of getters at the
 * end exposes the same fields under screen names, several of them sharing one field.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class PackageDataSlug implements Parcelable {
    @SerializedName("iid")
    private Integer iid;
    @SerializedName("name")
    private String name;
    @SerializedName("package_or_test")
    private String packageOrTest;
    /**
     * Boxed so that a missing price stays null rather than 0.0; writeToParcel writes a presence
     * flag before it for that reason.
     */
    @SerializedName("offer_price")
    private Double offerPrice;
    @SerializedName("id")
    private Integer id;
    @SerializedName("parameter")
    private Integer parameter;
    @SerializedName("description")
    private String description;
    @SerializedName("recommended_gender")
    private String recommendedGender;
    @SerializedName("recommended_age")
    private String recommendedAge;
    @SerializedName("tat_time")
    private String tatTime;
    @SerializedName("fasting_time")
    private String fastingTime;
    @SerializedName("package_price")
    private Double packagePrice;
    @SerializedName("text_criteria")
    private String textCriteria;
    @SerializedName("qna")
    private String qna;
    @SerializedName("faq")
    private String faq;
    /**
     * A nested Parcelable, written inline into this object's parcel behind a presence flag.
     */
    @SerializedName("upgrade")
    private PackageDataSlugUpgrade upgrade;
    /**
     * The order of the list is kept through the parcel and counts in equals.
     */
    @SerializedName("addons")
    private List<PackageDataSlugAddons> addons;
    @SerializedName("package_city_prices")
    private PackageDataSlugCityPrices packageCityPrices;

    @SerializedName("specimen_instructions")
    private String specimenInstructions;
    @SerializedName("specimen_instructions_know_more")
    private String specimenInstructionsKnowMore;
    @SerializedName("og_tag")
    private String ogTag;
    @SerializedName("slug")
    private String slug;
    @SerializedName("details")
    private String details;
    @SerializedName("code")
    private String code;
    @SerializedName("highlight")
    private Highlight highlight;
    /**
     * Has three states, null, true and false, and all three survive a parcel round trip.
     */
    @SerializedName("best_package_app")
    private Boolean bestPackageApp;
    @SerializedName("ptype")
    private String ptype;
    @SerializedName("org_type")
    private String orgType;

    @SerializedName("also_known_as")
    private String alsoKnownAs;
    @SerializedName("comparable_packages")
    private List<PackageComparisonList> comparablePackages;
    @SerializedName("sample_types")
    private List<PackageSampleTypeList> sampleTypes;


    /**
     * Stores each argument unchanged and does not copy the lists, so the caller's list objects
     * become this instance's state. createFromParcel passes its values in this parameter order, so
     * any new field must take the same position here, in writeToParcel and in the creator.
     */
    public PackageDataSlug(Integer iid, String name, String packageOrTest, Double offerPrice, Integer id, Integer parameter, String description, String recommendedGender, String recommendedAge, String tatTime, String fastingTime, Double packagePrice, String textCriteria, String qna, String faq, PackageDataSlugUpgrade upgrade, List<PackageDataSlugAddons> addons, PackageDataSlugCityPrices packageCityPrices, String specimenInstructions, String specimenInstructionsKnowMore, String ogTag, String slug, String details, String code, Highlight highlight, Boolean bestPackageApp, String ptype, String orgType, String alsoKnownAs, List<PackageComparisonList> comparablePackages, List<PackageSampleTypeList> sampleTypes) {
        this.iid = iid;
        this.name = name;
        this.packageOrTest = packageOrTest;
        this.offerPrice = offerPrice;
        this.id = id;
        this.parameter = parameter;
        this.description = description;
        this.recommendedGender = recommendedGender;
        this.recommendedAge = recommendedAge;
        this.tatTime = tatTime;
        this.fastingTime = fastingTime;
        this.packagePrice = packagePrice;
        this.textCriteria = textCriteria;
        this.qna = qna;
        this.faq = faq;
        this.upgrade = upgrade;
        this.addons = addons;
        this.packageCityPrices = packageCityPrices;
        this.specimenInstructions = specimenInstructions;
        this.specimenInstructionsKnowMore = specimenInstructionsKnowMore;
        this.ogTag = ogTag;
        this.slug = slug;
        this.details = details;
        this.code = code;
        this.highlight = highlight;
        this.bestPackageApp = bestPackageApp;
        this.ptype = ptype;
        this.orgType = orgType;
        this.alsoKnownAs = alsoKnownAs;
        this.comparablePackages = comparablePackages;
        this.sampleTypes = sampleTypes;
    }

    // Defaults: empty upgrade, city prices, highlight and lists; everything else null
    /** The first eighteen fields, the rest left empty (the trailing int is the Kotlin defaults mask; a list footer
     *  row passes all nulls). */
    public PackageDataSlug(Integer iid, String name, String packageOrTest, Double offerPrice, Integer id, Integer parameter,
                           String description, String recommendedGender, String recommendedAge, String tatTime,
                           String fastingTime, Double packagePrice, String textCriteria, String qna, String faq,
                           PackageDataSlugUpgrade upgrade, List<PackageDataSlugAddons> addons,
                           PackageDataSlugCityPrices packageCityPrices, int defaults) {
        // Bits 15, 16 and 17 of defaults, when set, replace the upgrade, addons and
        // packageCityPrices arguments with fresh empty ones. A clear bit keeps the caller's value,
        // and no other bit has any effect. Example: defaults = 163840 (1<<15 | 1<<17) replaces
        // upgrade and city prices but keeps the given addons list. The thirteen later fields get
        // the same fixed values whatever the mask holds.
        this(iid, name, packageOrTest, offerPrice, id, parameter, description, recommendedGender, recommendedAge, tatTime,
                fastingTime, packagePrice, textCriteria, qna, faq,
                (defaults & (1 << 15)) != 0 ? new PackageDataSlugUpgrade(0) : upgrade,
                (defaults & (1 << 16)) != 0 ? new ArrayList<>() : addons,
                (defaults & (1 << 17)) != 0 ? new PackageDataSlugCityPrices(null, null, null) : packageCityPrices,
                null, null, null, null, null, null, new Highlight(0), null, null, null, null,
                new ArrayList<>(), new ArrayList<>());
    }

    public PackageDataSlug() {
        // Each call builds a fresh upgrade, highlight, city prices and three fresh lists, so two
        // instances made this way never share them. Gson uses a no-argument constructor when one
        // exists, so keys missing from a reply keep these values.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                new PackageDataSlugUpgrade(0), new ArrayList<>(), new PackageDataSlugCityPrices(null, null, null),
                null, null, null, null, null, null, new Highlight(0), null, null, null, null,
                new ArrayList<>(), new ArrayList<>());
    }

    public String getRecommendedAge() {
        return recommendedAge;
    }

    public String getRecommendedGender() {
        return recommendedGender;
    }

    public List<PackageSampleTypeList> getSampleTypes() {
        return sampleTypes;
    }

    public String getSlug() {
        return slug;
    }

    public String getSpecimenInstructionsKnowMore() {
        return specimenInstructionsKnowMore;
    }

    public String getSpecimenInstructions() {
        return specimenInstructions;
    }

    public String getTatTime() {
        return tatTime;
    }

    public String getTextCriteria() {
        return textCriteria;
    }

    public PackageDataSlugUpgrade getUpgrade() {
        return upgrade;
    }

    public List<PackageDataSlugAddons> getAddons() {
        return addons;
    }

    public String getAlsoKnownAs() {
        return alsoKnownAs;
    }

    public Boolean getBestPackageApp() {
        return bestPackageApp;
    }

    /**
     * Reports no special contents such as file descriptors in the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also admits subclasses, and a null argument fails the test, so equals(null)
        // returns false.
        if (!(o instanceof PackageDataSlug)) return false;

        final PackageDataSlug packageDataSlug = (PackageDataSlug) o;

        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals; the first difference returns false. Doubles compare through
        // Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.iid, packageDataSlug.iid)) return false;
        if (!Intrinsics.areEqual(this.name, packageDataSlug.name)) return false;
        if (!Intrinsics.areEqual(this.packageOrTest, packageDataSlug.packageOrTest)) return false;
        if (!Intrinsics.areEqual(this.offerPrice, packageDataSlug.offerPrice))
            return false;
        if (!Intrinsics.areEqual(this.id, packageDataSlug.id)) return false;
        if (!Intrinsics.areEqual(this.parameter, packageDataSlug.parameter))
            return false;
        if (!Intrinsics.areEqual(this.description, packageDataSlug.description))
            return false;
        if (!Intrinsics.areEqual(this.recommendedGender, packageDataSlug.recommendedGender))
            return false;
        if (!Intrinsics.areEqual(this.recommendedAge, packageDataSlug.recommendedAge))
            return false;
        if (!Intrinsics.areEqual(this.tatTime, packageDataSlug.tatTime))
            return false;
        if (!Intrinsics.areEqual(this.fastingTime, packageDataSlug.fastingTime))
            return false;
        if (!Intrinsics.areEqual(this.packagePrice, packageDataSlug.packagePrice))
            return false;
        if (!Intrinsics.areEqual(this.textCriteria, packageDataSlug.textCriteria))
            return false;
        if (!Intrinsics.areEqual(this.qna, packageDataSlug.qna)) return false;
        if (!Intrinsics.areEqual(this.faq, packageDataSlug.faq)) return false;
        if (!Intrinsics.areEqual(this.upgrade, packageDataSlug.upgrade))
            return false;
        // Lists compare element by element in order, so the same addons in a different order make
        // two packages unequal.
        if (!Intrinsics.areEqual(this.addons, packageDataSlug.addons))
            return false;
        if (!Intrinsics.areEqual(this.packageCityPrices, packageDataSlug.packageCityPrices))
            return false;
        if (!Intrinsics.areEqual(this.specimenInstructions, packageDataSlug.specimenInstructions))
            return false;
        if (!Intrinsics.areEqual(this.specimenInstructionsKnowMore, packageDataSlug.specimenInstructionsKnowMore))
            return false;
        if (!Intrinsics.areEqual(this.ogTag, packageDataSlug.ogTag))
            return false;
        if (!Intrinsics.areEqual(this.slug, packageDataSlug.slug))
            return false;
        if (!Intrinsics.areEqual(this.details, packageDataSlug.details))
            return false;
        if (!Intrinsics.areEqual(this.code, packageDataSlug.code))
            return false;
        if (!Intrinsics.areEqual(this.highlight, packageDataSlug.highlight))
            return false;
        if (!Intrinsics.areEqual(this.bestPackageApp, packageDataSlug.bestPackageApp))
            return false;
        if (!Intrinsics.areEqual(this.ptype, packageDataSlug.ptype))
            return false;
        if (!Intrinsics.areEqual(this.orgType, packageDataSlug.orgType))
            return false;
        if (!Intrinsics.areEqual(this.alsoKnownAs, packageDataSlug.alsoKnownAs))
            return false;
        if (!Intrinsics.areEqual(this.comparablePackages, packageDataSlug.comparablePackages))
            return false;
        if (!Intrinsics.areEqual(this.sampleTypes, packageDataSlug.sampleTypes))
            return false;

        // All 31 constructor fields matched. image, showShortDetail, tests and meta are not
        // checked, so two objects that differ only there are equal.
        return true;
    }

    public List<PackageComparisonList> getComparablePackages() {
        return comparablePackages;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public int hashCode() {
        // Folds the same 31 fields as equals, in declaration order, by multiplying by 31 at each
        // step, with a null counting as 0; this keeps equal objects at equal hashes. An object
        // from the no-argument constructor does not hash to 0, because its upgrade, lists and
        // highlight are non-null and an empty list hashes to 1.
        int result = iid != null ? iid.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (packageOrTest != null ? packageOrTest.hashCode() : 0);
        result = 31 * result + (offerPrice != null ? offerPrice.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (parameter != null ? parameter.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (recommendedGender != null ? recommendedGender.hashCode() : 0);
        result = 31 * result + (recommendedAge != null ? recommendedAge.hashCode() : 0);
        result = 31 * result + (tatTime != null ? tatTime.hashCode() : 0);
        result = 31 * result + (fastingTime != null ? fastingTime.hashCode() : 0);
        result = 31 * result + (packagePrice != null ? packagePrice.hashCode() : 0);
        result = 31 * result + (textCriteria != null ? textCriteria.hashCode() : 0);
        result = 31 * result + (qna != null ? qna.hashCode() : 0);
        result = 31 * result + (faq != null ? faq.hashCode() : 0);
        result = 31 * result + (upgrade != null ? upgrade.hashCode() : 0);
        result = 31 * result + (addons != null ? addons.hashCode() : 0);
        result = 31 * result + (packageCityPrices != null ? packageCityPrices.hashCode() : 0);
        result = 31 * result + (specimenInstructions != null ? specimenInstructions.hashCode() : 0);
        result = 31 * result + (specimenInstructionsKnowMore != null ? specimenInstructionsKnowMore.hashCode() : 0);
        result = 31 * result + (ogTag != null ? ogTag.hashCode() : 0);
        result = 31 * result + (slug != null ? slug.hashCode() : 0);
        result = 31 * result + (details != null ? details.hashCode() : 0);
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + (highlight != null ? highlight.hashCode() : 0);
        result = 31 * result + (bestPackageApp != null ? bestPackageApp.hashCode() : 0);
        result = 31 * result + (ptype != null ? ptype.hashCode() : 0);
        result = 31 * result + (orgType != null ? orgType.hashCode() : 0);
        result = 31 * result + (alsoKnownAs != null ? alsoKnownAs.hashCode() : 0);
        result = 31 * result + (comparablePackages != null ? comparablePackages.hashCode() : 0);
        result = 31 * result + (sampleTypes != null ? sampleTypes.hashCode() : 0);
        return result;
    }

    public String getFaq() {
        return faq;
    }

    public String getFastingTime() {
        return fastingTime;
    }

    public Highlight getHighlight() {
        return highlight;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getOgTag() {
        return ogTag;
    }

    public String getOrgType() {
        return orgType;
    }

    public PackageDataSlugCityPrices getPackageCityPrices() {
        return packageCityPrices;
    }

    public String getPackageOrTest() {
        return packageOrTest;
    }

    public Double getPackagePrice() {
        return packagePrice;
    }

    public Integer getParameter() {
        return parameter;
    }

    public String getPtype() {
        return ptype;
    }

    public String getQna() {
        return qna;
    }

    @Override
    public String toString() {
        // The printed label is PackageDataSlugResults, so log searches must use that text. Only
        // the 31 constructor fields are shown, with nested objects and lists printed through their
        // own toString.
        return "PackageDataSlugResults(iid=" + iid + ", name=" + name + ", packageOrTest=" + packageOrTest + ", offerPrice=" + offerPrice + ", id=" + id + ", parameter=" + parameter + ", description=" + description + ", recommendedGender=" + recommendedGender + ", recommendedAge=" + recommendedAge + ", tatTime=" + tatTime + ", fastingTime=" + fastingTime + ", packagePrice=" + packagePrice + ", textCriteria=" + textCriteria + ", qna=" + qna + ", faq=" + faq + ", upgrade=" + upgrade + ", addons=" + addons + ", packageCityPrices=" + packageCityPrices + ", specimen_instructions=" + specimenInstructions + ", specimenInstructionsKnowMore=" + specimenInstructionsKnowMore + ", ogTag=" + ogTag + ", slug=" + slug + ", details=" + details + ", code=" + code + ", highlight=" + highlight + ", bestPackageApp=" + bestPackageApp + ", ptype=" + ptype + ", orgType=" + orgType + ", alsoKnownAs=" + alsoKnownAs + ", comparablePackages=" + comparablePackages + ", sampleTypes=" + sampleTypes + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        // Throws if out is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        // Each nullable non-string value is preceded by an int flag: 0 means null and nothing
        // follows, 1 means the value comes next. Example: iid = 5 writes 1 then 5, and iid = null
        // writes only 0.
        if (iid == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(iid);
        }
        // Parcel.writeString encodes null itself, so strings need no separate flag.
        out.writeString(name);
        out.writeString(packageOrTest);
        if (offerPrice == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(offerPrice);
        }
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id);
        }
        if (parameter == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(parameter);
        }
        out.writeString(description);
        out.writeString(recommendedGender);
        out.writeString(recommendedAge);
        out.writeString(tatTime);
        out.writeString(fastingTime);
        if (packagePrice == null) {
            out.writeInt(0);
        }else{
            out.writeInt(1);
            out.writeDouble(packagePrice);
        }
        out.writeString(textCriteria);
        out.writeString(qna);
        out.writeString(faq);
        // A nested object writes its own fields at this point, so its layout sits inside this one
        // and has to match its own CREATOR.
        if (upgrade == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            upgrade.writeToParcel(out, flags);
        }
        // A list writes its flag, then its size, then each element in order. Two addons write 1, 2
        // and then both element records; an empty list writes 1, 0 and comes back empty, not null.
        if (addons == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(addons.size());
            for (PackageDataSlugAddons packageDataSlugAddons : addons) {
                packageDataSlugAddons.writeToParcel(out, flags);
            }
        }
        if (packageCityPrices == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            packageCityPrices.writeToParcel(out, flags);
        }
        out.writeString(specimenInstructions);
        out.writeString(specimenInstructionsKnowMore);
        out.writeString(ogTag);
        out.writeString(slug);
        out.writeString(details);
        out.writeString(code);
        if (highlight == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            highlight.writeToParcel(out, flags);
        }
        if (bestPackageApp == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // After the presence flag the Boolean becomes 1 for true or 0 for false.
            out.writeInt(bestPackageApp ? 1 : 0);
        }

        out.writeString(ptype);
        out.writeString(orgType);
        out.writeString(alsoKnownAs);
        if (comparablePackages == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(comparablePackages.size());
            for (PackageComparisonList comparison : comparablePackages) {
                comparison.writeToParcel(out, flags);
            }
        }
        // sampleTypes is the last thing written, and it is the last thing createFromParcel reads.
        if (sampleTypes == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(sampleTypes.size());
            for (PackageSampleTypeList typeList : sampleTypes) {
                typeList.writeToParcel(out, flags);
            }
        }
    }

    /**
     * Rebuilds an instance by reading the parcel in exactly the order writeToParcel wrote it. One
     * read out of place would shift every value after it.
     */
    public static final class PackageDataSlugCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag is read first, and the value is read only when the flag is non-zero, so
            // each pair is consumed in write order.
            Integer iid = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String name = parcel.readString();
            String packageOrTest = parcel.readString();
            Double offerPrice = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer parameter = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String description = parcel.readString();
            String recommendedGender = parcel.readString();
            String recommendedAge = parcel.readString();
            String tatTime = parcel.readString();
            String fastingTime = parcel.readString();
            Double packagePrice = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            String textCriteria = parcel.readString();
            String qna = parcel.readString();
            String faq = parcel.readString();
            // Each nested value is rebuilt by its type's own CREATOR, which reads exactly what
            // that type's writeToParcel wrote.
            PackageDataSlugUpgrade upgrade = (PackageDataSlugUpgrade) (parcel.readInt() == 0 ? null : PackageDataSlugUpgrade.CREATOR.createFromParcel(parcel));
            ArrayList addons;
            if (parcel.readInt() == 0) {
                addons = null;
            } else {
                // The size comes before the elements; the list is presized to it and filled with
                // that many records, so a count of 0 gives an empty list.
                int count = parcel.readInt();
                addons = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    addons.add(PackageDataSlugAddons.CREATOR.createFromParcel(parcel));
                }
            }
            PackageDataSlugCityPrices packageCityPrices = (PackageDataSlugCityPrices) (parcel.readInt() == 0 ? null : PackageDataSlugCityPrices.CREATOR.createFromParcel(parcel));
            String specimenInstructions = parcel.readString();
            String specimenInstructionsKnowMore = parcel.readString();
            String ogTag = parcel.readString();
            String slug = parcel.readString();
            String details = parcel.readString();
            String code = parcel.readString();
            Highlight highlight = (Highlight) (parcel.readInt() == 0 ? null : Highlight.CREATOR.createFromParcel(parcel));
            // Any non-zero second int reads as true.
            Boolean bestPackageApp = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String ptype = parcel.readString();
            String orgType = parcel.readString();
            String alsoKnownAs = parcel.readString();
            ArrayList comparisonList;
            if (parcel.readInt() == 0) {
                comparisonList = null;
            } else {
                int count = parcel.readInt();
                comparisonList = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    comparisonList.add(PackageComparisonList.CREATOR.createFromParcel(parcel));
                }
            }
            ArrayList sampleTypeLists;
            if (parcel.readInt() == 0) {
                sampleTypeLists = null;
            } else {
                int count = parcel.readInt();
                sampleTypeLists = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    sampleTypeLists.add(PackageSampleTypeList.CREATOR.createFromParcel(parcel));
                }
            }
            // Built with the 31-argument constructor, so image, showShortDetail, tests and meta
            // come back null after a parcel round trip, whatever the sender held.
            return new PackageDataSlug(iid, name, packageOrTest, offerPrice, id, parameter, description, recommendedGender,
                    recommendedAge, tatTime, fastingTime, packagePrice, textCriteria, qna, faq, upgrade, addons,
                    packageCityPrices, specimenInstructions, specimenInstructionsKnowMore, ogTag, slug, details, code,
                    highlight, bestPackageApp, ptype, orgType, alsoKnownAs, comparisonList, sampleTypeLists);
        }

        /**
         * Parcel calls this when it reads arrays of this type; every slot starts as null.
         */
        public final Object[] newArray(int size) {
            return new PackageDataSlug[size];
        }
    }

    /**
     * Android looks up a Parcelable's creator through a public static field with exactly this
     * name.
     */
    public static final Parcelable.Creator<PackageDataSlug> CREATOR = new PackageDataSlugCreator();

    /** Detail-page data the API sends besides the catalogue fields (not parcelled). */
    @SerializedName("image")
    private String image = null;

    @SerializedName("show_short_detail")
    private Boolean showShortDetail = null;

    /**
     * Set from the "tests" key and returned by getIncludedTests; it stays null when the key is
     * absent.
     */
    @SerializedName("tests")
    private List<PackageTestItem> tests = null;

    /** Images, video and carousel of the detail page (package_image_mobile, package_video_mobile, ...). */
    @SerializedName("meta")
    private com.google.gson.JsonElement meta = null;

    public final String getMetaJson() {
        // A missing meta or a JSON null gives null. A primitive gives its raw text, and an object
        // or array gives its compact JSON. So "meta":"{\"a\":1}" and "meta":{"a":1} both return
        // {"a":1}, and a number 5 returns "5".
        return this.meta == null || this.meta.isJsonNull() ? null
                : (this.meta.isJsonPrimitive() ? this.meta.getAsString() : this.meta.toString());
    }

    /** Open the short (bottom sheet) detail instead of the full page. */
    public final Boolean getShowShortDetail() {
        return this.showShortDetail;
    }

    public final List<PackageTestItem> getIncludedTests() {
        return this.tests;
    }

    public final String getImageUrl() {
        return this.image;
    }

    /** The screens' names for the catalogue fields. */
    public final PackageDataSlugCityPrices getCityPrices() {
        // Returns the same object as getPackageCityPrices.
        return this.packageCityPrices;
    }

    public final Double getPrice() {
        // getPrice and getDiscountPrice both read offerPrice, so they always agree; the
        // undiscounted figure comes from getMrp.
        return this.offerPrice;
    }

    public final Double getDiscountPrice() {
        return this.offerPrice;
    }

    public final Double getMrp() {
        // Reads packagePrice, which Gson fills from the package_price key.
        return this.packagePrice;
    }

    public final String getTitle() {
        // Reads name; getSubtitle, getTag and getCategory below read alsoKnownAs, ogTag and ptype.
        return this.name;
    }

    public final String getSubtitle() {
        return this.alsoKnownAs;
    }

    public final String getTag() {
        return this.ogTag;
    }

    public final String getCategory() {
        return this.ptype;
    }

    public final String getType() {
        // Reads packageOrTest, not ptype or orgType.
        return this.packageOrTest;
    }

    public final Integer getTestCount() {
        // getTestCount and getParameterCount both return the parameter field, so they always
        // agree.
        return this.parameter;
    }

    public final Integer getParameterCount() {
        return this.parameter;
    }

    public final String getFastingInfo() {
        // getFastingInfo and getReportTime return fastingTime and tatTime unchanged.
        return this.fastingTime;
    }

    public final String getReportTime() {
        return this.tatTime;
    }

    public final String getFaqJson() {
        // Returns the faq text exactly as received; any parsing is left to the caller.
        return this.faq;
    }

    public final String getTestCriteriaJson() {
        // Returns textCriteria unchanged, as received from the text_criteria key.
        return this.textCriteria;
    }

    public final String getFullDescription() {
        return this.description;
    }

    public final String getInstructions() {
        // getInstructions reads specimen_instructions, and getPreparation reads
        // specimen_instructions_know_more.
        return this.specimenInstructions;
    }

    public final String getPreparation() {
        return this.specimenInstructionsKnowMore;
    }
}
