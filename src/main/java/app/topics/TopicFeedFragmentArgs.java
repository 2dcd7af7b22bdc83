/*
 * Holds the single navigation argument, a topic id read from a Bundle under the key topic_id;
 * fromBundle is the checked way to build one, and equality, hashing and the string form depend
 * only on topicId.
 */
package app.topics;

public final class TopicFeedFragmentArgs implements androidx.navigation.NavArgs {
    public static final topicfeed.TopicFeedFragmentArgsCompanion Companion = new topicfeed.TopicFeedFragmentArgsCompanion();
    public final java.lang.String topicId;

    public TopicFeedFragmentArgs(java.lang.String topicId) {
        this.topicId = topicId;
    }

    /**
     * Throws IllegalArgumentException when the key is absent or maps to null; a Bundle holding
     * topic_id = "42" yields an instance whose topicId is "42".
     */
    public static final app.topics.TopicFeedFragmentArgs fromBundle(android.os.Bundle bundle) {
        Companion.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle unparcels its contents with this
        // app's loader.
        bundle.setClassLoader(app.topics.TopicFeedFragmentArgs.class.getClassLoader());
        // containsKey is checked first, so a missing key and a key stored with null produce
        // different error messages.
        if (!bundle.containsKey("topic_id")) {
            throw new java.lang.IllegalArgumentException("Required argument \"topic_id\" is missing and does not have an android:defaultValue");
        }
        java.lang.String string = bundle.getString("topic_id");
        if (string != null) {
            return new app.topics.TopicFeedFragmentArgs(string);
        }
        throw new java.lang.IllegalArgumentException("Argument \"topic_id\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.topics.TopicFeedFragmentArgs)) {
            return false;
        }
        app.topics.TopicFeedFragmentArgs o = (app.topics.TopicFeedFragmentArgs) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.topicId, o.topicId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // topicId from fromBundle is never null, so this does not throw for instances built there.
        return this.topicId.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return text.TextUtils.appendAndClose(new java.lang.StringBuilder("TopicFeedFragmentArgs(topicId="), this.topicId, ')');
    }
}
