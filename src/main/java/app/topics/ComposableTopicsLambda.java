/*
 * Captures a list, a callback and a flag value so that a settings composable can be called again
 * later; invoke casts its two arguments to a Composer and a Number and hands them to render, which
 * chooses the target by kind.
 */
package app.topics;

/**
 * One class serves two composables: kind 0 renders ChosenTeams, and any other value renders
 * Leagues. Both receive the same list, callback and flags.
 */
public final class ComposableTopicsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final java.util.List $teamsOrLeagues;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final int $changed;
    /**
     * Set once in the constructor; 0 is the only value told apart, so 1 and 7 both reach Leagues.
     */
    public final int kind;

    public ComposableTopicsLambda(java.util.List list, kotlin.jvm.functions.Function1 func1, int i, int kind) {
        super(2);
        this.kind = kind;
        this.$teamsOrLeagues = list;
        this.$onSelect = func1;
        this.$changed = i;
    }

    /**
     * The int argument i is not forwarded; both targets receive $changed with bit 0 set, so a
     * captured 6 becomes 7.
     */
    public final void render(androidx.compose.runtime.Composer composer, int i) {
        switch (this.kind) {
            case 0:
                app.ui.settings.FootballSettingsKt.ChosenTeams(this.$teamsOrLeagues, this.$onSelect, composer, this.$changed | 1);
                return;
            default:
                app.ui.settings.FootballSettingsKt.Leagues(this.$teamsOrLeagues, this.$onSelect, composer, this.$changed | 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                render((androidx.compose.runtime.Composer) p0, ((java.lang.Number) p1).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                render((androidx.compose.runtime.Composer) p0, ((java.lang.Number) p1).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
