package app.topics;

/**
 * Captures three lists, a callback, a boolean and an int flag value, then re-invokes composable c
 * with them when called with a Composer.
 */
public final class ComposableTopicsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final java.util.List $buttonsUI;
    public final java.util.List $halfsize;
    public final java.util.List $itemButtonStyle;
    public final kotlin.jvm.functions.Function1 $items;
    public final boolean $items$inlined;
    public final int $items$inlined$1;

    public ComposableTopicsContent(java.util.List list, java.util.List list2, java.util.List list3, kotlin.jvm.functions.Function1 func1, boolean z, int i) {
        super(2);
        this.$buttonsUI = list;
        this.$halfsize = list2;
        this.$itemButtonStyle = list3;
        this.$items = func1;
        this.$items$inlined = z;
        this.$items$inlined$1 = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((java.lang.Number) p1).intValue();
        // OR-ing in 1 sets the lowest bit of the captured flag value before it is passed on.
        app.ui.settings.FootballSettingsKt.FootballSettings(this.$buttonsUI, this.$halfsize, this.$itemButtonStyle, this.$items, this.$items$inlined, composer, this.$items$inlined$1 | 1);
        return kotlin.Unit.INSTANCE;
    }
}
