/* Sends the SDK's queued data when it is due (MultiTaskRunnable case 8): times in seconds, kept in the instance's preferences. */
package sync

import android.content.Context
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.model.SdkConfig
import com.moengage.core.internal.model.SdkInstance

class SyncHelper(val context: Context, val sdkInstance: SdkInstance) {
    val repository = SyncRepository(context, sdkInstance)
    val config: SdkConfig = sdkInstance.config

    // The check every 15 minutes: sends what is queued
    fun runPeriodicCheck() {
        CoreInstanceProvider.getTracker(context, sdkInstance).flush()
    }

    fun sync() {
        CoreInstanceProvider.getTracker(context, sdkInstance).flush()
        repository.storeLastSyncTime(System.currentTimeMillis() / 1000)
    }
}

class SyncRepository(context: Context, sdkInstance: SdkInstance) {
    private val preferences = context.getSharedPreferences("moe_sync_" + sdkInstance.appId, Context.MODE_PRIVATE)

    fun getLastCheckTime(): Long = preferences.getLong("last_check_time", 0L)

    fun storeLastCheckTime(time: Long) = preferences.edit().putLong("last_check_time", time).apply()

    fun getLastSyncTime(): Long = preferences.getLong("last_sync_time", 0L)

    fun storeLastSyncTime(time: Long) = preferences.edit().putLong("last_sync_time", time).apply()

    // Seconds between two syncs
    fun getSyncInterval(): Long = preferences.getLong("sync_interval", 3600L)
}
