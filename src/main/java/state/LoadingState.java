package state;

// The cart strip's summary: how many tests the cart holds and what they come to (rupees).
public final class LoadingState {
    public final int total;
    public final int totalAmount;

    public LoadingState(int total, int totalAmount) {
        this.total = total;
        this.totalAmount = totalAmount;
    }

    public int getCount() {
        return total;
    }

    public int getTestCount() {
        return total;
    }

    public int getAmount() {
        return totalAmount;
    }

    public int getPrice() {
        return totalAmount;
    }
}
