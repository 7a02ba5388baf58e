package geofence

import logger.SdkLogger

/**
 * The lookup runs once, on first access. Any failure, including a missing class or a failed cast,
 * leaves geofenceHandler null.
 */
object GeofenceHandlerHolder {

    var geofenceHandler: GeofenceHandler? = null

    init {
        // The geofence module is optional, so its implementation is looked up by name
        try {
            val geofenceImplClass = Class.forName("com.moengage.geofence.internal.GeofenceHandlerImpl")
            geofenceHandler = geofenceImplClass.newInstance() as GeofenceHandler
        } catch (e: Exception) {
            SdkLogger.print(3) { "Geofence SDK is Not Integrated. Skipping Geofence Initialisation. Integrate Geofence SDK to use Geofence features" }
        }
    }
}
