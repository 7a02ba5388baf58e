package navigation;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

// Starts an activity with the given Intent flags (R8 outline of the logout-to-login jump)
public final class IntentUtils {
    private IntentUtils() {
    }

    public static void startActivityWithFlags(Context context, String expression, Context packageContext, Class<?> activity, int flags) {
        Intrinsics.checkNotNullExpressionValue(context, expression);
        Intent intent = new Intent(packageContext, activity);
        intent.setFlags(flags);
        context.startActivity(intent);
    }
}
