/*
 * Gathers unrelated helper implementations in one stateless class. Static instances each stand in
 * for one role, and static utilities cover navigator names, line paths, SQLite cache reuse,
 * GraphQL request bodies, resource type merging and resource id names. Many interface methods are
 * no-ops or return fixed answers. The working ones do DNS lookup, executor error logging,
 * buffer-to-file writes, topic input serialization, messenger bundle filtering and encoder
 * registration. Shared state lives in the navigator name cache, the lazily made singleton and the
 * SqlCache kept on a TaskHandler.
 */
package services.common;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.util.Log;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.core.SqlCache;
import app.core.TaskHandler;

import kotlin.collections.ArraysKt;

import com.google.android.gms.internal.measurement.MessageInfoFactory;
import com.google.android.gms.internal.measurement.MessageInfo;
import com.apollographql.apollo3.api.Optional;

import playservices.Ticker;
import helpers.Decoder;
import glide.BufferIo;
import helpers.Listener;
import helpers.Codec;
import compose.MeasurementBinder;
import compose.SlotClearer;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import cct.ClientMetrics;
import cct.ClientMetricsAlt;
import cct.ClientMetricsEncoder;
import cct.ErrorReport;
import cct.ErrorReportAlt;
import cct.ErrorReportEncoder;
import cct.LogEvent;
import cct.LogEventAlt;
import cct.LogEventEncoder;
import cct.SessionEvent;
import cct.SessionEventAlt;
import cct.SessionEventEncoder;
import cct.TimingEvent;
import cct.TimingEventAlt;
import cct.TimingEventEncoder;
import cct.UsageStats;
import cct.UsageStatsAlt;
import cct.UsageStatsEncoder;
import glide.DataRequest;
import glide.EncodeOptions;
import glide.Encoder;
import glide.Fetcher;
import glide.Mapper;
import helpers.Reader;
import glide.Payload;
import glide.Target;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.BiasAlignment.Horizontal;
import androidx.compose.ui.BiasAlignment.Vertical;
import org.xmlpull.v1.XmlPullParserException;
import glide.Handler;
import glide.Worker;
import glide.DataFetcher;
import glide.DataFetcherImpl;
import glide.FetchContext;
import glide.IntHolder;
import glide.Pool;
import playservices.BundleResult;
import playservices.Serializer;
import topic.input.TopicsInput;
import com.apollographql.apollo3.api.Adapter;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.internal.FileUploadAwareJsonWriter;
import ui.drag.DragCallback;
import navigator.NavigatorCache;
import androidx.navigation.Navigator.Name;
import navigator.ResourceType;
import navigator.ResourceTypeFallback;
import glide.Cache;
import helpers.Parser;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import playservices.ProtocolFlags;
import helpers.Unwrapper;
import helpers.WrappedValue;
import playservices.ResultFactory;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;

public class CommonHelpers implements Codec, MessageInfoFactory, Decoder, SlotClearer, Encoder, Reader, Mapper, DragCallback, Adapter, Parser, Ticker, Listener, Handler, Worker, Pool, Fetcher, Cache, Serializer, Unwrapper {
    /**
     * The class has no instance fields, so these instances differ only in which interface a caller
     * uses them through.
     */
    public static final CommonHelpers defaultHelper = new CommonHelpers();
    public static final CommonHelpers nullHelper = new CommonHelpers();
    public static final CommonHelpers fallbackHelper = new CommonHelpers();
    public static final CommonHelpers emptyHelper = new CommonHelpers();
    /**
     * Unlike its neighbours, this is an IntHolder built with 11, not a CommonHelpers.
     */
    public static final IntHolder tagHelper = new IntHolder(11);
    public static final CommonHelpers dnsHelper = new CommonHelpers();
    public static final CommonHelpers inputHelper = new CommonHelpers();
    public static final CommonHelpers trackingHelper = new CommonHelpers();
    public static final CommonHelpers timeHelper = new CommonHelpers();
    public static final CommonHelpers keyHelper = new CommonHelpers();
    public static final CommonHelpers bitmapHelper = new CommonHelpers();
    /**
     * Bias runs from -1 (start or top) through 0 (center) to 1 (end or bottom) on each axis.
     */
    public static final BiasAlignment topStart = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment center = new BiasAlignment(0.0f, 0.0f);
    public static final Horizontal start = new Horizontal(-1.0f);
    public static final Horizontal centerHorizontally = new Horizontal(0.0f);
    public static final Vertical top = new Vertical(-1.0f);

    static {
        // Created during class initialization and not kept.
        new Vertical(0.0f);
    }

    public static final Vertical bottom = new Vertical(1.0f);
    public static final CommonHelpers queryHelper = new CommonHelpers();
    public static final CommonHelpers textHelper = new CommonHelpers();
    public static final CommonHelpers setHelper = new CommonHelpers();
    public static final CommonHelpers typeHelper = new CommonHelpers();
    public static final CommonHelpers unitHelper = new CommonHelpers();
    /**
     * Set lazily by getInstance and kept separate from the eagerly created instances above.
     */
    public static CommonHelpers instance;

    public CommonHelpers() {
    }

    public static String getNavigatorName(Class cls) {
        LinkedHashMap linkedHashMap = NavigatorCache.cache;
        String str = (String) linkedHashMap.get(cls);
        if (str != null) {
            return str;
        }
        Name navigatorName = (Name) cls.getAnnotation(Name.class);
        String value = navigatorName != null ? navigatorName.value() : null;
        if (!isNotEmpty(value)) {
            throw new IllegalArgumentException("No @Navigator.Name annotation found for ".concat(cls.getSimpleName()));
        }
        linkedHashMap.put(cls, value);
        return value;
    }

    /**
     * Builds a new Path holding one straight segment from (x1, y1) to (x2, y2).
     */
    public static Path createLinePath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /**
     * Returns the SqlCache stored in the handler's delegate, but reuses it only when it wraps an
     * equal database; otherwise a new cache replaces it. For example, a cache for database A asked
     * for with database B is dropped, and a cache for B is stored. The cast assumes delegate is
     * null or a SqlCache.
     */
    public static SqlCache getSqlCache(TaskHandler taskHandler, SQLiteDatabase sqLiteDatabase) {
        Intrinsics.checkNotNullParameter(taskHandler, "refHolder");
        Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
        SqlCache sqLiteCache = (SqlCache) taskHandler.delegate;
        if (sqLiteCache == null || !Intrinsics.areEqual(sqLiteCache.database, sqLiteDatabase)) {
            sqLiteCache = new SqlCache(sqLiteDatabase);
            taskHandler.delegate = sqLiteCache;
        }
        return sqLiteCache;
    }

    /**
     * True only for a non-null string of at least one character, so whitespace counts: " " is not
     * empty.
     */
    public static boolean isNotEmpty(String str) {
        return !(str == null || str.length() <= 0);
    }


    /**
     * Writes a GraphQL request body as one JSON object holding operationName, variables, an
     * optional query and optional persisted-query extensions. It returns the file uploads gathered
     * while the variables were written.
     */
    public static final LinkedHashMap writeOperation(JsonWriter writer, Operation operation, CustomScalarAdapters scalarAdapters, boolean persistedQuery, String query) throws IOException {
        writer.beginObject();
        writer.name("operationName");
        writer.value(operation.name());
        writer.name("variables");
        // Variables go through the upload-aware wrapper so upload values are collected for the
        // caller instead of being written inline.
        FileUploadAwareJsonWriter mapJsonWriter = new FileUploadAwareJsonWriter(writer);
        mapJsonWriter.beginObject();
        operation.serializeVariables(mapJsonWriter, scalarAdapters);
        mapJsonWriter.endObject();
        LinkedHashMap rootValue = new LinkedHashMap(mapJsonWriter.collectedUploads());
        if (query != null) {
            writer.name("query");
            writer.value(query);
        }
        // With persistedQuery set, the body carries version 1 and the operation id as sha256Hash.
        // If query is also null, the request holds the hash only.
        if (persistedQuery) {
            writer.name("extensions");
            writer.beginObject();
            writer.name("persistedQuery");
            writer.beginObject();
            writer.name("version").value(1);
            writer.name("sha256Hash").value(operation.id());
            writer.endObject();
            writer.endObject();
        }
        writer.endObject();
        return rootValue;
    }

    /**
     * Merges two resource types for one value. If both are set and differ, it throws with the
     * expected and found names and the raw data. Otherwise it returns the non-null one, preferring
     * the first: (null, X) gives X, (X, X) gives X and (X, Y) throws.
     */
    public static ResourceType checkResourceType(TypedValue typedValue, ResourceType resourceType1, ResourceTypeFallback resourceType2, String expected, String found) throws XmlPullParserException {
        if (resourceType1 != null && resourceType2 != null && resourceType1 != resourceType2) {
            throw new XmlPullParserException("Type is " + expected + " but found " + found + ": " + typedValue.data);
        }
        return resourceType1 == null ? resourceType2 : resourceType1;
    }

    /**
     * Each call creates a separate controller for the owner, so the caller has to keep the one it
     * attaches.
     */
    public static SavedStateRegistryController createOwnerRef(SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return SavedStateRegistryController.create(owner);
    }

    /**
     * Turns a resource id into its full resource name, falling back to the decimal id.
     */
    public static String getResourceIdName(Context context, int id) {
        Intrinsics.checkNotNullParameter(context, "context");
        String valueOf;
        // Ids up to 0xFFFFFF have a zero package byte, so they are printed as numbers without
        // asking Resources: 5 gives "5". A larger id that Resources cannot find also falls back to
        // its decimal form.
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        try {
            valueOf = context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException unused) {
            valueOf = String.valueOf(id);
        }
        Intrinsics.checkNotNullExpressionValue(valueOf, "try {\n                co\u2026.toString()\n            }");
        return valueOf;
    }

    /**
     * Lazily creates one shared instance under the class lock, so concurrent callers get the same
     * object.
     */
    public static synchronized CommonHelpers getInstance() {
        if (instance == null) {
            instance = new CommonHelpers();
        }
        return instance;
    }

    public boolean shouldBlockEdit(Spannable spannable) {
        return false;
    }

    /**
     * Resolves every address for a host and returns them as a list in the order InetAddress gives
     * them. A NullPointerException from the platform lookup becomes an UnknownHostException that
     * carries it as the cause.
     */
    public List lookupHosts(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                return ArraysKt.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHost = new UnknownHostException(Intrinsics.stringPlus("Broken system behaviour for dns lookup of ", hostname));
                unknownHost.initCause(e);
                throw unknownHost;
            }
        } catch (Throwable throwable) {
            // Every throwable, including the checked UnknownHostException, is rethrown unchanged
            // through rethrowUnchecked, so the method needs no throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public void setTracking(boolean enabled) {
    }

    @Override
    public void onRequest(DataRequest dataRequest, Target target) {
    }

    @Override
    public void updateDigest(byte[] bytes, Object obj, MessageDigest messageDigest) {
    }

    /**
     * Empties the given binder's slots in place.
     */
    @Override
    public void clearSlots(MeasurementBinder slotIds) {
        Intrinsics.checkNotNullParameter(slotIds, "slotIds");
        slotIds.clear();
    }

    @Override
    public void cancel() {
    }

    /**
     * A request's uncaught throwable is logged only when the GlideExecutor tag is loggable at
     * ERROR (6); otherwise it is dropped silently.
     */
    @Override
    public void onError(Throwable throwable) {
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }

    /**
     * Always throws after the null checks, because this adapter only writes input objects and
     * never reads responses.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(scalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    /**
     * Writes a TopicsInput's fields into an object the caller has already opened. topic, tagId and
     * silent are always written; description is written only when its Optional is Present. An
     * Absent description is left out entirely, while a Present null goes out as JSON null.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        // The cast runs before the null checks, so a wrong type fails with ClassCastException
        // first, and a null fails the value check.
        TopicsInput topicsInput = (TopicsInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(scalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(topicsInput, "value");
        writer.name("topic");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, scalarAdapters, topicsInput.topic);
        writer.name("tagId");
        stringAdapter.toJson(writer, scalarAdapters, topicsInput.tagId);
        writer.name("silent");
        Adapters.BooleanAdapter.toJson(writer, scalarAdapters, topicsInput.silent);
        Optional description = topicsInput.description;
        if (description instanceof Optional.Present) {
            writer.name("description");
            Adapter descriptionAdapter = Adapters.NullableStringAdapter;
            Intrinsics.checkNotNullParameter(descriptionAdapter, "<this>");
            Intrinsics.checkNotNullParameter((Optional.Present) description, "value");
            descriptionAdapter.toJson(writer, scalarAdapters, ((Optional.Present) description).getValue());
        }
    }

    @Override
    public Object newPayload() {
        return new Payload();
    }

    /**
     * Always throws, so this factory must never be asked for message info.
     */
    @Override
    public MessageInfo messageInfoFor(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    /**
     * Only casts, so anything other than a WrappedValue throws ClassCastException.
     */
    @Override
    public Object castValue(Object obj) {
        return (WrappedValue) obj;
    }

    /**
     * Writes the buffer's contents to the file and reports success. An IOException is caught,
     * logged at DEBUG (3) when that level is enabled and turned into false, so callers learn of a
     * failure only from the return value.
     */
    @Override
    public boolean writeBufferToFile(Object obj, File file, EncodeOptions encodeOptions) {
        boolean written;
        IOException failure;
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            BufferIo.writeBuffer(byteBuffer, file);
            return true;
        } catch (IOException e) {
            failure = e;
            written = false;
        }
        if (Log.isLoggable("ByteBufferEncoder", 3)) {
            Log.d("ByteBufferEncoder", "Failed to write data", failure);
        }
        return written;
    }

    /**
     * Ignores fetchContext; each call returns a new fetcher whose TaskHandler is built with 8 and
     * this helper.
     */
    @Override
    public DataFetcher createFetcher(FetchContext fetchContext) {
        return new DataFetcherImpl(0, new TaskHandler(8, this));
    }

    @Override
    public void release() {
    }

    @Override
    public boolean isSupported(Class cls) {
        return false;
    }

    @Override
    public void onEvent(int code, Object obj) {
    }

    /**
     * Returns false even when both arguments are the same object.
     */
    @Override
    public boolean areEqual(Object obj, Object obj2) {
        return false;
    }

    /**
     * Wraps the bundle as given unless it contains the google.messenger key, in which case null is
     * wrapped instead; a null bundle stays null.
     */
    @Override
    public BundleResult wrapBundle(Object obj) {
        Bundle bundle = (Bundle) obj;
        int flags = ProtocolFlags.flags;
        return ResultFactory.ofBundle((bundle == null || !bundle.containsKey("google.messenger")) ? bundle : null);
    }

    /**
     * Never provides a cache file, so callers always get null.
     */
    @Override
    public File getCacheFile(DataRequest dataRequest) {
        return null;
    }

    /**
     * Registers one shared encoder for each of six event kinds, each covering both the main class
     * and its Alt variant, so 12 classes map onto 6 encoders. The cast needs a
     * JsonDataEncoderBuilder; any other config throws ClassCastException.
     */
    public void registerEncoders(EncoderConfig encoderConfig) {
        JsonDataEncoderBuilder registry = (JsonDataEncoderBuilder) encoderConfig;
        ClientMetricsEncoder clientMetricsEncoder = ClientMetricsEncoder.INSTANCE;
        registry.register(ClientMetrics.class, clientMetricsEncoder);
        registry.register(ClientMetricsAlt.class, clientMetricsEncoder);
        TimingEventEncoder timingEventEncoder = TimingEventEncoder.INSTANCE;
        registry.register(TimingEvent.class, timingEventEncoder);
        registry.register(TimingEventAlt.class, timingEventEncoder);
        SessionEventEncoder sessionEventEncoder = SessionEventEncoder.INSTANCE;
        registry.register(SessionEvent.class, sessionEventEncoder);
        registry.register(SessionEventAlt.class, sessionEventEncoder);
        LogEventEncoder logEventEncoder = LogEventEncoder.INSTANCE;
        registry.register(LogEvent.class, logEventEncoder);
        registry.register(LogEventAlt.class, logEventEncoder);
        ErrorReportEncoder errorReportEncoder = ErrorReportEncoder.INSTANCE;
        registry.register(ErrorReport.class, errorReportEncoder);
        registry.register(ErrorReportAlt.class, errorReportEncoder);
        UsageStatsEncoder usageStatsEncoder = UsageStatsEncoder.INSTANCE;
        registry.register(UsageStats.class, usageStatsEncoder);
        registry.register(UsageStatsAlt.class, usageStatsEncoder);
    }

    /**
     * Wall-clock milliseconds, which can jump when the system clock is changed.
     */
    public long now() {
        return System.currentTimeMillis();
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    /**
     * Ignores its argument, since there is no state to set.
     */
    public CommonHelpers(Object obj) {
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased, so the throwable leaves unwrapped and as its real type. The
        // return type exists only so callers can write throw rethrowUnchecked(...).
        throw (T) throwable;
    }
}
