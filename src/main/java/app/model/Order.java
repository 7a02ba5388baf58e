/*
 * Mirrors an order object from a payment response: amounts, currency, receipt, status, attempt
 * count, notes and creation time, each under its JSON key. Every field except notes starts null,
 * and notes starts as a default Notes built through Notes(0). There are no getters. equals,
 * hashCode and toString all treat the twelve fields in one fixed order, from id to createdAt,
 * which differs from the declaration order.
 */
package app.model;

import common.BundleFactory;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Order {
    @SerializedName("amount")
    private Integer amount = null;
    @SerializedName("amount_due")
    private Integer amountDue = null;
    @SerializedName("amount_paid")
    private Integer amountPaid = null;
    @SerializedName("attempts")
    private Integer attempts = null;
    @SerializedName("created_at")
    private Integer createdAt = null;
    @SerializedName("currency")
    private String currency = null;
    @SerializedName("entity")
    private String entity = null;
    @SerializedName("id")
    private String id = null;
    @SerializedName("notes")
    private Notes notes = new Notes(0);
    @SerializedName("offer_id")
    private String offerId = null;
    @SerializedName("receipt")
    private String receipt = null;
    @SerializedName("status")
    private String status = null;

    /**
     * The int argument only selects this overload and is ignored, so the fields keep their
     * declared defaults. OrderIdResponse builds its default order through this constructor.
     */
    public Order(int i) {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Order)) {
            return false;
        }
        // Fields are compared one at a time and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal.
        Order order = (Order) object;
        if (!Intrinsics.areEqual(this.id, order.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entity, order.entity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, order.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountPaid, order.amountPaid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountDue, order.amountDue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, order.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receipt, order.receipt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerId, order.offerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, order.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attempts, order.attempts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, order.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, order.createdAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String id = this.id;
        int i = 0;
        // Each field is added to the running value, with null counted as 0, and the sum is
        // multiplied by 31 before the next field. As a result, id's hash is multiplied by 31
        // eleven times in all.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String entity = this.entity;
        result = (result + (entity == null ? 0 : entity.hashCode())) * 31;
        Integer amount = this.amount;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        Integer amountPaid = this.amountPaid;
        result = (result + (amountPaid == null ? 0 : amountPaid.hashCode())) * 31;
        Integer amountDue = this.amountDue;
        result = (result + (amountDue == null ? 0 : amountDue.hashCode())) * 31;
        String currency = this.currency;
        result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
        String receipt = this.receipt;
        result = (result + (receipt == null ? 0 : receipt.hashCode())) * 31;
        String offerId = this.offerId;
        result = (result + (offerId == null ? 0 : offerId.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        Integer attempts = this.attempts;
        result = (result + (attempts == null ? 0 : attempts.hashCode())) * 31;
        Notes notes = this.notes;
        result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
        Integer createdAt = this.createdAt;
        if (createdAt != null) {
            i = createdAt.hashCode();
        }
        // createdAt is added without a final multiplication, so it carries weight 1 in the sum.
        return result + i;
    }

    public final String toString() {
        StringBuilder sb = BundleFactory.newBuilder("Order(id=");
        sb.append(this.id);
        sb.append(", entity=");
        sb.append(this.entity);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", amountPaid=");
        sb.append(this.amountPaid);
        sb.append(", amountDue=");
        sb.append(this.amountDue);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", receipt=");
        sb.append(this.receipt);
        sb.append(", offerId=");
        sb.append(this.offerId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", attempts=");
        sb.append(this.attempts);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Gson uses this no-argument constructor, so the declared defaults, including the non-null
     * notes, apply before the JSON fields are set.
     */
    public Order() {
        this(0);
    }
}
