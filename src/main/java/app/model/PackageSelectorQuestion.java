/*
 * Gson model of one package selector question with its id, order, text, question type, choice type
 * and choice details. Only the text, choice type and choices have getters. The choices list starts
 * empty, so a missing key gives no choices rather than null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class PackageSelectorQuestion {

    @SerializedName("id")
    private Integer id;

    @SerializedName("order")
    private Integer order;

    @SerializedName("question")
    private String question;

    @SerializedName("question_type")
    private String questionType;

    @SerializedName("choice_type")
    private String choiceType;

    @SerializedName("choices_details")
    private ArrayList<ChoicesDetails> choicesDetails = new ArrayList<>();

    public final String getQuestion() {
        return this.question;
    }

    public final String getChoiceType() {
        return this.choiceType;
    }

    public final ArrayList<ChoicesDetails> getChoicesDetails() {
        return this.choicesDetails;
    }
}
