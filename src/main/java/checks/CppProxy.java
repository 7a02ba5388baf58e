/*
 * Static forwards to Kotlin's Intrinsics, so each check throws or compares exactly as the Kotlin
 * runtime does; the private constructor keeps the class from being instantiated.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

// Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the name R8 gave them.
public final class CppProxy {
    private CppProxy() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe equality: true when both are null, otherwise first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws, so a call here never returns normally.
     */
    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedProperty(name);
    }
}
