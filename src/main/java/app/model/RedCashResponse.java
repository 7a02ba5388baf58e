package app.model;

import f7.b_2;
import se.g_2;

import java.util.ArrayList;

public final class RedCashResponse {
    @b_2("count")
    private Integer count;
    @b_2("page_size")
    private Integer pageSize;
    @b_2("results")
    private ArrayList<RedCashResults> results;

    public RedCashResponse() {
        count = null;
        pageSize = null;
        results = new ArrayList<RedCashResults>();
    }

    @Override
    public String toString() {
        return "RedCashResponse(count=" + count + ", pageSize=" + pageSize + ", results=" + results + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RedCashResponse))
            return false;
        RedCashResponse other = (RedCashResponse) obj;
        if (!g_2.a(count, other.count))
            return false;
        if (!g_2.a(pageSize, other.pageSize))
            return false;
        if (!g_2.a(results, other.results))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = count == null ? 0 : count.hashCode();
        hashCode = hashCode * 31 + (pageSize == null ? 0 : pageSize.hashCode());
        hashCode = hashCode * 31 + results.hashCode();
        return hashCode;
    }

    public final ArrayList<RedCashResults> getResults() {
        return results;
    }
}
