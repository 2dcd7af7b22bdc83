/*
 * A two-argument function object that takes a Composer and an int and calls FootballSettings with
 * the six values captured at construction, so the same settings call can be made again later with
 * a new Composer.
 */
package app.topics;

public final class ComposableTopicsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final java.util.List $chosenTeams;
    public final java.util.List $allLeagues;
    public final java.util.List $localLeagues;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final boolean $isUploading;
    public final int $changed;

    public ComposableTopicsContent(java.util.List list, java.util.List list2, java.util.List list3, kotlin.jvm.functions.Function1 func1, boolean z, int i) {
        super(2);
        this.$chosenTeams = list;
        this.$allLeagues = list2;
        this.$localLeagues = list3;
        this.$onSelect = func1;
        this.$isUploading = z;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((java.lang.Number) p1).intValue();
        // The flags come from the captured $changed with its lowest bit forced on, not from the
        // int argument, which is only cast; the lists reach FootballSettings in the order chosen,
        // all, local.
        app.ui.settings.FootballSettingsKt.FootballSettings(this.$chosenTeams, this.$allLeagues, this.$localLeagues, this.$onSelect, this.$isUploading, composer, this.$changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
