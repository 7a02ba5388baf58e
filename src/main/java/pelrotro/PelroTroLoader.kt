package pelrotro

import com.moengage.core.internal.push.pushamp.PushAmpHandler
import logger.SdkLogger

// Loads the optional PelroTro module by reflection; the handler stays null when the module is missing.
class PelroTroLoader {
  companion object {
    @JvmField
    var handler: PushAmpHandler? = try {
      // Any Exception, whether a missing class, a failed instantiation or a failed cast, leaves
      // handler null.
      Class.forName("com.moengage.pelrotro.internal.PelroTroHandlerImpl").newInstance() as PushAmpHandler
    } catch (e: Exception) {
      SdkLogger.printer
      SdkLogger.Companion.log(3, LogTag.message, 2)
      null
    }
  }
}
