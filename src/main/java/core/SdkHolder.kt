/* Names the SDK instance whose queued events are to be sent (MultiTaskRunnable case 6). */
package core

import com.moengage.core.internal.model.SdkInstance

class SdkHolder(val instance: SdkInstance)
