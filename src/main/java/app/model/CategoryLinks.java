package app.model;

import f7.b_2;
import se.g_2;

public final class CategoryLinks {
    @b_2("next")
    private String next = null;
    @b_2("previous")
    private String previous = null;

    // The argument is not used.
    public CategoryLinks(int ignored) {
    }

    public CategoryLinks() {
        this(0);
    }

    @Override
    public String toString() {
        return "CategoryLinks(next=" + next + ", previous=" + previous + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CategoryLinks))
            return false;
        CategoryLinks other = (CategoryLinks) obj;
        if (!g_2.a(next, other.next))
            return false;
        if (!g_2.a(previous, other.previous))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = next == null ? 0 : next.hashCode();
        hashCode = hashCode * 31 + (previous == null ? 0 : previous.hashCode());
        return hashCode;
    }
}
