/* The interface of the optional geofence module's entry point, which GeofenceHandlerHolder loads by name
   (com.moengage.geofence.internal.GeofenceHandlerImpl); the module is not integrated, so nothing implements it. */
package geofence

interface GeofenceHandler
