/*
 * Bundles several unrelated behaviours behind one class, and its int mode field picks the branch
 * each interface method takes. get() reads one flag supplier per mode, createInstance() builds a
 * JCA Cipher, KeyFactory, Mac or Signature, and write()/read() serialize either an IndexEntry name
 * (mode 3) or raw bytes. Static helpers delete or copy files located by the z directory and A name
 * of a v4_2, build Typefaces from a family, weight and italic selector, and turn settings JSON
 * into SettingsData. Apart from mode, set at construction, the methods share no state.
 */
package analytics.frame;

import android.graphics.Typeface;

import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.z7_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.sessions.SessionGenerator;
import com.google.android.gms.internal.measurement.FlagSupplier;
import features.CollectFlags;
import text.TypefaceStyles;
import com.google.firebase.FirebaseApp;
import report.ReportSink;
import sessions.SessionConfig;
import settings.SettingsData;
import settings.SettingsParser;
import text.FontProvider;
import androidx.compose.ui.text.font.FontWeight;
import runtime.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

public class AppUtils implements Codec, CodecFactory, FlagSupplier, ReportSink, SettingsParser, FontProvider {
    public static AppUtils instance;
    /**
     * Chooses the branch in get(), createInstance(), write() and read(); every case of forType()
     * returns the same kind of codec.
     */
    public int mode;

    /**
     * Mode 13 falls to the default branch of every switch here: get() reads s7_2.a,
     * createInstance() builds a Signature, and write()/read() copy raw bytes.
     */
    public AppUtils() {
        this(13);
    }

    public AppUtils(int i) {
        this.mode = i;
    }

    /**
     * Ignores both arguments and returns 1.0.
     */
    public float measureRadius(float f, float f2) {
        return 1.0f;
    }

    /**
     * The argument is not used; mode 20, like 13, reaches the default branch of every switch.
     */
    public AppUtils(Object obj) {
        this(20);
    }

    /**
     * The boolean result of File.delete is discarded, so a missing file or a failed delete is not
     * reported to the caller.
     */
    public static void deleteFile(v4_2 fileRef) {
        new File((String) fileRef.z, (String) fileRef.A).delete();
    }

    /**
     * Returns true once the transfer call completes and false if any step throws, for example when
     * the source is missing or the destination has no parent directory.
     */
    public static boolean copyFile(v4_2 fileRef, v4_2 fileRef2) {
        FileChannel channel = null;
        FileChannel fileChannel = null;
        try {
            File file = new File((String) fileRef.z, (String) fileRef.A);
            File file2 = new File((String) fileRef2.z, (String) fileRef2.A);
            // Creates the destination's directories and removes any existing file before the
            // output stream is opened.
            file2.getParentFile().mkdirs();
            file2.delete();
            channel = new FileInputStream(file).getChannel();
            fileChannel = new FileOutputStream(file2).getChannel();
            // Copies channel.size() bytes of the source into the destination, starting at
            // destination offset 0.
            fileChannel.transferFrom(channel, 0L, channel.size());
            return true;
        } catch (Exception e) {
            e.getMessage();
            return false;
        } finally {
            RuntimeHelpers.closeQuietly(channel);
            RuntimeHelpers.closeQuietly(fileChannel);
        }
    }

    /**
     * Reads max_custom_exception_events from the session object, defaulting to 8 when absent, and
     * pairs it with the fixed values 4 and 2.
     */
    public static SessionConfig setTag(JSONObject jSONObject) {
        return new SessionConfig(jSONObject.optInt("max_custom_exception_events", 8), 4, 2);
    }

    /**
     * Builds a Typeface from a family name, a weight and an italic selector i, applying the
     * numeric weight through Typeface.create(Typeface, int, boolean); for example family "serif",
     * i == 1 and a bold weight give a bold italic serif face.
     */
    public static Typeface getFont(String str, FontWeight fontStyle, int i) {
        Typeface create;
        String str2;
        // The plain DEFAULT face is used only for the Normal weight, i == 0 and an empty or null
        // family.
        if ((i == 0) && Intrinsics.areEqual(fontStyle, FontWeight.Companion.getNormal()) && (str == null || str.length() == 0)) {
            create = Typeface.DEFAULT;
            str2 = "DEFAULT";
        } else {
            // A null family falls back to DEFAULT, while an empty non-null family still goes to
            // Typeface.create with style 0.
            Typeface create2 = str == null ? Typeface.DEFAULT : Typeface.create(str, 0);
            // i == 1 selects italic; the weight comes from fontStyle.getWeight().
            create = Typeface.create(create2, fontStyle.getWeight(), i == 1);
            str2 = "create(\n            fami…ontStyle.Italic\n        )";
        }
        // checkNotNull throws if the Typeface came back null; the second argument is only the
        // message text.
        Intrinsics.checkNotNull(create, str2);
        return create;
    }

    /**
     * Returns DEFAULT for the same all-default inputs as getFont; otherwise it builds the face
     * from a single style value instead of a numeric weight.
     */
    public static Typeface getFontForStyle(String str, FontWeight fontStyle, int i) {
        if ((i == 0) && Intrinsics.areEqual(fontStyle, FontWeight.Companion.getNormal()) && (str == null || str.length() == 0)) {
            Typeface typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNull(typeface, "DEFAULT");
            return typeface;
        }
        // Unlike getFont, weight and italic are folded into a single style value by TypefaceStyles.forWeight.
        int style = TypefaceStyles.forWeight(fontStyle, i);
        Typeface defaultFromStyle;
        String str2;
        // Null and empty families are treated alike here, unlike getFont, where an empty family
        // still reaches Typeface.create.
        if (str == null || str.length() == 0) {
            defaultFromStyle = Typeface.defaultFromStyle(style);
            str2 = "{\n            Typeface.d…le(targetStyle)\n        }";
        } else {
            defaultFromStyle = Typeface.create(str, style);
            str2 = "{\n            Typeface.c…y, targetStyle)\n        }";
        }
        Intrinsics.checkNotNull(defaultFromStyle, str2);
        return defaultFromStyle;
    }

    /**
     * FirebaseApp.getInstance() returns the default app, so it must be initialized before this is
     * called.
     */
    public static SessionGenerator getSessionGenerator() {
        // Looks up the SessionGenerator component from the app container; a null result fails the check below.
        Object sessionGenerator = FirebaseApp.getInstance().get(SessionGenerator.class);
        Intrinsics.checkNotNull(sessionGenerator, "Firebase.app[SessionGenerator::class.java]");
        return (SessionGenerator) sessionGenerator;
    }

    /**
     * Modes 0 to 11 each read their own supplier, and any other mode reads s7_2.a; mode 1 narrows
     * a Long to int, keeping its low 32 bits, while every other mode returns a Boolean.
     */
    @Override
    public Object get() {
        switch (this.mode) {
            case 0:
                return ((Boolean) i9_2.b.get()).booleanValue();
            case 1:
                return (int) ((Long) n7_2.R.get()).longValue();
            case 2:
                return ((Boolean) u9_2.g.get()).booleanValue();
            case 3:
                return ((Boolean) u9_2.f.get()).booleanValue();
            case 4:
                return ((Boolean) u9_2.d.get()).booleanValue();
            case 5:
                return ((Boolean) u9_2.h.get()).booleanValue();
            case 6:
                return ((Boolean) aa_2.b.get()).booleanValue();
            case 7:
                return ((Boolean) f8_2.b.get()).booleanValue();
            case 8:
                return ((Boolean) z7_2.a.get()).booleanValue();
            case 9:
                return ((Boolean) x8_2.a.get()).booleanValue();
            case 10:
                return ((Boolean) d9_2.a.get()).booleanValue();
            case 11:
                return ((Boolean) s7_2.b.get()).booleanValue();
            default:
                return ((Boolean) s7_2.a.get()).booleanValue();
        }
    }

    /**
     * Neither the type argument nor mode changes the result: every case wraps a new mode-3
     * AppUtils, the mode that reads and writes IndexEntry names.
     */
    @Override
    public Codec forType(int i) {
        switch (this.mode) {
            case 0:
                return new WrappingCodec(new AppUtils(3), 1);
            case 1:
                return new WrappingCodec(new AppUtils(3), 1);
            case 2:
                return new WrappingCodec(new AppUtils(3), 1);
            case 3:
                return new WrappingCodec(new AppUtils(3), 1);
            default:
                return new WrappingCodec(new AppUtils(3), 1);
        }
    }

    /**
     * Optional fields fall back to defaults (cache_duration 3600, upload rate 10.0, backoff base
     * 1.2, step 60), and a missing session object yields default session values. The features
     * object is required, so getJSONObject throws JSONException without it.
     */
    @Override
    public SettingsData parse(AppUtils appUtils, JSONObject jSONObject) throws JSONException {
        jSONObject.optInt("settings_version", 0);
        int optInt2 = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt3 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionConfig tag = setTag(jSONObject.has("session") ? jSONObject.getJSONObject("session") : new JSONObject());
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        CollectFlags collectFlags = new CollectFlags(jSONObject2.optBoolean("collect_reports", true), jSONObject2.optBoolean("collect_anrs", false), jSONObject2.optBoolean("collect_build_ids", false));
        long optLong;
        // An explicit expires_at is used as is; otherwise expiry is now plus cache_duration in
        // milliseconds, computed in long, so the default 3600 gives now + 3,600,000 ms.
        if (jSONObject.has("expires_at")) {
            optLong = jSONObject.optLong("expires_at");
        } else {
            // Throws NullPointerException when appUtils is null, but only on this branch.
            appUtils.getClass();
            optLong = optInt2 * 1000L + System.currentTimeMillis();
        }
        return new SettingsData(optLong, tag, collectFlags, optDouble, optDouble2, optInt3);
    }

    /**
     * Mode 16 builds a Cipher, 17 a KeyFactory, 18 a Mac, and any other mode a Signature, for the
     * name in str. A null provider uses the default provider lookup, and an unknown algorithm
     * throws NoSuchAlgorithmException.
     */
    @Override
    public Object createInstance(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.mode) {
            case 16:
                return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
            case 17:
                return provider == null ? KeyFactory.getInstance(str) : KeyFactory.getInstance(str, provider);
            case 18:
                return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
            default:
                return provider == null ? Signature.getInstance(str) : Signature.getInstance(str, provider);
        }
    }

    /**
     * A null object writes nothing in either branch.
     */
    @Override
    public void write(OutputStream outputStream, Object obj) throws IOException {
        switch (this.mode) {
            case 3:
                IndexEntry tokenHolder = (IndexEntry) obj;
                if (tokenHolder != null) {
                    DataWriter dataWriter = new DataWriter(outputStream, 2);
                    dataWriter.writeUTF(tokenHolder.name);
                    // Flushes before returning so the written name is pushed through to
                    // outputStream.
                    dataWriter.flush();
                    return;
                }
                return;
            default:
                byte[] bArr = (byte[]) obj;
                if (bArr != null) {
                    outputStream.write(bArr, 0, bArr.length);
                    return;
                }
                return;
        }
    }

    /**
     * Mode 3 reads one UTF name into a new IndexEntry; other modes drain the stream to its end in
     * 1024-byte chunks.
     */
    @Override
    public Object read(InputStream inputStream) throws IOException {
        switch (this.mode) {
            case 3:
                NoCloseDataInputStream dataReader = new NoCloseDataInputStream(inputStream, 2);
                IndexEntry tokenHolder = new IndexEntry();
                tokenHolder.name = dataReader.readUTF();
                return tokenHolder;
            default:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    // Only a negative count ends the loop, so an empty stream returns an empty
                    // array.
                    if (read < 0) {
                        return byteArrayOutputStream.toByteArray();
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
        }
    }
}
