/*
 * Routes Android activity lifecycle callbacks to one of several analytics back ends, chosen by the
 * kind and target fixed at construction. Kind 1 forwards each callback as a task to a
 * MeasurementClient. Kind 2 drives a MeasurementHub's screen and session trackers and its
 * deep-link handling. Kind 0 walks a TypedHolder's KeyedValue list for screen-time and memory
 * metrics. Any other kind falls to the default branches, which expect the weak intent set built by
 * the no-argument constructor (kind 3) and log each notification conversion once. Each callback
 * casts target to the type its kind expects, so a mismatched pair throws ClassCastException.
 */
package analytics.frame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.ActivityEventTask;
import com.google.android.gms.internal.measurement.ActivityStateTask;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.SetCampaignIdTask;
import connector.MessagingEvents;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import measurement.DeepLinkTask;
import services.common.CommonHelpers;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import measurement.EngagementMonitor;
import app.measurement.EventRecord;
import measurement.MeasurementHub;
import measurement.MeasurementRuntime;
import measurement.MeasurementUtils;
import measurement.ScreenPauseTask;
import measurement.ScreenTracker;
import measurement.ScreenUpdateTask;
import measurement.SessionTimeTask;
import measurement.SessionTracker;
import measurement.TimedTask;
import rules.OriginRules;
import tasks.DeferredCall;
import util.AgentUtils;

/**
 * Kind selects the branch in every switch below. Android delivers these callbacks on the main
 * thread, so most of the work is handed to a worker, a scheduler or the client as a task.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * 0, 1, 2 or any other value (3 from the no-argument constructor); it selects the branch taken
     * in each callback.
     */
    public final int kind;
    /**
     * A TypedHolder for kind 0, a MeasurementClient for kind 1, a MeasurementHub for kind 2, and a
     * Set of Intents for the default branches.
     */
    public final Object target;

    /**
     * Logs notification analytics from an intent's extras. Nothing happens unless the nested
     * analytics bundle marks analytics as enabled with "1". After that an optional conversion step
     * runs, and then the "_no" notification event is logged.
     */
    public static void logConversionFromIntent(Intent intent) {
        Bundle bundle;
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                bundle = extras.getBundle("gcm.n.analytics_data");
            } else {
                bundle = null;
            }
        } catch (RuntimeException e) {
            // Unparcelling extras can throw, for example on an unknown Parcelable class. That case
            // is treated as having no analytics data, so nothing is logged.
            Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e);
            bundle = null;
        }
        boolean analyticsEnabled = false;
        // Only the exact string "1" enables analytics. A missing bundle, a missing key or any
        // other value skips all logging, including "_no".
        if (bundle != null && "1".equals(bundle.getString("google.c.a.e"))) {
            analyticsEnabled = true;
        }
        if (analyticsEnabled) {
            if (bundle != null) {
                String trackConversion = bundle.getString("google.c.a.tc");
                // With track-conversion set to "1", the campaign id is handed to the measurement
                // client and a "_cmp" event is logged. Any other value only logs at debug level.
                if ("1".equals(trackConversion)) {
                    // The result is null when no AnalyticsConnector component is registered, which
                    // leads to the warning branch below.
                    AnalyticsConnector connector = (AnalyticsConnector) FirebaseApp.getInstance().get(AnalyticsConnector.class);
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
                    }
                    if (connector != null) {
                        String campaignId = bundle.getString("google.c.a.c_id");
                        AnalyticsConnectorImpl connectorImpl = (AnalyticsConnectorImpl) connector;
                        // The campaign id is stored only when OriginRules allow both origin "fcm"
                        // and property "_ln". The "_cmp" event below is logged either way.
                        if (OriginRules.isOriginAllowed("fcm") && OriginRules.isPropertyAllowed("fcm", "_ln")) {
                            MeasurementClient client = (MeasurementClient) connectorImpl.delegate.client;
                            // Throws NullPointerException here if the delegate has no client,
                            // before any task is queued.
                            client.getClass();
                            client.execute(new SetCampaignIdTask(client, campaignId));
                        }
                        Bundle campaignBundle = new Bundle();
                        campaignBundle.putString("source", "Firebase");
                        campaignBundle.putString("medium", "notification");
                        // campaignId is null when "google.c.a.c_id" is absent, and the event
                        // bundle then carries a null campaign.
                        campaignBundle.putString("campaign", campaignId);
                        connectorImpl.logEvent("fcm", "_cmp", campaignBundle);
                    } else {
                        Log.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
                    }
                } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
                }
            }
            // Reached for every analytics-enabled bundle, whether or not conversion tracking was
            // on.
            MessagingEvents.logNotificationEvent(bundle, "_no");
        }
    }

    /**
     * Kind 1 queues the saved state to the client. Kind 2 looks for a deep link. The default
     * branch logs a conversion for a newly seen intent. Kind 0 does nothing.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        String source;
        switch (this.kind) {
            case 0:
                return;
            // bundle is the saved instance state, which is null on a fresh start. The task carries
            // it together with the activity.
            case 1:
                ((MeasurementClient) this.target).execute(new ActivityStateTask(this, bundle, activity));
                return;
            case 2:
                try {
                    ((MeasurementHub) this.target).getLogger().verbose.logMessage("onActivityCreated");
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        Uri data = intent.getData();
                        // When the intent has no data or has an opaque URI such as mailto:, this
                        // falls back to the referral_url extra. An empty or missing extra leaves
                        // no link.
                        if (data == null || !data.isHierarchical()) {
                            BaseBundle extras = intent.getExtras();
                            if (extras != null) {
                                String referralUrl = extras.getString("com.android.vending.referral_url");
                                if (!TextUtils.isEmpty(referralUrl)) {
                                    data = Uri.parse(referralUrl);
                                } else {
                                    data = null;
                                }
                            } else {
                                data = null;
                            }
                        }
                        // getQueryParameter throws UnsupportedOperationException on opaque URIs,
                        // so both the intent data and the parsed referral URL must be
                        // hierarchical.
                        if (data != null && data.isHierarchical()) {
                            ((MeasurementHub) this.target).ensureInitialized();
                            // source is "gs" when MeasurementUtils.isSearchIntent accepts the
                            // intent, and "auto" otherwise.
                            if (MeasurementUtils.isSearchIntent(intent)) {
                                source = "gs";
                            } else {
                                source = "auto";
                            }
                            String queryParameter = data.getQueryParameter("referrer");
                            // A null saved state means the activity is not being recreated. After
                            // a rotation, for example, the bundle is non-null and freshStart is
                            // false.
                            boolean freshStart = bundle == null;
                            ((MeasurementHub) this.target).getWorker().post(new DeepLinkTask(this, freshStart, data, source, queryParameter));
                        }
                    }
                    // Each return in this try still runs the finally block. restoreScreen
                    // therefore sees the saved bundle whether a link was found, none was found or
                    // a RuntimeException was caught.
                    return;
                } catch (RuntimeException e) {
                    ((MeasurementHub) this.target).getLogger().error.logWithValue(e, "Throwable caught in onActivityCreated");
                    return;
                } finally {
                    ((MeasurementHub) this.target).getScreenTracker().restoreScreen(activity, bundle);
                }
            // Set.add returns false for an intent already in the set, so each Intent is logged at
            // most once while it stays reachable. The WeakHashMap keys drop intents once nothing
            // else holds them.
            default:
                Intent intent2 = activity.getIntent();
                if (intent2 != null) {
                    Set set = (Set) this.target;
                    if (set.add(intent2)) {
                        // On API level 25 or lower, the work is posted to the main looper as
                        // DeferredCall code 13 instead of running inline.
                        if (Build.VERSION.SDK_INT <= 25) {
                            new Handler(Looper.getMainLooper()).post(new DeferredCall(this, 13, intent2));
                            return;
                        } else {
                            logConversionFromIntent(intent2);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Kind 1 queues event 4 to the client. Kind 2 forgets the destroyed activity's screen state.
     * Other kinds ignore destruction.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 1:
                ((MeasurementClient) this.target).execute(new ActivityEventTask(this, activity, 4));
                return;
            case 2:
                ScreenTracker tracker = ((MeasurementHub) this.target).getScreenTracker();
                synchronized (tracker.lock) {
                    // currentActivity is cleared only if it is this activity. Destroying an older
                    // instance after a newer one has resumed therefore leaves the newer one
                    // current.
                    if (activity == tracker.currentActivity) {
                        tracker.currentActivity = null;
                    }
                }
                // Entries in screens are removed only while tracking is enabled.
                if (tracker.getSettings().isTrackingEnabled()) {
                    tracker.screens.remove(activity);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0 stamps pause times and kind 1 queues event 3. Kind 2 records the screen and session
     * pause. The default branch releases a finishing activity's intent.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 0:
                activity.toString();
                Iterator it = ((List) ((TypedHolder) this.target).extra).iterator();
                while (it.hasNext()) {
                    KeyedValue keyedValue = (KeyedValue) it.next();
                    // Entries of kind 0 have no pause work, and all other entries hold a
                    // SessionState.
                    switch (keyedValue.kind) {
                        case 0:
                            break;
                        default:
                            SessionState sessionState = (SessionState) keyedValue.value;
                            // onActivityResumed measures sender.duration from this stamp. For
                            // example, a pause at 1,000,000,000 ns and a resume at 1,250,000,000
                            // ns give 250 ms.
                            sessionState.foregroundStart = System.nanoTime();
                            break;
                    }
                }
                return;
            case 1:
                ((MeasurementClient) this.target).execute(new ActivityEventTask(this, activity, 3));
                return;
            case 2:
                ScreenTracker tracker = ((MeasurementHub) this.target).getScreenTracker();
                synchronized (tracker.lock) {
                    // Both flags change together under the lock, so a reader holding the lock
                    // never sees a half-updated pair.
                    tracker.resumed = false;
                    tracker.paused = true;
                }
                ((CommonHelpers) tracker.getClock()).getClass();
                // The time is read now, on the callback thread, so the posted task records the
                // moment of the pause rather than the moment it runs.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // With tracking disabled there is no per-activity screen. The current screen is
                // cleared and TimedTask mode 1 carries the pause time.
                if (!tracker.getSettings().isTrackingEnabled()) {
                    tracker.currentScreen = null;
                    tracker.getScheduler().post(new TimedTask(tracker, elapsedRealtime, 1));
                } else {
                    EventRecord screen = tracker.screenFor(activity);
                    // The current screen is kept as previousScreen before it is cleared, and the
                    // activity's own record goes to ScreenPauseTask.
                    tracker.previousScreen = tracker.currentScreen;
                    tracker.currentScreen = null;
                    tracker.getScheduler().post(new ScreenPauseTask(tracker, screen, elapsedRealtime));
                }
                SessionTracker sessions = ((MeasurementHub) this.target).getSessionTracker();
                ((CommonHelpers) sessions.getClock()).getClass();
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                // Mode 0 reports the pause to the session tracker, and onActivityResumed posts
                // mode 1.
                sessions.getScheduler().post(new SessionTimeTask(sessions, elapsedRealtime2, 0));
                return;
            default:
                // Only a finishing activity's intent leaves the set. An activity that is merely
                // paused keeps its entry, so onActivityCreated will not log that Intent again.
                if (activity.isFinishing()) {
                    ((Set) this.target).remove(activity.getIntent());
                    return;
                }
                return;
        }
    }

    /**
     * Kind 0 records resume metrics and kind 1 queues event 0. Kind 2 reports the session resume
     * and makes this activity the current screen.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        switch (this.kind) {
            case 0:
                activity.toString();
                Iterator it = ((List) ((TypedHolder) this.target).extra).iterator();
                while (it.hasNext()) {
                    KeyedValue keyedValue = (KeyedValue) it.next();
                    int kind = keyedValue.kind;
                    Object value = keyedValue.value;
                    switch (kind) {
                        // Kind 0 entries record resume time and memory under the fl.resume keys
                        // through MemoryStats.
                        case 0:
                            MemoryStats heartbeat = (MemoryStats) value;
                            MemoryStats.recordMetrics(heartbeat, activity, "fl.resume.time", "fl.resume.runtime.memory", "fl.resume.system.memory");
                            break;
                        default:
                            SessionState sessionState = (SessionState) value;
                            // The duration is set only once the session has started and a Sender
                            // exists, which onActivityStarted creates.
                            if (sessionState.started) {
                                Sender sender = sessionState.sender;
                                if (sender != null) {
                                    // Nanoseconds are divided by 1,000,000.0 and truncated, so
                                    // 1,999,999 ns gives 1 ms.
                                    sender.duration = (long) ((System.nanoTime() - sessionState.foregroundStart) / 1000000.0d);
                                }
                            }
                            break;
                    }
                }
                return;
            case 1:
                ((MeasurementClient) this.target).execute(new ActivityEventTask(this, activity, 0));
                return;
            case 2:
                SessionTracker sessions = ((MeasurementHub) this.target).getSessionTracker();
                ((CommonHelpers) sessions.getClock()).getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The session resume is posted first, with the time read on this thread, before
                // any screen work.
                sessions.getScheduler().post(new SessionTimeTask(sessions, elapsedRealtime, 1));
                ScreenTracker tracker = ((MeasurementHub) this.target).getScreenTracker();
                // Java monitors are reentrant, so the inner block on the same lock below does not
                // deadlock.
                synchronized (tracker.lock) {
                    tracker.resumed = true;
                    // Only a switch to a different activity resets currentActivity and paused.
                    // With tracking enabled, it also drops pendingScreen and posts
                    // ScreenUpdateTask mode 1. Resuming the same activity only sets resumed.
                    if (activity != tracker.currentActivity) {
                        synchronized (tracker.lock) {
                            tracker.currentActivity = activity;
                            tracker.paused = false;
                        }
                        if (tracker.getSettings().isTrackingEnabled()) {
                            tracker.pendingScreen = null;
                            tracker.getScheduler().post(new ScreenUpdateTask(tracker, 1));
                        }
                    }
                }
                // With tracking disabled, pendingScreen becomes current and ScreenUpdateTask mode
                // 0 is posted. With tracking enabled, the screen is updated from this activity's
                // record and the resume time goes to the engagement monitor as TimedTask mode 0.
                if (!tracker.getSettings().isTrackingEnabled()) {
                    tracker.currentScreen = tracker.pendingScreen;
                    tracker.getScheduler().post(new ScreenUpdateTask(tracker, 0));
                } else {
                    tracker.updateScreen(activity, tracker.screenFor(activity), false);
                    EngagementMonitor monitor = ((MeasurementRuntime) tracker.host).getMonitor();
                    ((CommonHelpers) monitor.getClock()).getClass();
                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                    monitor.getScheduler().post(new TimedTask(monitor, elapsedRealtime2, 0));
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 1 pulls state from the client into the outgoing bundle. Kind 2 saves the activity's
     * screen record. Other kinds save nothing.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 1:
                BundleReceiver result = new BundleReceiver();
                ((MeasurementClient) this.target).execute(new ActivityStateTask(this, activity, result));
                // Blocks the main thread for at most the await limit of 50. When the result is
                // null, nothing is copied and the outgoing bundle is left unchanged.
                Bundle saved = result.await(50L);
                if (saved != null) {
                    bundle.putAll(saved);
                    return;
                }
                return;
            case 2:
                ScreenTracker tracker = ((MeasurementHub) this.target).getScreenTracker();
                // A null bundle has nowhere to store the record, and an activity with no entry in
                // screens has nothing to save.
                if (tracker.getSettings().isTrackingEnabled() && bundle != null) {
                    EventRecord eventRecord = (EventRecord) tracker.screens.get(activity);
                    if (eventRecord == null) {
                        return;
                    }
                    Bundle screenBundle = new Bundle();
                    // The fields map as follows: timestamp goes to "id", origin to "name" and name
                    // to "referrer_name". onActivityCreated hands the restored bundle to
                    // restoreScreen.
                    screenBundle.putLong("id", eventRecord.timestamp);
                    screenBundle.putString("name", eventRecord.origin);
                    screenBundle.putString("referrer_name", eventRecord.name);
                    bundle.putBundle("com.google.app_measurement.screen_service", screenBundle);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0 attaches layout watchers and tracks foreground transitions. Kind 1 queues event 1.
     * Other kinds ignore starts.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        String previousName;
        switch (this.kind) {
            case 0:
                activity.toString();
                Iterator it = ((List) ((TypedHolder) this.target).extra).iterator();
                while (it.hasNext()) {
                    KeyedValue keyedValue = (KeyedValue) it.next();
                    switch (keyedValue.kind) {
                        case 0:
                            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWatcher(keyedValue, activity, 0));
                            break;
                        default:
                            activity.toString();
                            SessionState sessionState2 = (SessionState) keyedValue.value;
                            // The new Sender inherits the previous sender's parent, or null when
                            // no sender exists yet.
                            if (sessionState2.sender == null) {
                                previousName = null;
                            } else {
                                previousName = sessionState2.sender.parent;
                            }
                            sessionState2.sender = new Sender(activity.getClass().getSimpleName(), previousName);
                            // The entry is keyed by activity.toString(), the same key that
                            // onActivityStopped removes.
                            sessionState2.pendingEvents.put(activity.toString(), sessionState2.sender);
                            sessionState2.activityCount++;
                            // A count reaching 1 with no configuration change pending marks a
                            // return from background. For example, a stop at T and a start 3,000
                            // ms later report 3000 as fl.background.time, if the session has
                            // started.
                            if (sessionState2.activityCount == 1 && !sessionState2.sessionActive) {
                                activity.toString();
                                long nanoTime = System.nanoTime();
                                long elapsedMs = (long) ((nanoTime - sessionState2.foregroundTotal) / 1000000.0d);
                                // foregroundTotal holds the time of the last switch between
                                // foreground and background, so the next final stop measures from
                                // here.
                                sessionState2.foregroundTotal = nanoTime;
                                sessionState2.foregroundStart = nanoTime;
                                if (sessionState2.started) {
                                    ScreenTimeTracker.reportForegroundTime(elapsedMs, "fl.background.time", activity.getClass().getSimpleName());
                                }
                            }
                            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWatcher(keyedValue, activity, 1));
                            break;
                    }
                }
                return;
            case 1:
                ((MeasurementClient) this.target).execute(new ActivityEventTask(this, activity, 1));
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0 closes a started activity's screen-time record and detects the move to background.
     * Kind 1 queues event 2. Other kinds ignore stops.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        switch (this.kind) {
            case 0:
                activity.toString();
                Iterator it = ((List) ((TypedHolder) this.target).extra).iterator();
                while (it.hasNext()) {
                    KeyedValue keyedValue = (KeyedValue) it.next();
                    switch (keyedValue.kind) {
                        case 0:
                            continue;
                        default:
                            SessionState sessionState = (SessionState) keyedValue.value;
                            Sender sender2 = (Sender) sessionState.pendingEvents.remove(activity.toString());
                            // A stop caused by a configuration change sets sessionActive. A
                            // rotation therefore drops activityCount to 0 without reporting
                            // foreground time, and the recreated instance's start then skips the
                            // background report.
                            sessionState.sessionActive = activity.isChangingConfigurations();
                            sessionState.activityCount--;
                            // When the last visible activity stops, the time since the last switch
                            // is reported as fl.foreground.time, if the session has started.
                            if (sessionState.activityCount == 0 && !sessionState.sessionActive) {
                                activity.toString();
                                long nanoTime = System.nanoTime();
                                long elapsedMs = (long) ((nanoTime - sessionState.foregroundTotal) / 1000000.0d);
                                sessionState.foregroundTotal = nanoTime;
                                if (sessionState.started) {
                                    ScreenTimeTracker.reportForegroundTime(elapsedMs, "fl.foreground.time", activity.getClass().getSimpleName());
                                }
                            }
                            // Sends the screen-time event with fl.duration set to the milliseconds
                            // since the Sender's startTime, and only when
                            // AgentUtils.isEnabled(16). active is then cleared, so each Sender is
                            // reported at most once.
                            if (sessionState.started && sender2 != null && sender2.active) {
                                AgentCore foregroundTimer = AgentCore.getInstance();
                                long durationMs = (long) ((System.nanoTime() - sender2.startTime) / 1000000.0d);
                                HashMap hashMap = sender2.params;
                                hashMap.put("fl.duration", Long.toString(durationMs));
                                if (AgentUtils.isEnabled(16)) {
                                    foregroundTimer.logEvent("Flurry.ScreenTime", 6, hashMap, true, false);
                                }
                                sender2.active = false;
                            }
                            continue;
                    }
                }
                return;
            case 1:
                ((MeasurementClient) this.target).execute(new ActivityEventTask(this, activity, 2));
                return;
            default:
                return;
        }
    }

    /**
     * Kind 3 with a set backed by a WeakHashMap. Intent does not override equals, so entries match
     * by object identity.
     */
    public ActivityLifecycleTracker() {
        this.kind = 3;
        this.target = Collections.newSetFromMap(new WeakHashMap());
    }

    /**
     * The caller must pair the kind with the target type it expects.
     */
    public ActivityLifecycleTracker(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
