/* What the SDK does when the app closes: sends the events queued so far. */
package core

import android.content.Context
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.model.SdkInstance

class ExitHandler(val sdkInstance: SdkInstance) {
    fun onAppClose(context: Context) {
        CoreInstanceProvider.getTracker(context, sdkInstance).flush()
    }
}
