package models;

/** The cart strip's summary: how many tests and their total price. */
public class CartData {
    public int count;
    public int totalPrice;

    public CartData(int count, int totalPrice) {
        this.count = count;
        this.totalPrice = totalPrice;
    }
}
