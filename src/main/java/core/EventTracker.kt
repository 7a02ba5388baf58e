/* The SDK's app-lifecycle tracker of one instance; its exit handler does the work when the app closes (MultiTaskRunnable case 7). */
package core

import com.moengage.core.internal.model.SdkInstance

class EventTracker(sdkInstance: SdkInstance) {
    val exitHandler = ExitHandler(sdkInstance)
}
