/*
 * Holds one question-and-answer pair that Gson reads from JSON and that Android passes between
 * components as a Parcelable. writeToParcel and the nested creator must agree on field order:
 * question is written first and answer second, and createFromParcel reads them back in that order
 * into the two-argument constructor. equals and hashCode compare both strings null-safely, so two
 * instances with both fields null are equal.
 */
package app.model;

import common.BundleFactory;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BannerDetailsQnA implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<BannerDetailsQnA> CREATOR = new BannerDetailsQnACreator();
    @SerializedName("answer")
    private String answer;
    @SerializedName("question")
    private String question;

    public static final class BannerDetailsQnACreator implements Creator<BannerDetailsQnA> {

        public final BannerDetailsQnA createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first string read becomes question
            // and the second becomes answer, matching writeToParcel.
            return new BannerDetailsQnA(parcel.readString(), parcel.readString());
        }

        public final BannerDetailsQnA[] newArray(int i) {
            return new BannerDetailsQnA[i];
        }
    }

    public BannerDetailsQnA() {
        // Both fields start null. Gson uses this no-argument constructor and then fills the fields
        // from the "question" and "answer" keys.
        this(null, null);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BannerDetailsQnA)) {
            return false;
        } else {
            BannerDetailsQnA bannerDetailsQnA = (BannerDetailsQnA) object;
            if (!Intrinsics.areEqual(this.question, bannerDetailsQnA.question)) {
                return false;
            } else
                return Intrinsics.areEqual(this.answer, bannerDetailsQnA.answer);
        }
    }

    public final int hashCode() {
        String question = this.question;
        int i = 0;
        // Uses the 31-multiplier combination with null counted as 0. For question null and answer
        // "a", the result is 0 * 31 + 97 = 97.
        int hashCode = (question == null ? 0 : question.hashCode()) * 31;
        String answer = this.answer;
        if (answer != null) {
            i = answer.hashCode();
        }
        return hashCode + i;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.question);
        parcel.writeString(this.answer);
    }

    public BannerDetailsQnA(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("BannerDetailsQnA(question=");
        sb.append(this.question);
        sb.append(", answer=");
        return BundleFactory.appendAndClose(sb, this.answer, ')');
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getQuestion() {
        return this.question;
    }
}
