package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

// The generic type a subclass names (as Gson's TypeToken), for Gson to read a list of a given element type.
public abstract class TypeReference<T> {
    private final Type type;

    protected TypeReference() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
