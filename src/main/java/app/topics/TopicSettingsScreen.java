/*
 * Compose content lambda for the topic settings screen, called with the scaffold padding, the
 * composer and change flags. It lays out a vertically scrolling column: a 64 dp spacer, a tab row
 * bound to the selected-tab state, then the content for that tab. The first tab lists topics with
 * toggle callbacks from the caller; the other three show leagues and teams whose taps go through
 * SportSelectHandler to the view model. Changing the selected-tab state recomposes the body and
 * swaps the content branch.
 */
package app.topics;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.settings.FootballSettingsKt;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import leagueteam.League;

import no.nyhetsvarsel.gd.R;

import app.topics2.TopicEntity;

public final class TopicSettingsScreen extends Lambda implements Function3 {
    /**
     * Holds the selected TopicTab; read once for the tab row and again to pick the content branch,
     * and handed to the remembered tab callback.
     */
    public final MutableState state;
    public final TopicsState uiState;
    public final Function2 onTopicToggle;
    public final Function2 onCategoryToggle;
    /**
     * The caller's change bits; shifted left by 6 so that its bits 1 to 6 land in bits 7 to 12 of
     * TopicRow's flags.
     */
    public final int changedFlags;
    public final TopicsViewModel viewModel;

    public TopicSettingsScreen(MutableState state2, TopicsState uiState, Function2 func2, Function2 func22, int i, TopicsViewModel topicsViewModel) {
        super(3);
        state = state2;
        this.uiState = uiState;
        onTopicToggle = func2;
        onCategoryToggle = func22;
        changedFlags = i;
        viewModel = topicsViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        PaddingValues paddingValues = (PaddingValues) object;
        Composer composer = (Composer) object2;
        int changed = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Skips the content when its inputs are unchanged.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18
                && composer.getSkipping()) {
            // Reached when the masked flags equal 18: for example, changed 16 with unchanged
            // padding becomes 16|2 = 18 and skips while the composer is skipping, but changed
            // padding gives 16|4 = 20, which masks to 16, and the body recomposes.
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier paddingModifier = PaddingKt.padding(modifier, paddingValues);
            // Used as the column's padding, the header text's padding and each topic row's
            // padding.
            float spacing = 8;
            Modifier paddedModifier = DpModifiers.paddingWithDefaults(paddingModifier, spacing, 0.0F, 2);
            composer.startReplaceableGroup(-1464256199);
            Object[] inputs = new Object[0];
            Saver saver = ScrollState.Companion.getSaver();
            // rememberSaveable with ScrollState's saver keeps the scroll position across
            // recreation; with no inputs, recomposition never resets it.
            ScrollState scrollState = (ScrollState) RememberSaveableKt.rememberSaveable(inputs, saver, null, new ScrollStateInitializer(0), composer, 4, 4);
            composer.endReplaceableGroup();
            Intrinsics.checkNotNullParameter(paddedModifier, "<this>");
            Intrinsics.checkNotNullParameter(scrollState, "state");
            // The scroll modifier is chained after the padding, so the padding stays outside the
            // scrolling area.
            Modifier scrollModifier = ComposedModifierKt.composed(paddedModifier, InspectableValueKt.getNoInspectorInfo(), new VerticalScrollFactory(scrollState, null, true, false));
            Function2 onTopicToggle = this.onTopicToggle;
            Function2 onCategoryToggle = this.onCategoryToggle;
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement,
                    Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 skippableUpdate = LayoutKt.materializerOf(scrollModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on later ones the existing node
            // is reused and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Measure policy, density, layout direction and view configuration are set on the node
            // before its modifier and children are emitted.
            LayoutNodeUpdates.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            LayoutNodeUpdates.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            LayoutNodeUpdates.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            LayoutNodeUpdates.updateModifierAndOpenContent(0, skippableUpdate,
                    LayoutNodeUpdates.setLast(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer,
                    2058660585, -1163856341);
            SpacerKt.Spacer(DpModifiers.height(modifier, 64), composer, 6);
            MutableState selectedTab = this.state;
            TopicTab value = (TopicTab) selectedTab.getValue();
            composer.startReplaceableGroup(1157296644);
            boolean tabChanged = composer.changed(selectedTab);
            Object rememberedValue = composer.rememberedValue();
            // The tab callback is rebuilt only when the state object itself changes or nothing was
            // remembered yet, so the tab row gets the same callback across recompositions.
            if (tabChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new callbacks.TabSelectCallback(selectedTab, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            app.ui.settings.SettingsHeaderKt.TopicTabRow(value, (Function1) rememberedValue, composer, 0);
            // Ordinal 0 shows the topic list, 1 the football settings, 2 the handball leagues and
            // 3 the ice-hockey leagues; any other value opens an empty group and shows nothing
            // under the tabs.
            int ordinal = ((TopicTab) selectedTab.getValue()).ordinal();
            TopicsState uiState = this.uiState;
            // Each branch opens a group with its own key, so switching tabs replaces the content
            // instead of matching it against another tab's slots.
            if (ordinal != 0) {
                TopicsViewModel viewModel = this.viewModel;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceableGroup(-224628919);
                        } else {
                            composer.startReplaceableGroup(-224629451);
                            app.ui.settings.SettingsHeaderKt.SportHeader(composer, 0);
                            // A new handler is made for every league on every recomposition; kind
                            // 2 routes team taps to the ice-hockey toggle.
                            for (League league : (List<League>) uiState.localIceHockeyLeagues) {
                                SettingsRowsKt.LeagueTeams(league, new SportSelectHandler(viewModel, 2), composer, 8);
                            }
                        }
                    } else {
                        composer.startReplaceableGroup(-224629844);
                        app.ui.settings.SettingsHeaderKt.SportHeader(composer, 0);
                        for (League league : (List<League>) uiState.localHandballLeagues) {
                            SettingsRowsKt.LeagueTeams(league, new SportSelectHandler(viewModel, 1), composer, 8);
                        }
                    }
                } else {
                    composer.startReplaceableGroup(-224630523);
                    app.ui.settings.SettingsHeaderKt.SportHeader(composer, 0);
                    // Chosen teams, all leagues, local leagues and the upload flag come from this
                    // uiState snapshot, while the kind 0 handler checks the view model's current
                    // state for an upload when a team is tapped.
                    FootballSettingsKt.FootballSettings(uiState.chosenFootballTeams, uiState.allFootballLeagues, uiState.localFootballLeagues,
                            new SportSelectHandler(viewModel, 0), uiState.isUploading, composer, 584);
                }
            } else {
                composer.startReplaceableGroup(-224631237);
                MaterialText.Text(StringResources_androidKt.stringResource(R.string.topic_settings_header_text, composer, 0),
                        DpModifiers.padding(modifier, 12, spacing), 0L,
                        TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        composer, 3072, 0, 65524);
                // One row per topic in list order; an empty list leaves only the 16 sp header
                // text.
                for (TopicEntity topic : (List<TopicEntity>) uiState.topics) {
                    Modifier itemModifier = DpModifiers.paddingWithDefaults(modifier, 0.0F, 0.0F, spacing, 7);
                    // Example: changedFlags 6 gives 384, masking keeps 0x180, and or-ing 0x38
                    // yields 0x1B8 (440) as TopicRow's flags.
                    int flags = changedFlags << 6;
                    SettingsRowsKt.TopicRow(topic, itemModifier, onTopicToggle, onCategoryToggle, composer,
                            flags & 0x380 | 0x38 | flags & 0x1c00);
                }
            }
            LayoutNodeUpdates.endGroups(composer, false, false, false, true);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
