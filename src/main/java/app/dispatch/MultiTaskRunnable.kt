/*
 * Runs one of several unrelated jobs on whatever thread executes this Runnable. The integer type
 * picks the job, and target and payload are cast to the types that job expects. The jobs include
 * queuing or resolving a string provider into a holder, forwarding an intent, completing a
 * TaskCompletionSource with a push token, registering an entry, flushing an SDK tracker, handling
 * app exit and session state, running throttled periodic checks and syncs, and handling push
 * progress and timer-expiry actions. The only state shared between jobs is the lazily created
 * PushLogger instance used by the final branch. A wrong pairing of type and objects fails at one
 * of the casts.
 */
package app.dispatch

import actions.ActionData
import actions.NotificationHelper
import app.listener.CancelBookingViewModel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.service.notification.StatusBarNotification
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import components.SetHolder
import com.moengage.core.Properties
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.CoreInstanceProvider
import core.EventTracker
import core.SdkHolder
import inject.ValueProvider
import messaging.IntentHandler
import messaging.TokenProvider
import model.Entry
import org.json.JSONObject
import push.PushLogger
import push.PushUtils
import registry.Registry
import sync.SyncHelper
import utils.SessionUtils

/**
 * Represents a generic multi-task runnable which dispatches a task based on `type`
 *
 * ## Parameters
 * - `type`: Defines the type of task to be executed.
 * - `target`: The object on which this data is applied.
 * - `payload`: Additional information required for the operation. (if any)
 */
class MultiTaskRunnable(val type: Int, val target: Any, val payload: Any?) : Runnable {
    /**
     * Values 0 through 8 each have their own branch, and every other value, including negatives,
     * falls into the push-action branch at the end.
     */
    override fun run() {
        when (type) {
            0 -> {
                target as CancelBookingViewModel
                ArrayList<Any>(0)
                throw NullPointerException()
            }
            1 -> {
                val holder = target as SetHolder
                val provider = payload as ValueProvider<String>
                // Locking on the holder makes the null check and the add a single step, so a
                // provider cannot be queued just after another thread filled values; code that
                // fills values must lock the same holder for this to hold.
                synchronized(holder) {
                    // Before the values are resolved the provider itself is queued
                    val values = holder.values
                    if (values == null) {
                        holder.providers.add(provider)
                    } else {
                        // Once values exist, the provider is resolved right away on this thread
                        // and only its result is stored.
                        values.add(provider.get())
                    }
                }
            }
            2 -> {
                target as IntentHandler
                // The target is only cast, and the intent is handled through the static
                // handleIntent with the payload.
                IntentHandler.handleIntent(payload as Intent)
            }
            3 -> {
                val messaging = target as FirebaseMessaging
                val taskCompletionSource = payload as TaskCompletionSource<String>

                try {
                    // Tasks.await blocks until the token task finishes, so this branch must run
                    // off the main thread; await throws IllegalStateException there, which the
                    // catch turns into a failure of the source.
                    val token = Tasks.await(messaging.token)
                    taskCompletionSource.setResult(token)
                } catch (e: Exception) {
                    // Any failure, such as a failed token task or an interruption, completes the
                    // source exceptionally, so callers waiting on its task are not left pending.
                    taskCompletionSource.setException(e)
                }
            }

            4 -> {
                val tokenProvider = target as TokenProvider
                val taskCompletionSource = payload as TaskCompletionSource<String>

                try {
                    // After fetching, send the result to the TaskCompletionSource
                    val token = tokenProvider.fetch()
                    taskCompletionSource.setResult(token)
                } catch (e: Exception) {
                    // Failures from fetch are passed to the source instead of escaping run.
                    taskCompletionSource.setException(e)
                }
            }

            5 -> {
                val registry = target as Registry
                val entry = payload as Entry
                // A null result from register is dropped, so items only gains non-null
                // registration results.
                val result = registry.register(entry)
                if (result != null) {
                    registry.items.add(result)
                }
            }

            6 -> {
                val context = target as Context
                val instanceId = payload as SdkHolder

                // Only the instance inside the SdkHolder is used, to look up the tracker for this
                // context and flush it.
                CoreInstanceProvider.getTracker(context, instanceId.instance).flush()
            }

            7 -> {
                val eventTracker = target as EventTracker
                val activity = payload as Context
                val exitHandler = eventTracker.exitHandler
                try {
                    exitHandler.sdkInstance.logger.log {
                        "ExitHandler: onAppClose()"
                    }
                    // With the config disabled, only the log line above runs.
                    if (exitHandler.sdkInstance.config.isEnabled) {
                        // Order: the handler's close logic first, then the state provider's exit
                        // hook, then the exit event with empty properties.
                        exitHandler.onAppClose(activity)
                        CoreInstanceProvider.getControllerForInstance(exitHandler.sdkInstance).stateProvider.onAppExit(activity)
                        CoreInstanceProvider.getControllerForInstance(exitHandler.sdkInstance)
                            .trackEvent(activity, "MOE_APP_EXIT", Properties())
                        val session = CoreInstanceProvider.getSession(activity, exitHandler.sdkInstance)
                        session.sdkInstance.logger.log {
                            "Session: onAppClose()"
                        }
                        if (SessionUtils.isSdkEnabled(session.context, session.sdkInstance)) {
                            // The session is marked inactive and stamped with the current time as
                            // last active before it is stored, so the stored record carries the
                            // exit moment.
                            session.isActive = false
                            val currentTimeMillis = System.currentTimeMillis()
                            val sessionInfo = session.sessionInfo
                            if (sessionInfo != null) {
                                sessionInfo.lastActiveTime = currentTimeMillis
                            }
                            val sessionContext = session.context
                            // sessionInfo was read once above; when it is null, only isActive
                            // changes and nothing is stored.
                            if (sessionInfo != null) {
                                CoreInstanceProvider.getTracker(sessionContext, session.sdkInstance)
                                    .storeSession(sessionInfo)
                            }
                        }
                        // Cache state is saved whenever the config is enabled, whether or not the
                        // session block ran.
                        CoreInstanceProvider.getTracker(activity, exitHandler.sdkInstance)
                            .saveState(CoreInstanceProvider.getCache(exitHandler.sdkInstance).state)
                    }
                } catch (e: Exception) {
                    // Any exception is logged at level 1 and swallowed, and the steps after the
                    // failing one are skipped.
                    exitHandler.sdkInstance.logger.log(1, e) {
                        "ExitHandler: onAppClose() failed"
                    }
                }
            }
            8 -> {
                val syncContext = target as Context
                val syncInstance = payload as SdkInstance

                val syncHelper = SyncHelper(syncContext, syncInstance)
                try {
                    // Times here are whole seconds. The periodic check runs once more than 900
                    // seconds have passed: last check 1000 and now 1901 runs it, but now 1900 does
                    // not.
                    val currentTime = System.currentTimeMillis() / 1000
                    if (syncHelper.repository.getLastCheckTime() + 900L < currentTime) {
                        syncHelper.runPeriodicCheck()
                        // The check time is stored only after runPeriodicCheck returns, so a check
                        // that throws is tried again on the next run.
                        syncHelper.repository.storeLastCheckTime(currentTime)
                    }
                    val lastSyncTime = syncHelper.repository.getLastSyncTime()
                    // The time is read again here, after any periodic check, instead of reusing
                    // currentTime.
                    val now = System.currentTimeMillis() / 1000
                    val syncInterval = syncHelper.repository.getSyncInterval()
                    // Sync is skipped when disabled or when the interval has not fully passed:
                    // last sync 1000, interval 3600 and now 4600 skips because 4600 >= 4600, while
                    // now 4601 syncs.
                    if (!syncHelper.config.isEnabled || lastSyncTime + syncInterval >= now) {
                        syncInstance.logger.log {
                            "SyncHelper: sync not required"
                        }
                    } else {
                        syncHelper.sync()
                    }
                } catch (e: Exception) {
                    syncHelper.sdkInstance.logger.log(1, e) {
                        "SyncHelper: sync failed"
                    }
                }
            }
            else -> {
                // Every type outside 0 to 8 lands here, with an SdkInstance target and an
                // ActionData payload.
                val sdkInstance = target as SdkInstance
                val actionData = payload as ActionData
                // The PushLogger class object is the lock used when the shared PushLogger is
                // created below.
                val logger = PushLogger::class.java
                sdkInstance.logger.log {
                    "DataActionProvider: Processing the action ->\n $actionData"
                }
                when {
                    actionData.action == "action_progress_update" -> {
                        actionData.run {
                            sdkInstance.logger.log {
                                "DataActionProvider: Processing action progress ->\ntext: $actionData"
                            }

                            val notificationId = extras.getInt("MOE_NOTIFICATION_ID")
                            val bundle = buildBundle(
                                context,
                                sdkInstance,
                                extras.getString("gcm_campaign_id")
                            )
                            // A null bundle ends the progress action with no further work.
                            if (bundle != null) {
                                var foundNotification: StatusBarNotification? = null
                                val barNotifications =
                                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                                        .activeNotifications
                                // Only notifications that are currently active are searched, and
                                // the first one with a matching id wins; tags are not compared.
                                for (notification in barNotifications) {
                                    if (notification.id == notificationId) {
                                        foundNotification = notification
                                        break
                                    }
                                }
                                when {
                                    // When the notification is no longer shown, the action falls
                                    // back to the generic processAction.
                                    foundNotification == null -> {
                                        sdkInstance.logger.log {
                                            "DataActionProvider: Cannot process action progress for $notificationId"
                                        }
                                        NotificationHelper.processAction(context, extras, sdkInstance)
                                    }
                                    else -> {
                                        // A shown notification is re-posted through PushLogger
                                        // with the rebuilt bundle flagged moe_re_notify.
                                        bundle.putBoolean("moe_re_notify", true)
                                        // The instance is read without the lock and read again
                                        // inside it, so a thread that loses the race reuses the
                                        // instance the other thread stored.
                                        val pushLogger = PushLogger.instance ?: synchronized(logger) {
                                            val instance = PushLogger.instance ?: PushLogger()
                                            PushLogger.instance = instance
                                            instance
                                        }
                                        pushLogger.handle(context, bundle)
                                    }
                                }
                            }
                        }
                    }
                    actionData.action == "action_timer_on_expiry" -> {
                        actionData.run {
                            sdkInstance.logger.log {
                                "DataActionProvider: Processing timer expiry for $actionData"
                            }
                            val templateName = extras.getString("displayName")
                            // Without a displayName extra, the expiry action is ignored
                            // completely.
                            if (templateName != null) {
                                val notificationId = extras.getInt("MOE_NOTIFICATION_ID")
                                val bundle = buildBundle(
                                    context,
                                    sdkInstance,
                                    extras.getString("gcm_campaign_id")
                                )
                                if (bundle != null) {
                                    // processAction gets the original extras before the rebuilt
                                    // bundle is changed.
                                    NotificationHelper.processAction(context, extras, sdkInstance)
                                    sdkInstance.logger.log {
                                        "DataActionProvider: Processing timer expiry->\nid: $notificationId,\ntemplate: $templateName,\ntext: $actionData"
                                    }
                                    // The notification is cancelled explicitly here only on API
                                    // level 24 exactly.
                                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                                        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                                            notificationId
                                        )
                                    }

                                    // The meta holds the template name with cardId and widgetId
                                    // both -1, and is attached as a JSON string such as
                                    // {"templateName":"x","cardId":-1,"widgetId":-1}.
                                    val templateMeta = JSONObject()
                                    templateMeta.put("templateName", templateName)
                                    templateMeta.put("cardId", -1)
                                    templateMeta.put("widgetId", -1)

                                    bundle.putString(
                                        "moe_template_meta",
                                        templateMeta.toString()
                                    )
                                    // The id read from the extras is copied into the rebuilt
                                    // bundle under the same key.
                                    bundle.putInt("MOE_NOTIFICATION_ID", notificationId)
                                    // In this branch the PushLogger is only created if needed and
                                    // logged; the bundle itself goes to
                                    // PushUtils.handleNotification.
                                    val pushLogger = PushLogger.instance ?: synchronized(logger) {
                                        val instance = PushLogger.instance ?: PushLogger()
                                        PushLogger.instance = instance
                                        instance
                                    }
                                    sdkInstance.logger.log {
                                        "PushLogger: handling notification, $pushLogger"
                                    }
                                    PushUtils.handleNotification(context, bundle, sdkInstance)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
