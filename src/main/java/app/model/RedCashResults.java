package app.model;

import f7.b_2;
import se.g_2;

public final class RedCashResults {
    @b_2("id")
    private Integer id = null;
    @b_2("user")
    private String user = null;
    @b_2("created_at")
    private String createdAt = null;
    @b_2("updated_at")
    private String updatedAt = null;
    @b_2("coins")
    private Integer coins = null;
    @b_2("redcash_percentage")
    private Double redcashPercentage = null;

    @Override
    public String toString() {
        return "RedCashResults(id=" + id + ", user=" + user + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", coins=" + coins + ", redcashPercentage=" + redcashPercentage + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RedCashResults))
            return false;
        RedCashResults other = (RedCashResults) obj;
        if (!g_2.a(id, other.id))
            return false;
        if (!g_2.a(user, other.user))
            return false;
        if (!g_2.a(createdAt, other.createdAt))
            return false;
        if (!g_2.a(updatedAt, other.updatedAt))
            return false;
        if (!g_2.a(coins, other.coins))
            return false;
        if (!g_2.a(redcashPercentage, other.redcashPercentage))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = id == null ? 0 : id.hashCode();
        hashCode = hashCode * 31 + (user == null ? 0 : user.hashCode());
        hashCode = hashCode * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        hashCode = hashCode * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
        hashCode = hashCode * 31 + (coins == null ? 0 : coins.hashCode());
        hashCode = hashCode * 31 + (redcashPercentage == null ? 0 : redcashPercentage.hashCode());
        return hashCode;
    }

    public final Integer getCoins() {
        return coins;
    }

    public final Double getRedcashPercentage() {
        return redcashPercentage;
    }
}
