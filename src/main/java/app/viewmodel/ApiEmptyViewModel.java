/*
 * View model with no state or methods of its own; its constructor only rejects a null ApiHelper
 * and keeps no reference to it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.ApiHelper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ApiEmptyViewModel extends ViewModel {

    public ApiEmptyViewModel(@NotNull ApiHelper apiHelper) {
        super();
        // Throws when apiHelper is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        // The result holder is created but not kept
        new MutableLiveData<>();
    }
}
