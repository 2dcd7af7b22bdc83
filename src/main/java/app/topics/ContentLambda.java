/*
 * Compose callback that recomposes the sport header, forwarding the stored change flags with bit 0
 * forced on; its second argument is converted to int and then ignored.
 */
package app.topics;

public final class ContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public ContentLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        app.ui.settings.SettingsHeaderKt.SportHeader(composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
