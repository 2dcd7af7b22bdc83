/*
 * Stand-in for Play services measurement's service client (not served). On the worker thread it
 * binds the measurement service (com.google.android.gms.measurement.AppMeasurementService) through
 * MeasurementServiceConnection, queues work while it is not connected and runs the queue once it
 * is (or once binding failed, when the tasks drop their data); an idle minute unbinds it again.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementServiceClient extends ManagedComponent {
    private static final long IDLE_MILLIS = 60_000L;

    public MeasurementService binder;
    public final MeasurementServiceConnection connection = new MeasurementServiceConnection(this);
    private final List<Runnable> pending = new ArrayList<>();
    private final Handler idleHandler = new Handler(Looper.getMainLooper());
    private final Runnable idleDisconnect = () -> runtime().scheduler.post(this::disconnect);

    public MeasurementServiceClient(MeasurementRuntime runtime) {
        super(runtime);
    }

    private MeasurementRuntime runtime() {
        return (MeasurementRuntime) host;
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    public Logger logger() {
        return host.logger;
    }

    public Context getContext() {
        return host.context;
    }

    public void ensureOnWorker() {
        if (!runtime().scheduler.onWorker()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public boolean isConnected() {
        return binder != null;
    }

    /** Runs the task now when connected, else after the service has connected. */
    public void post(Runnable task) {
        ensureOnWorker();
        if (isConnected()) {
            task.run();
            return;
        }
        pending.add(task);
        reconnect();
    }

    public void processPending() {
        ensureOnWorker();
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void reconnect() {
        ensureOnWorker();
        if (!isConnected()) {
            connection.connect();
        }
    }

    public void resetIdleTimer() {
        idleHandler.removeCallbacks(idleDisconnect);
        idleHandler.postDelayed(idleDisconnect, IDLE_MILLIS);
    }

    private void disconnect() {
        if (isConnected()) {
            getContext().unbindService(connection);
            binder = null;
        }
    }

    public void send(MeasurementService service, AbstractSafeParcelable data, AppInfo appInfo) {
        try {
            if (data instanceof EventData) {
                service.storeEvent((EventData) data, appInfo);
            } else if (data instanceof UserAttribute) {
                service.setUserProperty((UserAttribute) data, appInfo);
            } else if (data instanceof ConditionalUserProperty) {
                service.setConditionalUserProperty((ConditionalUserProperty) data, appInfo);
            }
        } catch (RemoteException e) {
            logger().errorLog.messageWithArg(e, "Failed to send data to the service");
        }
    }

    public void logEvent(EventData event) {
        post(new EventDispatchTask(this, buildAppInfo(), false, event, event.origin));
    }

    public void setUserProperty(UserAttribute property) {
        AppInfo appInfo = buildAppInfo();
        post(() -> {
            if (binder == null) {
                logger().errorLog.message("Discarding data. Failed to set user property");
                return;
            }
            send(binder, property, appInfo);
            resetIdleTimer();
        });
    }

    /** Fetches the user properties into the reference, which is notified when they are there. */
    public void request(AtomicReference result) {
        post(new UserPropertiesFetcher(this, result, null, null, buildAppInfo(), false));
    }

    public MeasurementCallback buildCallback(boolean forService) {
        return new MeasurementCallback(buildAppInfo(), null);
    }

    /** The app's state as the service receives it with each call. */
    public AppInfo buildAppInfo() {
        AppSettings settings = runtime().settings;
        Context context = getContext();
        String version = null;
        long firstInstall = settings.installTimestamp == null ? 0 : settings.installTimestamp;
        long lastUpdate = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
            lastUpdate = info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            logger().warn.messageWithArg(context.getPackageName(), "Package info not found");
        }
        Locale locale = Locale.getDefault();
        // Several of these fields are fixed values in this stub (zero, false or null, and no
        // consent string), whereas the measurement library's own client fills each of them from
        // the app's stored state.
        return new AppInfo(context.getPackageName(), settings.gmpAppId, settings.appId, settings.creationTime,
                settings.appInstanceId, firstInstall, System.currentTimeMillis(), version, settings.collectionEnabled,
                settings.dataCollectionDefault == null || settings.dataCollectionDefault,
                String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())), lastUpdate, 0,
                settings.collectionEnabled, false, TimeZone.getDefault().getID(), settings.dataCollectionDefault,
                runtime().sessionTimeout.get(), null, Build.VERSION.RELEASE, Build.MODEL, locale.getCountry(), false, 0,
                0, null, 0, 0, locale.toString(), null);
    }
}
