package app.topics;

/**
 * One class serves two composables: classId 0 renders through a, and any other value renders
 * through b. Both receive the same list, callback and flags.
 */
public final class ComposableTopicsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final java.util.List $buttonsUI;
    public final kotlin.jvm.functions.Function1 $items;
    public final int $items$inlined;
    public final int $r8$classId;

    public ComposableTopicsLambda(java.util.List list, kotlin.jvm.functions.Function1 func1, int i, int classId) {
        super(2);
        this.$r8$classId = classId;
        this.$buttonsUI = list;
        this.$items = func1;
        this.$items$inlined = i;
    }

    public final void render(androidx.compose.runtime.Composer composer, int i) {
        switch (this.$r8$classId) {
            case 0:
                // OR-ing in 1 sets the lowest bit of the flags passed to the composable call, on
                // top of the captured value.
                app.ui.settings.FootballSettingsKt.ChosenTeams(this.$buttonsUI, this.$items, composer, this.$items$inlined | 1);
                return;
            default:
                app.ui.settings.FootballSettingsKt.Leagues(this.$buttonsUI, this.$items, composer, this.$items$inlined | 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both branches behave the same; p1 must be a Number and p0 a Composer, or the casts fail.
        switch (this.$r8$classId) {
            case 0:
                render((androidx.compose.runtime.Composer) p0, ((java.lang.Number) p1).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                render((androidx.compose.runtime.Composer) p0, ((java.lang.Number) p1).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
