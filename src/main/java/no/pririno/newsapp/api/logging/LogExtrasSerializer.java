/*
 * Write-only kotlinx serializer for LogExtras. It borrows the descriptor of LogExtras' own
 * companion serializer and encodes each non-null field as an uppercase string at a fixed element
 * index, skipping null fields entirely. Decoding always throws. The class also exposes a
 * String-to-String map serializer.
 */
package no.pririno.newsapp.api.logging;

import java.util.Map;

import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class LogExtrasSerializer implements KSerializer {
    public static final LogExtrasSerializer INSTANCE = new LogExtrasSerializer();
    private static final SerialDescriptor descriptor;
    private static final KSerializer<Map<String, String>> mapSerializer = BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));

    /**
     * Bridge for the untyped interface method: it casts and delegates, so an argument that is not
     * LogExtras throws ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (LogExtras) obj);
    }

    static {
        StringCompanionObject serializers = StringCompanionObject.INSTANCE;
        // The element indexes 0 to 6 used in serialize refer to elements of this descriptor.
        descriptor = LogExtras.Companion.serializer().getDescriptor();
    }

    private LogExtrasSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public LogExtras deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Decoding is unsupported; every call throws after the null check.
        throw new IllegalStateException("Operation not supported");
    }

    public void serialize(Encoder encoder, LogExtras logExtras) {
        LogExtras extras = logExtras;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(extras, "value");
        // Every element write below must sit between beginStructure and endStructure on the same
        // descriptor.
        CompositeEncoder composite = encoder.beginStructure(getDescriptor());
        // Null fields are skipped rather than written as null. For example, extras with only
        // screen Article and actor User yield element 0 "ARTICLE" and element 4 "READER".
        if (extras.getScreen() != null) {
            LogExtrasSerializer logExtrasSerializer = INSTANCE;
            // A value whose toString is already uppercase, such as the logging enums' strings,
            // passes through unchanged; any other value is uppercased.
            String upperCase = extras.getScreen().toString().toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            composite.encodeStringElement(logExtrasSerializer.getDescriptor(), 0, upperCase);
        }
        if (extras.getInteraction() != null) {
            LogExtrasSerializer logExtrasSerializer2 = INSTANCE;
            String upperCase2 = extras.getInteraction().toString().toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
            composite.encodeStringElement(logExtrasSerializer2.getDescriptor(), 1, upperCase2);
        }
        if (extras.getElement() != null) {
            LogExtrasSerializer logExtrasSerializer3 = INSTANCE;
            String upperCase3 = extras.getElement().toString().toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase3, "toUpperCase(...)");
            composite.encodeStringElement(logExtrasSerializer3.getDescriptor(), 2, upperCase3);
        }
        if (extras.getAction() != null) {
            LogExtrasSerializer logExtrasSerializer4 = INSTANCE;
            String upperCase4 = extras.getAction().toString().toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase4, "toUpperCase(...)");
            composite.encodeStringElement(logExtrasSerializer4.getDescriptor(), 3, upperCase4);
        }
        if (extras.getActor() != null) {
            LogExtrasSerializer logExtrasSerializer5 = INSTANCE;
            String upperCase5 = extras.getActor().toString().toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase5, "toUpperCase(...)");
            composite.encodeStringElement(logExtrasSerializer5.getDescriptor(), 4, upperCase5);
        }
        // Selected tab and previous screen take indexes 5 and 6, after actor at 4.
        if (extras.getSelectedTab() != null) {
            LogExtrasSerializer logExtrasSerializer6 = INSTANCE;
            String upperCase6 = extras.getSelectedTab().toString().toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase6, "toUpperCase(...)");
            composite.encodeStringElement(logExtrasSerializer6.getDescriptor(), 5, upperCase6);
        }
        if (extras.getPreviousScreen() != null) {
            LogExtrasSerializer logExtrasSerializer7 = INSTANCE;
            String upperCase7 = extras.getPreviousScreen().toString().toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase7, "toUpperCase(...)");
            composite.encodeStringElement(logExtrasSerializer7.getDescriptor(), 6, upperCase7);
        }
        // The structure is closed even when every field was null, which gives a structure with no
        // elements.
        composite.endStructure(getDescriptor());
    }

    public final KSerializer<Map<String, String>> getMapSerializer() {
        return mapSerializer;
    }
}
