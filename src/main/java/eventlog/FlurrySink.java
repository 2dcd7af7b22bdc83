/*
 * Sets up the Flurry analytics agent when a sink is built, then forwards events and errors to it.
 * The constructor acts only when the analytics API reports itself available. If the agent is
 * already initialized, it posts a version name. Otherwise it runs a one-time setup that wires
 * providers to observers, turns off location and reporting, adjusts SDK logging, and posts session
 * tasks before flagging the agent as initialized. Events are cut down to at most ten cleaned-up
 * parameters before logging, and errors go to the API's error call.
 */
package eventlog;

import android.app.Application;
import android.text.TextUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import analytics.frame.AgentCore;
import analyticssdk.AgentFlagTask;
import analyticssdk.AnalyticsAgent;
import analyticssdk.ExceptionCaptureTask;
import analyticssdk.FlurrySettings;
import analytics.frame.LocationProvider;
import analyticssdk.LocationUpdateTask;
import analyticssdk.ModuleConfig;
import analyticssdk.ProviderRegistry;
import analytics.frame.SenderIndexLoadTask;
import analyticssdk.SdkBuild;
import analyticssdk.SessionTimeoutTask;
import analyticssdk.StartSessionTask;
import analyticssdk.StartupHook;
import analyticssdk.VersionNameTask;

import analyticsapi.AnalyticsApi;

import app.di.FlavorBuildConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.StringsKt;

import common.AppContext;

import logging.MeasurementBinder;

import no.pririno.newsapp.api.logging.ErrorEvent;
import no.pririno.newsapp.api.logging.LogEvent;

import kotlin.jvm.internal.Intrinsics;

public final class FlurrySink implements EventSink {
    public FlurrySink(Application application, FlavorBuildConfig flavorBuildConfig) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(flavorBuildConfig, "flavorBuildConfig");
        if (AnalyticsApi.isAvailable()) {
            AgentCore agent = AnalyticsAgent.getAgent();
            // For the first sink this branch only logs, because initialization happens further
            // down. The version name is posted only when a sink is built after the agent is
            // already initialized.
            if (!AnalyticsAgent.initialized.get()) {
                MeasurementBinder.log(2, "Invalid call to setVersionName. Flurry is not initialized");
            } else {
                agent.post(new VersionNameTask(agent, 3, "2.4.20"));
            }
        }
        // Handed to the sender index load task below and not filled anywhere else here.
        ArrayList arrayList = new ArrayList();
        int sdkCode = SdkBuild.code;
        if (AnalyticsApi.isAvailable()) {
            // The key check comes before any shared state is touched, so failing it leaves the
            // agent unchanged.
            if (TextUtils.isEmpty("YOUR_FLURRY_API_KEY")) {
                throw new IllegalArgumentException("API key not specified");
            }
            AppContext.context = application.getApplicationContext();
            FlurrySettings.getInstance().apiKey = "YOUR_FLURRY_API_KEY";
            AgentCore agent = AnalyticsAgent.getAgent();
            AtomicBoolean initialized = AnalyticsAgent.initialized;
            // Once the flag is set, later sinks only log here and skip the setup below.
            if (initialized.get()) {
                MeasurementBinder.log(2, "Invalid call to Init. Flurry is already initialized");
            } else {
                MeasurementBinder.log(2, "Initializing Flurry SDK");
                if (initialized.get()) {
                    MeasurementBinder.log(2, "Overridden call to register. Flurry is already initialized");
                }
                StartupHook.run();
                agent.post(new SenderIndexLoadTask(agent, application, arrayList, 1));
                ModuleConfig moduleConfig;
                // Creates the shared ModuleConfig lazily under a class lock, so concurrent callers
                // get the same instance, whose observers are subscribed below.
                synchronized (ModuleConfig.class) {
                    if (ModuleConfig.instance == null) {
                        ModuleConfig.instance = new ModuleConfig();
                    }
                    moduleConfig = ModuleConfig.instance;
                }
                // Connect every provider to its observer from the shared module config.
                ProviderRegistry registry = ProviderRegistry.getInstance();
                if (registry != null) {
                    registry.locationProvider.subscribe(moduleConfig.locationObserver);
                    registry.appInfoProvider.subscribe(moduleConfig.appInfoObserver);
                    registry.deviceProvider.subscribe(moduleConfig.deviceObserver);
                    registry.sessionProvider.subscribe(moduleConfig.sessionObserver);
                    registry.networkProvider.subscribe(moduleConfig.networkObserver);
                    registry.reportingProvider.subscribe(moduleConfig.reportingObserver);
                    registry.timeZoneProvider.subscribe(moduleConfig.timeZoneObserver);
                    registry.notificationProvider.subscribe(moduleConfig.notificationObserver);
                    registry.privacyProvider.subscribe(moduleConfig.privacyObserver);
                    registry.consentProvider.subscribe(moduleConfig.consentObserver);
                    registry.identityProvider.subscribe(moduleConfig.identityObserver);
                    registry.userPropertyProvider.subscribe(moduleConfig.userPropertyObserver);
                    registry.localeProvider.subscribe(moduleConfig.localeObserver);
                    registry.variantProvider.subscribe(moduleConfig.variantObserver);
                    registry.crashProvider.subscribe(moduleConfig.crashObserver);
                }
                FlurrySettings settings = FlurrySettings.getInstance();
                // The active key falls back to the API key only when none is set yet, so an
                // earlier active key is kept.
                if (TextUtils.isEmpty(settings.activeKey)) {
                    settings.activeKey = settings.apiKey;
                }
                ProviderRegistry.getInstance().privacyProvider.refresh();
                LocationProvider locationProvider = ProviderRegistry.getInstance().locationProvider;
                // Turned off before the update task is posted, so that task runs with location
                // already off.
                locationProvider.enabled = false;
                MeasurementBinder.log(5, "Location analytics report is disabled, please enable it to improve your Flurry analytics metrics.");
                locationProvider.post(new LocationUpdateTask(3, locationProvider));
                ProviderRegistry.getInstance().reportingProvider.reportEnabled = false;
                // Changed only after the setup messages above have been logged.
                MeasurementBinder.logEnabled = false;
                MeasurementBinder.logLevel = 6;
                // These posts queue behind the sender index load task posted earlier and are made
                // after all the settings above are applied.
                agent.post(new SessionTimeoutTask(10000L));
                agent.post(new ExceptionCaptureTask(true));
                agent.post(new StartSessionTask(sdkCode, 0, agent, application));
                agent.post(new AgentFlagTask(agent, false, 0));
                // Set last, after every setup task is posted. From here on, later sinks take the
                // version-name branch and the already-initialized branch.
                initialized.set(true);
            }
        }
    }

    @Override
    public final void onEvent(LogEvent logEvent) {
        // Works on a mutable copy, so the event's own data map stays unchanged.
        LinkedHashMap params = (LinkedHashMap) MapsKt.toMutableMap(logEvent.getData());
        // Device model, system name, bundle id and publication are never sent to this sink.
        params.remove("deviceModel");
        params.remove("deviceSystemName");
        params.remove("bundleId");
        params.remove("publication");
        if (params.containsKey("appVersion")) {
            // Merges version and build into one value, e.g. "2.4" and "120" give "2.4 (120)". A
            // missing build prints as "2.4 (null)".
            String format = String.format("%s (%s)", Arrays.copyOf(new Object[]{params.get("appVersion"), params.get("appBuild")}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            params.put("appVersion", format);
            params.remove("appBuild");
        }
        if (params.containsKey("deviceSystemVersion")) {
            Object obj = params.get("deviceSystemVersion");
            Intrinsics.checkNotNull(obj);
            // Drops any parenthesised suffix and trims, e.g. "14 (build 7)" becomes "14". Text
            // without "(" is only trimmed.
            params.put("deviceSystemVersion", StringsKt.trim((CharSequence) StringsKt.substringBefore((String) obj, "(", (String) obj)).toString());
        }
        if (params.containsKey("deviceModelName")) {
            Object obj2 = params.get("deviceModelName");
            Intrinsics.checkNotNull(obj2);
            // Applies the same suffix trimming as the system version, this time to the model name.
            params.put("deviceModelName", StringsKt.trim((CharSequence) StringsKt.substringBefore((String) obj2, "(", (String) obj2)).toString());
        }
        // Keep at most 10 parameters by dropping the last keys.
        while (params.size() > 10) {
            Set keySet = params.keySet();
            Intrinsics.checkNotNullParameter(keySet, "<this>");
            Object lastKey;
            // A LinkedHashMap key set is not a List, so this walks the iterator to the most
            // recently inserted key; e.g. 13 keys lose the last three inserted. Putting appVersion
            // or the trimmed values again keeps them in their original positions.
            if (!(keySet instanceof List)) {
                Iterator it = keySet.iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                do {
                    lastKey = it.next();
                } while (it.hasNext());
            } else {
                lastKey = CollectionsKt.last((List) keySet);
            }
            params.remove(lastKey);
        }
        String id2 = logEvent.getId();
        if (AnalyticsApi.isAvailable()) {
            // A null id is logged and the event is dropped.
            if (id2 == null) {
                MeasurementBinder.log(6, "String eventId passed to logEvent was null.");
            } else {
                AnalyticsAgent.getAgent().logEvent(id2, 2, params, false, false);
            }
        }
    }

    @Override
    public final void onError(ErrorEvent errorEvent) {
        // Forwarded without the parameter filtering and trimming that events go through.
        AnalyticsApi.onError(errorEvent.getId(), errorEvent.getMessage(), errorEvent.getThrowable(), null);
    }
}
