/*
 * Holds one question record mapped from JSON: an id, a position, the question text, a list of
 * choice details, and type labels for the choices and the question. Three getters expose the text,
 * the choices and the choice type. Equality, hashing and text form all cover the same six fields
 * in the same order.
 */
package app.model;

import java.util.ArrayList;

import common.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PackageSelectorQuestionResponse {

    @SerializedName("choices_details")
    private ArrayList<ChoicesDetails> choicesDetails;

    @SerializedName("choice_type")
    private String choiceType;

    @SerializedName("id")
    private Integer id;

    @SerializedName("order")
    private Integer order;

    @SerializedName("question")
    private String question;

    @SerializedName("question_type")
    private String questionType;

    /**
     * choicesDetails starts as an empty list rather than null; the other five fields start null.
     */
    public PackageSelectorQuestionResponse() {
        ArrayList<ChoicesDetails> arrayList = new ArrayList<>();
        this.id = null;
        this.order = null;
        this.question = null;
        this.choicesDetails = arrayList;
        this.choiceType = null;
        this.questionType = null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.newBuilder("PackageSelectorQuestionResponse(id=");
        builder.append(this.id);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", question=");
        builder.append(this.question);
        builder.append(", choicesDetails=");
        builder.append(this.choicesDetails);
        builder.append(", choiceType=");
        builder.append(this.choiceType);
        builder.append(", questionType=");
        return BundleFactory.appendAndClose(builder, this.questionType, ')');
    }

    public final String getChoiceType() {
        return this.choiceType;
    }

    /**
     * Returns the live list, not a copy.
     */
    public final ArrayList<ChoicesDetails> getChoicesDetails() {
        return this.choicesDetails;
    }

    public final String getQuestion() {
        return this.question;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageSelectorQuestionResponse)) {
            return false;
        }
        PackageSelectorQuestionResponse packageSelectorQuestion = (PackageSelectorQuestionResponse) obj;
        // Fields are compared in the order id, order, question, choicesDetails, choiceType,
        // questionType; the first mismatch ends the check, and two nulls count as equal.
        if (!Intrinsics.areEqual((Object) this.id, (Object) packageSelectorQuestion.id) || !Intrinsics.areEqual((Object) this.order, (Object) packageSelectorQuestion.order) || !Intrinsics.areEqual((Object) this.question, (Object) packageSelectorQuestion.question) || !Intrinsics.areEqual((Object) this.choicesDetails, (Object) packageSelectorQuestion.choicesDetails) || !Intrinsics.areEqual((Object) this.choiceType, (Object) packageSelectorQuestion.choiceType) || !Intrinsics.areEqual((Object) this.questionType, (Object) packageSelectorQuestion.questionType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        int i = 0;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        Integer order = this.order;
        int questionPartHash = ((idHash + (order == null ? 0 : order.hashCode())) * 31) + (this.question == null ? 0 : this.question.hashCode());
        // The list is hashed with no null check, and an empty ArrayList hashes to 1.
        int choicesHash = this.choicesDetails.hashCode();
        // Each step multiplies the running value by 31 before adding the next field's hash, with
        // nulls counting as 0.
        int partialHash = ((((questionPartHash * 31) + choicesHash) * 31) + (this.choiceType == null ? 0 : this.choiceType.hashCode())) * 31;
        String str = this.questionType;
        if (str != null) {
            i = str.hashCode();
        }
        // Example: a fresh instance gives 0 through question, then 0·31 + 1 = 1 for the empty
        // list, 1·31 + 0 = 31 for choiceType, 31·31 = 961, plus 0 for questionType, so the hash is
        // 961.
        return partialHash + i;
    }
}
