/*
 * Pairs a question with its PackageDataTestCriteriaAnswer, read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and the nested ParcelCreator must stay
 * in step: the question string goes first, then an int flag, then the answer's own parcel data
 * only when the flag is 1. The no-argument constructor gives a null question but a fresh answer
 * object. A null answer, by contrast, survives a parcel round trip as null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PackageTestCriteria implements Parcelable {

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private PackageDataTestCriteriaAnswer answer;

    public PackageTestCriteria() {
        this(null, new PackageDataTestCriteriaAnswer(0));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageTestCriteria)) {
            return false;
        }
        PackageTestCriteria packageTestCriteria = (PackageTestCriteria) obj;
        return Intrinsics.areEqual(this.question, packageTestCriteria.question) && Intrinsics.areEqual(this.answer, packageTestCriteria.answer);
    }

    public final PackageDataTestCriteriaAnswer getAnswer() {
        return this.answer;
    }

    public final String getQuestion() {
        return this.question;
    }

    @Override
    public final int hashCode() {
        String question = this.question;
        int hashCode = (question == null ? 0 : question.hashCode()) * 31;
        PackageDataTestCriteriaAnswer packageDataTestCriteriaAnswer = this.answer;
        return hashCode + (packageDataTestCriteriaAnswer != null ? packageDataTestCriteriaAnswer.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.newBuilder("PackageDataTestCriteria(question=");
        builder.append((Object) this.question);
        builder.append(", answer=");
        builder.append(this.answer);
        builder.append(')');
        return builder.toString();
    }

    public PackageTestCriteria(String question, PackageDataTestCriteriaAnswer answer) {
        this.question = question;
        this.answer = answer;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.question);
        PackageDataTestCriteriaAnswer packageDataTestCriteriaAnswer = this.answer;
        // A leading 0/1 flag marks whether an answer follows
        if (packageDataTestCriteriaAnswer == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The answer writes its own fields into the same parcel, receiving the flags value i
            // unchanged.
            packageDataTestCriteriaAnswer.writeToParcel(parcel, i);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            PackageDataTestCriteriaAnswer packageDataTestCriteriaAnswer;
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            // Any nonzero flag, not just 1, is treated as an answer being present.
            if (readInt == 0) {
                packageDataTestCriteriaAnswer = null;
            } else {
                // Reads must follow the write order exactly. Reading the answer before the flag or
                // the question would misalign every later value.
                packageDataTestCriteriaAnswer = (PackageDataTestCriteriaAnswer) PackageDataTestCriteriaAnswer.CREATOR.createFromParcel(parcel);
            }
            return new PackageTestCriteria(readString, packageDataTestCriteriaAnswer);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new PackageTestCriteria[i];
        }
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so it
     * must keep that name and stay static.
     */
    public static final Parcelable.Creator<PackageTestCriteria> CREATOR = new ParcelCreator();
}
