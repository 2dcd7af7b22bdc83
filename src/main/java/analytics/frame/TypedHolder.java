/*
 * Serves as a multi-purpose holder whose two untyped slots, primary and extra, take a meaning
 * fixed by the constructor that built the object and by the kind tag it records. Each method casts
 * those slots to the types it expects, so a method works only on an instance built by the matching
 * constructor: file reads and writes, cached installation JSON, rule scopes, Glide load callbacks,
 * lock bookkeeping, EditText emoji support and byte encoders. A lazily built shared instance
 * collects report listeners that the memory and session tracking registers. toString formats only
 * kind 16 instances; every other kind uses the default.
 */
package analytics.frame;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.MatrixCursor;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import androidx.core.util.Pools;
import app.measurement.BackgroundTask;
import app.measurement.ResponseHandler;
import app.measurement.ResponseListener;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.internal.measurement.NumberValue;
import com.google.android.gms.internal.measurement.RuleEvent;
import com.google.android.gms.internal.measurement.RuleFunction;
import com.google.android.gms.internal.measurement.RuleScope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.RuleValue;
import com.google.android.gms.internal.measurement.ScopeBinder;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import installations.SevenSlotHolder;
import services.common.CommonHelpers;
import cache.LoaderCache;
import runtime.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;
import codec.CodecType;
import collection.IndexedMap;
import continuation.ResultContinuation;
import decoder.HeaderListener;
import device.MemoryHelper;
import emoji.EmojiTextHelper;
import engine.CacheKey;
import engine.CacheStrategy;
import engine.FetcherCallback;
import engine.SourceLoader;
import com.google.android.gms.internal.measurement.RuleEventHolder;
import files.FileHelper;
import indication.IndicationInstance;
import indication.RippleHostView;
import installations.InstallationEntry;
import installations.RegistrationStatus;
import keys.ClassTripleKey;
import keystore.KeyStoreManager;
import loading.LoadKey;
import loading.LoadOptions;
import locks.WriteLock;
import locks.WriteLockPool;
import crashreports.ReportController;
import model.LoadRequest;
import model.ModelLoaderFactory;
import androidx.room.RoomDatabase;
import com.google.firebase.FirebaseApp;
import res.Styleables;
import resource.DrawableResource;
import com.google.android.gms.tasks.Task;
import support.CodecConfig;
import support.ReferenceBuffer;

import com.google.android.gms.internal.measurement.EventValue;
import com.google.android.gms.internal.measurement.ArrayEncoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import no.nyhetsvarsel.gd.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedHolder implements DataFetcher.DataCallback, ScopeBinder, ResponseListener, ObjectConstructor, ResultContinuation {
    /**
     * Tag recorded by each constructor; only toString reads it back, and only kind 16 changes its
     * output.
     */
    public int kind;
    /**
     * Interpretation depends on the constructor, for example a File, a Resources, a TreeMap of
     * rule functions or a lock map; methods cast it without checking, so a mismatched instance
     * fails with ClassCastException.
     */
    public Object primary;
    /**
     * Second slot, also constructor-dependent, such as a codec, a listener list, a package name or
     * a FirebaseApp.
     */
    public Object extra;
    /**
     * Shared instance created on first getInstance call; initMemoryTracking registers its
     * reporters here.
     */
    public static TypedHolder instance;

    // The kind selects which containers this holder is set up with
    public TypedHolder(int i) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.kind = i;
        // Unlisted kinds, such as the 0 used by getInstance, fall to the default branch: primary
        // stays null and extra becomes an empty ArrayList. Kind 13 leaves both slots null and kind
        // 14 sets only extra.
        switch (kind) {
            case 3:
                primary = new LinkedHashMap();
                extra = new LinkedHashMap();
                break;
            case 4:
                primary = new ReferenceBuffer(new Reference[16]);
                extra = new ReferenceQueue();
                break;
            case 8:
                primary = new HashMap();
                extra = new WriteLockPool(0);
                break;
            case 11:
                primary = new AtomicReference();
                extra = new IndexedMap();
                break;
            case 13:
                break;
            case 14:
                extra = new HashMap();
                break;
            case 17:
                primary = new TreeMap();
                extra = new TreeMap();
                break;
            case 23:
                primary = null;
                extra = null;

                // The keystore is loaded with a null parameter, which opens it without a password;
                // any security or IO failure becomes an IllegalStateException, so construction of
                // kind 23 either yields a loaded KeyStore in extra or throws.
                Object lock = KeyStoreManager.LOCK;
                try {
                    extra = KeyStore.getInstance("AndroidKeyStore");
                    ((KeyStore) extra).load(null);
                } catch (GeneralSecurityException | IOException e) {
                    throw new IllegalStateException(e);
                }
                break;
            default:
                extra = new ArrayList();
        }
    }

    /**
     * Synchronized lazy creation, so concurrent first callers share one instance built with kind
     * 0, whose extra is the ArrayList that addListener appends to. The constructor declares
     * checked exceptions; sneakyThrow passes them on without a throws clause.
     */
    public static synchronized TypedHolder getInstance() {
        try {
            if (instance == null) {
                instance = new TypedHolder(0);
            }
            return instance;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Both minimum-size arguments go to the HeaderListener that ImageDecoder consults while
     * decoding. Only an AnimatedImageDrawable is accepted; a still Drawable from the same source
     * raises IOException, and a success is wrapped as a DrawableResource of kind 2.
     */
    public static DrawableResource decodeAnimatedWebp(ImageDecoder.Source source, int animatedWebpMinimumSize, int animatedWebpMinimumSize2, LoadOptions options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new HeaderListener(animatedWebpMinimumSize, animatedWebpMinimumSize2, options));
        if (!(decodeDrawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodeDrawable);
        }
        return new DrawableResource(2, (AnimatedImageDrawable) decodeDrawable);
    }

    /**
     * Needs a kind 20 instance: primary is Resources and extra the package to search.
     * getIdentifier returns 0 for an unknown name, so both that case and a lookup failure yield
     * null instead of throwing.
     */
    public final String getStringByName(String str) {
        int identifier = ((Resources) primary).getIdentifier(str, "string", (String) extra);
        if (identifier == 0) {
            return null;
        }
        try {
            return ((Resources) primary).getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    /**
     * Each function in primary runs in ascending key order, as the TreeMap sorts keys, against one
     * shared wrapper around the holder. A snapshot of the event is cloned before every call; if
     * the function returns 2 or a non-number, holder.event is reset to that snapshot, undoing that
     * function's changes, while a result such as 1 keeps them. Functions in extra run afterward
     * and their results leave the event as it is.
     */
    public final void dispatchToHandlers(RuleScope scope, RuleEventHolder holder) {
        EventValue wrapper = new EventValue(holder);
        for (Integer num : (Set<Integer>) ((TreeMap) primary).keySet()) {
            RuleEvent snapshot = (RuleEvent) ((RuleEvent) holder.event).clone();
            RuleValue result = ((RuleFunction) ((TreeMap) primary).get(num)).call(scope, Collections.singletonList(wrapper));
            // Any result that is not a NumberValue is treated as -1.
            int code = result instanceof NumberValue ? RuntimeHelpers.toInt(result.asNumber()) : -1;
            // A result of 2, or a non-numeric one, restores the event from its snapshot
            if (code == 2 || code == -1) {
                holder.event = snapshot;
            }
        }
        for (Integer num2 : (Set<Integer>) ((TreeMap) extra).keySet()) {
            RuleValue result2 = ((RuleFunction) ((TreeMap) extra).get(num2)).call(scope, Collections.singletonList(wrapper));
            if (result2 instanceof NumberValue) {
                RuntimeHelpers.toInt(result2.asNumber());
            }
        }
    }

    /**
     * Reacts only if the loader's current request is still the one this holder was built for; a
     * failure from a superseded request is dropped. Otherwise the loader's callback receives the
     * original key, the exception, the fetcher and its data source.
     */
    @Override // com.bumptech.glide.load.data.DataFetcher.DataCallback
    public final void onLoadFailed(Exception exc) {
        SourceLoader loader = (SourceLoader) extra;
        LoadRequest request = (LoadRequest) primary;
        LoadRequest current = loader.loadData;
        if (current != null && current == request) {
            SourceLoader loader2 = (SourceLoader) extra;
            LoadRequest request2 = (LoadRequest) primary;
            FetcherCallback callback = loader2.callback;
            CacheKey originalKey = loader2.originalKey;
            DataFetcher fetcher = request2.fetcher;
            callback.onFetchFailed(originalKey, exc, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * Status, throwable and body pass to the handler with the first argument true; the URL string
     * and header map are not forwarded.
     */
    @Override // app.measurement.ResponseListener
    public final void onResponseError(String str, int status, Throwable th, byte[] bArr, Map map) {
        ((ResponseHandler) extra).handleResponse(true, status, th, bArr);
    }

    /**
     * Builds an empty EnumSet for the generic type in primary. For EnumSet<Color> the first type
     * argument is Color.class and noneOf(Color.class) results; a raw EnumSet, which is not a
     * ParameterizedType, or a wildcard or type-variable argument, which is not a Class, throws
     * JsonIOException.
     */
    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        Type type = (Type) primary;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) primary).toString());
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (type2 instanceof Class) {
            return EnumSet.noneOf((Class) type2);
        }
        throw new JsonIOException("Invalid EnumSet type: " + ((Type) primary).toString());
    }

    /**
     * As in onLoadFailed, stale requests are ignored. Null data, or data whose source the disk
     * cache strategy will not cache, goes straight to onFetchReady with the request's source key.
     * Cacheable data is parked in dataToCache and the callback is asked to reschedule, so a later
     * pass writes it to the cache.
     */
    @Override // com.bumptech.glide.load.data.DataFetcher.DataCallback
    public final void onDataReady(Object obj) {
        SourceLoader loader = (SourceLoader) extra;
        LoadRequest request = (LoadRequest) primary;
        LoadRequest current = loader.loadData;
        if (current != null && current == request) {
            SourceLoader loader2 = (SourceLoader) extra;
            LoadRequest request2 = (LoadRequest) primary;
            CacheStrategy strategy = loader2.helper.diskCacheStrategy;
            if (obj == null || !strategy.isCacheable(request2.fetcher.getDataSource())) {
                FetcherCallback callback = loader2.callback;
                LoadKey sourceKey = request2.sourceKey;
                DataFetcher fetcher = request2.fetcher;
                callback.onFetchReady(sourceKey, obj, fetcher, fetcher.getDataSource(), loader2.originalKey);
                return;
            }
            loader2.dataToCache = obj;
            loader2.callback.reschedule();
        }
    }

    /**
     * Needs a kind 12 instance: primary is the File and extra the codec. A null or absent file
     * gives null. A read that throws also gives null and then the file is deleted, so the next
     * read starts from nothing rather than retrying corrupt content.
     */
    public final Object readFromFile() {
        Object file = primary;
        if (file == null) {
            return null;
        }
        if (!((File) file).exists()) {
            ((File) primary).getName();
            return null;
        }
        Object result = null;
        boolean failed = false;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream((File) primary);
            result = ((Codec) extra).read(fileInputStream);
        } catch (Exception e) {
            ((File) this.primary).getName();
            Log.getStackTraceString(e);
            failed = true;
        } finally {
            RuntimeHelpers.closeQuietly(fileInputStream);
        }
        // A file that could not be read is deleted
        if (failed) {
            ((File) this.primary).getName();
            ((File) this.primary).delete();
        }
        return result;
    }

    /**
     * Runs once per holder: a non-null primary means lifecycle callbacks are already registered.
     * Memory figures are taken only when the given context is itself the Application. Three longs
     * come from the first row of the cursor if one is supplied, otherwise from the runtime and
     * ActivityManager with a default baseline; the session singleton is then created if needed and
     * its start times set. Both reporters are added to the shared instance before the tracker is
     * registered.
     */
    public final void initMemoryTracking(Context context, MatrixCursor matrixCursor) {
        // Already registered
        if ((Application.ActivityLifecycleCallbacks) primary != null)
            return;
        if (context == null)
            return;

        Context app = context.getApplicationContext();
        if (!(app instanceof android.app.Application))
            return;

        if (context instanceof android.app.Application) {
            // Guarded by reporter being null, so repeated calls do not re-read figures or add a
            // second listener.
            MemoryStats memStats = MemoryStats.getInstance();
            if (memStats.reporter == null) {
                if (matrixCursor != null) {
                    matrixCursor.moveToFirst();
                    memStats.baseline = matrixCursor.getLong(0);
                    memStats.appMemoryUsed = matrixCursor.getLong(1);
                    memStats.systemMemoryUsed = matrixCursor.getLong(2);
                    matrixCursor.close();
                } else {
                    Runtime runtime = Runtime.getRuntime();
                    ActivityManager.MemoryInfo memInfo = MemoryHelper.getMemoryInfo(app);

                    memStats.baseline = MemoryStats.DEFAULT_BASELINE;
                    // Used heap is total minus free, and system use is total minus available; with
                    // 512 MB total and 200 MB free the app figure is 312 MB in bytes.
                    memStats.appMemoryUsed = runtime.totalMemory() - runtime.freeMemory();
                    memStats.systemMemoryUsed = memInfo.totalMem - memInfo.availMem;
                }

                // Register for memory-report events
                memStats.reporter = new KeyedValue(0, memStats);
                // Adds to the shared kind 0 instance's list, not to this holder.
                TypedHolder.getInstance().addListener(memStats.reporter);
            }
        }

        SessionState sessionState;
        // Synchronizing on the class object makes concurrent callers create at most one
        // SessionState.
        synchronized (SessionState.class) {
            if (SessionState.instance == null) {
                SessionState.instance = new SessionState();
            }
            sessionState = SessionState.instance;
        }

        if (sessionState.reporter == null) {
            // Start tracking the current time as the foregrounded start-time
            sessionState.foregroundStart = sessionState.foregroundTotal = System.nanoTime();

            // Register for session-report events
            sessionState.reporter = new KeyedValue(1, sessionState);
            TypedHolder.getInstance().addListener(sessionState.reporter);
        }

        // Stored before registration; its presence is the flag that makes later calls return
        // early.
        primary = new ActivityLifecycleTracker(0, this);

        android.app.Application app2 = (android.app.Application) app;
        app2.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) primary);
    }

    /**
     * Needs a kind 18 instance: the result is a new child of the scope in primary with one
     * variable, named by the string in extra, set to value; the parent scope is left unchanged.
     */
    @Override // ScopeBinder
    public final RuleScope bind(RuleValue value) {
        RuleScope child = ((RuleScope) primary).createChild();
        child.setVariable((String) extra, value);
        return child;
    }

    /**
     * Locks on the list itself, so concurrent adds to the shared instance do not corrupt it.
     */
    public final void addListener(ReportListener listener) {
        synchronized (extra) {
            ((List) extra).add(listener);
        }
    }

    /**
     * The parent directory is created first; a failure there, in opening or in encoding deletes
     * the target, so no partly written file remains. Errors are logged-style formatted but not
     * rethrown, so callers cannot tell success from failure.
     */
    public final void writeToFile(Object obj) {
        boolean failed = false;
        FileOutputStream fileOutputStream = null;
        try {
            if (!FileHelper.ensureParentDirectory((File) primary)) {
                throw new IOException("Cannot create parent directory!");
            }
            fileOutputStream = new FileOutputStream((File) primary);
            ((Codec) extra).write(fileOutputStream, obj);
        } catch (Exception e) {
            ((File) this.primary).getName();
            Log.getStackTraceString(e);
            failed = true;
        } finally {
            RuntimeHelpers.closeQuietly(fileOutputStream);
        }
        // A file that could not be written is deleted
        if (failed) {
            ((File) this.primary).getName();
            ((File) this.primary).delete();
        }
    }

    /**
     * Appends "key=value" for kind 16's toString; appendEntry(5, "count") adds "count=5", and a
     * null key becomes "null=5".
     */
    public final void appendEntry(Object value, String key) {
        ((List<String>) extra).add(String.valueOf(key) + '=' + value);
    }

    /**
     * A holder with no file reports false; otherwise the result of File.delete.
     */
    public final boolean deleteFile() {
        Object obj = primary;
        if ((File) obj == null) {
            return false;
        }
        return ((File) obj).delete();
    }

    /**
     * Synchronized on this holder so builds on one kind 9 instance do not overlap; the factory
     * returns the loaders registered for the class.
     */
    public final synchronized ArrayList getRegisteredComponents(Class cls) {
        return ((ModelLoaderFactory) primary).buildLoaders(cls);
    }

    /**
     * Double-checked creation under this holder's lock builds the path once as files directory
     * plus "PersistedInstallation." plus the app's persistence key plus ".json"; checkNotDeleted
     * stops use of a deleted app.
     */
    public final File getInstallationFile() {
        if (primary == null) {
            synchronized (this) {
                if (primary == null) {
                    FirebaseApp platformApp = (FirebaseApp) extra;
                    platformApp.checkNotDeleted();
                    File filesDir = platformApp.getApplicationContext().getFilesDir();
                    String str = "PersistedInstallation." + ((FirebaseApp) extra).getPersistenceKey() + ".json";
                    primary = new File(filesDir, str);
                }
            }
        }

        return (File) primary;
    }

    /**
     * Number key listeners pass through unchanged; any other listener is wrapped by the emoji
     * helper in extra.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener instanceof NumberKeyListener ? keyListener : ((CommonHelpers) ((EmojiTextHelper) extra).helper).wrapKeyListener(keyListener);
    }

    /**
     * The Boolean argument goes into a BackgroundTask with code 3 that runs on the controller's
     * worker executor; the returned Task completes with its result.
     */
    @Override // continuation.ResultContinuation
    public final Task requestBoolean(Object obj) {
        return ((ReportController) extra).workers.submit(new BackgroundTask(this, 3, (Boolean) obj));
    }

    /**
     * Writes JSON to a temp file in the files directory and renames it over the installation file,
     * so readers see either the old or the new content. Status is stored as the enum ordinal. JSON
     * and IO errors, including a failed rename, are caught and not reported.
     */
    public final void saveInstallation(InstallationEntry entry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.firebaseInstallationId);
            jSONObject.put("Status", entry.registrationStatus.ordinal());
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            FirebaseApp platformApp = (FirebaseApp) extra;
            platformApp.checkNotDeleted();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", platformApp.getApplicationContext().getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(createTempFile)) {
                fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            }
            if (createTempFile.renameTo(getInstallationFile())) {
                return;
            }
            throw new IOException("unable to rename the tmpfile to PersistedInstallation");
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * Needs a kind 1 instance. Attribute index 14 of the text view styleable sets emoji tracking,
     * with true as the default when it is absent; the TypedArray is recycled in finally even if
     * reading throws.
     */
    public final void readAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean enabled;
        Context context = ((EditText) primary).getContext();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.TEXT_VIEW, defStyleAttr, 0);
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                enabled = obtainStyledAttributes.getBoolean(14, true);
            } else {
                enabled = true;
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        ((CommonHelpers) ((EmojiTextHelper) extra).helper).setTracking(enabled);
    }

    /**
     * A null connection stays null; otherwise the helper may wrap it for the editor.
     */
    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return !(inputConnection == null) ? ((CommonHelpers) ((EmojiTextHelper) extra).helper).onCreateInputConnection(inputConnection, editorInfo) : null;
    }

    @Override
    public final String toString() {
        // Only kind 16 is formatted: the simple class name of primary and the entries added by
        // appendEntry, so class Foo with "a=1" and "b=2" prints "Foo{a=1, b=2}"; no entries print
        // "Foo{}".
        switch (kind) {
            case 16:
                int index = 0;
                StringBuilder sb = new StringBuilder(100);
                sb.append(primary.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) extra).size();
                while (index < size) {
                    sb.append((String) ((List) extra).get(index));
                    if (index < size - 1) {
                        sb.append(", ");
                    }
                    index++;
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The key combines all three classes, so the same list is found only for the same triple; the
     * map's own lock guards the write.
     */
    public final void cacheResult(Class cls, Class cls2, Class cls3, List list) {
        synchronized (extra) {
            ((IndexedMap) extra).put(new ClassTripleKey(cls, cls2, cls3), list);
        }
    }

    /**
     * A missing or unparsable file gives an empty JSONObject, so every field takes its default:
     * null strings, 0 times and Status 0, which selects the first RegistrationStatus constant. The
     * ATTEMPT_MIGRATION status and zero times set on the builder first are overwritten by the
     * stored values. A stored Status outside the enum's range throws
     * ArrayIndexOutOfBoundsException.
     */
    public final InstallationEntry readInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
            while (true) {
                int read = fileInputStream.read(buffer, 0, 16384);
                if (read < 0) {
                    jSONObject = new JSONObject(byteArrayOutputStream.toString());
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException | JSONException unused) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int status = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        int defaultValue = InstallationEntry.DEFAULT_VALUE;
        SevenSlotHolder builder = new SevenSlotHolder();
        builder.f = 0L;
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a = fid;
        builder.setRegistrationStatus(RegistrationStatus.values()[status]);
        builder.c = authToken;
        builder.d = refreshToken;
        builder.f = tokenCreationEpochInSecs;
        builder.e = expiresInSecs;
        builder.g = fisError;
        return builder.buildEntry();
    }

    /**
     * Reference-counted release under this holder's lock. With interestedThreads at 2 the count
     * drops to 1 and the entry stays; at 1 it drops to 0, the entry is removed, checked to be the
     * same lock and returned to the pool for reuse. A key with no entry fails checkNotNull, and a
     * count already at 0 throws.
     */
    public final void releaseLock(String str) {
        WriteLock writeLock;
        synchronized (this) {
            Object found = ((Map) primary).get(str);
            dagger.internal.Preconditions.checkNotNull(found);
            writeLock = (WriteLock) found;

            int threads = writeLock.interestedThreads;
            if (threads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int remaining = threads - 1;
            writeLock.interestedThreads = remaining;
            if (remaining == 0) {
                WriteLock removed = (WriteLock) ((Map) primary).remove(str);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                ((WriteLockPool) extra).offer(removed);
            }
        }
        // Unlocked after leaving the monitor, so a thread blocked on this lock does not also hold
        // the holder's monitor.
        writeLock.lock.unlock();
    }

    /**
     * primary maps instances to host views and extra maps views back; both directions are removed
     * so neither map keeps a stale pair. An instance with no view only has its primary entry
     * cleared.
     */
    public final void removeIndication(IndicationInstance indicationInstance) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        RippleHostView rippleHostView = (RippleHostView) ((Map) primary).get(indicationInstance);
        if (rippleHostView != null) {
            IndicationInstance remove = (IndicationInstance) ((Map) extra).remove(rippleHostView);
        }
        ((Map) primary).remove(indicationInstance);
    }

    /**
     * The card's content padding becomes the given padding.
     */
    public final void setPadding(int left, int top, int right, int bottom) {
        ((CardView) extra).setContentPadding(left, top, right, bottom);
    }

    /**
     * Always builds kind 24, a Tink-based encoder over a fresh array of p_size bytes; the
     * CodecType argument is not kept.
     */
    public TypedHolder(int p_size, CodecType p_responseListener) {
        this(p_size, 24, null);
    }

    /**
     * Only the kind is set; both slots remain null.
     */
    public TypedHolder(int kind, ConstructorTag extra) {
        this.kind = kind;
    }

    /**
     * Leaves primary null, so only methods that read extra alone apply.
     */
    public TypedHolder(int i8, Object obj) {
        this.kind = i8;
        this.extra = obj;
    }

    /**
     * Kind 25 keeps just the context; nothing here reads it.
     */
    public TypedHolder(Context context) {
        this.kind = 25;
        this.primary = context;
        this.extra = null;
    }

    /**
     * Both branches wrap a fresh array of size bytes. Kind 24 selects Tink's writer, and every
     * other kind the measurement's.
     */
    public TypedHolder(int size, int kind, Object marker) {
        this.kind = kind;
        if (kind != 24) {
            byte[] buffer = new byte[size];
            this.extra = buffer;
            this.primary = new ArrayEncoder(buffer, size);
            return;
        }
        byte[] buffer = new byte[size];
        this.extra = buffer;
        this.primary = new com.google.crypto.tink.shaded.protobuf.ArrayEncoder(buffer, size);
    }

    /**
     * Kind 12 pairs a file with a stream codec built from the name, int and factory; readFromFile,
     * writeToFile and deleteFile rely on this layout.
     */
    public TypedHolder(File file, String str, int i8, CodecFactory callback) {
        this.kind = 12;
        this.primary = file;
        this.extra = new StreamCodecImpl(new CodecConfig(str, i8, callback));
    }

    /**
     * Kind 1 backs wrapKeyListener, readAttributes and onCreateInputConnection through the emoji
     * helper created for the same EditText.
     */
    public TypedHolder(EditText editText) {
        this.kind = 1;
        this.primary = editText;
        this.extra = new EmojiTextHelper(editText);
    }

    /**
     * Kind 16: a null object is rejected before storing, and the empty list collects entries for
     * toString.
     */
    public TypedHolder(Object obj) {
        this.kind = 16;
        Preconditions.checkNotNull(obj);
        this.primary = obj;
        this.extra = new ArrayList();
    }

    /**
     * General form that sets both slots directly, used where extra and primary are supplied by the
     * caller, such as the Glide callbacks or the FirebaseApp installation store.
     */
    public TypedHolder(Object extra, int kind, Object primary) {
        this.kind = kind;
        this.extra = extra;
        this.primary = primary;
    }

    /**
     * Three ints paired with evenly spaced positions 0, 0.5 and 1.
     */
    public TypedHolder(int i8, int i10, int i11) {
        this.kind = 5;
        this.primary = new int[]{i8, i10, i11};
        this.extra = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Two ints paired with the end positions 0 and 1.
     */
    public TypedHolder(int i8, int i10) {
        this.kind = 5;
        this.primary = new int[]{i8, i10};
        this.extra = new float[]{0.0f, 1.0f};
    }

    /**
     * Length comes from the first list; the second must hold at least as many Floats, and a null
     * element in either throws on unboxing.
     */
    public TypedHolder(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 5;
        int size = arrayList.size();
        this.primary = new int[size];
        this.extra = new float[size];
        for (int i8 = 0; i8 < size; i8++) {
            int[] iArr = (int[]) this.primary;
            iArr[i8] = ((Integer) arrayList.get(i8)).intValue();
            ((float[]) this.extra)[i8] = ((Float) arrayList2.get(i8)).floatValue();
        }
    }

    /**
     * Kind 9 keeps the factory used by getRegisteredComponents beside a LoaderCache created with
     * 6.
     */
    public TypedHolder(ModelLoaderFactory factory) {
        this.kind = 9;
        this.extra = new LoaderCache(6);
        this.primary = factory;
    }

    /**
     * Kind 18 holds a parent scope and the variable name that bind will set.
     */
    public TypedHolder(RuleScope scope, String str) {
        this.kind = 18;
        this.primary = scope;
        this.extra = str;
    }

    /**
     * Delegates to the factory constructor, so the result is also kind 9.
     */
    public TypedHolder(Pools.Pool pool) {
        this(new ModelLoaderFactory(pool));
    }

    /**
     * Kind 20: a non-empty package name is used as given; null or empty falls back to
     * resolvePackageName.
     */
    public TypedHolder(Context context, String str) {
        this.kind = 20;
        Preconditions.checkNotNull(context);
        this.primary = context.getResources();
        if (!TextUtils.isEmpty(str)) {
            this.extra = str;
        } else {
            this.extra = resolvePackageName(context);
        }
    }

    /**
     * Asks which package owns a known string resource, which can differ from the application's
     * package name; if that resource is missing, the context's package name is returned.
     */
    public static String resolvePackageName(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused2) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }

    /**
     * Kind 6: the set is backed by an IdentityHashMap, so members are compared by reference rather
     * than equals.
     */
    public TypedHolder(RoomDatabase roomDatabase) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
        this.primary = roomDatabase;
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
        this.extra = newSetFromMap;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) and satisfy the compiler.
        throw (T) thrown;
    }
}
