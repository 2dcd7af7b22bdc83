package app.topics;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import b0.l3_2;

import com.google.android.gms.internal.measurement.k4_2;

import androidx.compose.runtime.MutableState;

import analytics.frame.k2_2;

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

import r.j2_2;
import r.o2_2;
import r.q2_2;

import app.topics2.ArticleDetail;

import v.q0_2;

/**
 * Body of the topic settings screen: it draws a tab row, then the section chosen by the selected
 * tab.
 */
public final class TopicSettingsScreen extends Lambda implements Function3 {
    public final MutableState state;
    public final TopicsState uiState;
    public final Function2 onTopicToggle;
    public final Function2 onCategoryToggle;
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
        Composer skippingComposer;
        // Skips the content when its inputs are unchanged.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18
                && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier paddingModifier = PaddingKt.padding(modifier, paddingValues);
            modifier.then(paddingModifier);
            // The spacing value is reused for horizontal padding, header padding and the gap below
            // each topic.
            float spacing = 8;
            Modifier paddedModifier = g7.h_2.B(paddingModifier, spacing, 0.0F, 2);
            Composer composerImpl = composer;
            composerImpl.startReplaceableGroup(-1464256199);
            Object[] inputs = new Object[0];
            Saver saver;
            switch (q2_2.f.a) {
                case 5:
                    saver = q2_2.g;
                    break;
                default:
                    saver = q0_2.t;
                    break;
            }
            // The scroll state is kept across recomposition and saved state, so the scroll
            // position survives configuration changes.
            ScrollState scrollState = (ScrollState) RememberSaveableKt.rememberSaveable(inputs, saver, null, new j2_2(0), composerImpl, 4, 4);
            composerImpl.endReplaceableGroup();
            Intrinsics.checkNotNullParameter(paddedModifier, "<this>");
            Intrinsics.checkNotNullParameter(scrollState, "state");
            Modifier scrollModifier = e7.a_2.k(paddedModifier, u0.m_2.T, new o2_2(scrollState, null, true, false));
            Function2 onTopicToggle = this.onTopicToggle;
            Function2 onCategoryToggle = this.onCategoryToggle;
            composerImpl.startReplaceableGroup(-483455358);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement,
                    Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = j1.a_2.b;
            Function3 skippableUpdate = k2_2.C(scrollModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                c1.c_2.I();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            c1.c_2.R(composerImpl, measurePolicy, j1.a_2.e);
            c1.c_2.R(composerImpl, density, j1.a_2.d);
            c1.c_2.R(composerImpl, layoutDirection, j1.a_2.f);
            a2.i_2.x(0, skippableUpdate, l6.a_2.l(composerImpl, viewConfiguration, j1.a_2.g, composerImpl), composerImpl,
                    2058660585, -1163856341);
            g7.h_2.e(u.h0_2.e(modifier, 64), composerImpl, 6);
            MutableState selectedTab = this.state;
            MutableState selectedTabState = selectedTab;
            TopicTab value = (TopicTab) selectedTabState.getValue();
            composerImpl.startReplaceableGroup(1157296644);
            boolean tabChanged = composerImpl.changed(selectedTab);
            Object rememberedValue = composerImpl.rememberedValue();
            // The tab-select callback is rebuilt only when the tab state object changes, not on
            // every recomposition.
            if (tabChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new r.o0_2(selectedTab, 4);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endReplaceableGroup();
            com.bumptech.glide.c_2.g(value, (Function1) rememberedValue, composerImpl, 0);
            // Tab ordinal picks the content: 0 topics, 1 football, 2 handball, 3 ice hockey; any
            // other ordinal draws nothing.
            int ordinal = ((TopicTab) selectedTabState.getValue()).ordinal();
            TopicsState uiState = this.uiState;
            if (ordinal != 0) {
                TopicsViewModel viewModel = this.viewModel;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composerImpl.startReplaceableGroup(-224628919);
                        } else {
                            composerImpl.startReplaceableGroup(-224629451);
                            com.bumptech.glide.c_2.h(composerImpl, 0);
                            for (League league : (List<League>) uiState.localIceHockeyLeagues) {
                                // Kind 2 maps ice hockey picks to the ICEHOCKEY tab.
                                com.bumptech.glide.e_2.b(league, new SportSelectHandler(viewModel, 2), composerImpl, 8);
                            }
                        }
                    } else {
                        composerImpl.startReplaceableGroup(-224629844);
                        com.bumptech.glide.c_2.h(composerImpl, 0);
                        for (League league : (List<League>) uiState.localHandballLeagues) {
                            com.bumptech.glide.e_2.b(league, new SportSelectHandler(viewModel, 1), composerImpl, 8);
                        }
                    }
                } else {
                    composerImpl.startReplaceableGroup(-224630523);
                    com.bumptech.glide.c_2.h(composerImpl, 0);
                    // Only football receives the upload flag, so its list can reflect an upload in
                    // progress.
                    k4_2.c(uiState.chosenFootballTeams, uiState.allFootballLeagues, uiState.localFootballLeagues,
                            new SportSelectHandler(viewModel, 0), uiState.isUploading, composerImpl, 584);
                }
            } else {
                composerImpl.startReplaceableGroup(-224631237);
                l3_2.b(yc.w_2.P0(R.string.topic_settings_header_text, composerImpl), g7.h_2.A(modifier, 12, spacing), 0L,
                        com.bumptech.glide.c_2.D(16), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        composerImpl, 3072, 0, 65524);
                for (ArticleDetail topic : (List<ArticleDetail>) uiState.topics) {
                    Modifier itemModifier = g7.h_2.C(modifier, 0.0F, 0.0F, spacing, 7);
                    // The outer change flags are shifted by 6 so that its bits line up with the
                    // callback parameter slots of the item composable.
                    int flags = changedFlags << 6;
                    com.bumptech.glide.e_2.d(topic, itemModifier, onTopicToggle, onCategoryToggle, composerImpl,
                            flags & 0x380 | 0x38 | flags & 0x1c00);
                }
            }
            // The groups opened above must be closed in order, or the composition structure
            // breaks.
            l6.a_2.t(composerImpl, false, false, false, true);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
