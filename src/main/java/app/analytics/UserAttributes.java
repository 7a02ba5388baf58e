/*
 * Keeps every user attribute in one static, insertion-ordered map keyed by name, so the last value
 * set for a name wins while keeping that name's first position.
 */
package app.analytics;

import android.content.Context;

import com.moengage.core.Properties;

import java.util.LinkedHashMap;
import java.util.Map;

// The analytics SDK's user attributes (its MoEAnalyticsHelper.setUserAttribute & co.): the stand-in records them.
public final class UserAttributes {
    /**
     * All setters share this unsynchronized map; a Properties object and a plain value under one
     * name replace each other.
     */
    public static final Map<String, Object> attributes = new LinkedHashMap<>();

    private UserAttributes() {
    }

    public static void setUserAttribute(Context context, Object value, String name) {
        attributes.put(name, value);
    }

    public static void setUserAttribute(Context context, String value, String name) {
        attributes.put(name, value);
    }

    /**
     * The int is boxed to an Integer before storage.
     */
    public static void setUserAttribute(Context context, int value, String name) {
        attributes.put(name, value);
    }

    // 1 male, 2 female, 3 other
    public static void setGender(Context context, int gender) {
        // Example: 1 gives "male", 2 gives "female", and 3, 0 or any other code gives "other".
        attributes.put("USER_ATTRIBUTE_USER_GENDER", gender == 1 ? "male" : gender == 2 ? "female" : "other");
    }

    public static void setUserAttributeProperties(Context context, String name, Properties properties) {
        attributes.put(name, properties);
    }
}
