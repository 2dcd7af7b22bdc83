package app.topics;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.x0_2;

import b0.l3_2;

import com.google.android.gms.internal.measurement.k4_2;

import d0.d2_2;

import analytics.frame.k2_2;

import java.util.List;

import leagueteam.League;

import no.nyhetsvarsel.gd.R;

import r.j2_2;
import r.o2_2;
import r.q2_2;

import topicsapi.TopicItem;

import v.q0_2;

/**
 * Body of the topic settings screen: it draws a tab row, then the section chosen by the selected
 * tab.
 */
public final class TopicSettingsScreen extends oc.i_2 implements nc.f_2 {
    public final m0.r_2 state;
    public final TopicsState uiState;
    public final nc.e_2 onTopicToggle;
    public final nc.e_2 onCategoryToggle;
    public final int changedFlags;
    public final TopicsViewModel viewModel;

    public TopicSettingsScreen(m0.r_2 state2, TopicsState uiState, nc.e_2 func2, nc.e_2 func22, int i, TopicsViewModel topicsViewModel) {
        super(3);
        state = state2;
        this.uiState = uiState;
        onTopicToggle = func2;
        onCategoryToggle = func22;
        changedFlags = i;
        viewModel = topicsViewModel;
    }

    @Override
    public final Object o(Object object, Object object2, Object object3) {
        u.y_2 paddingValues = (u.y_2) object;
        d0.g_2 composer = (d0.g_2) object2;
        int changed = ((Number) object3).intValue();
        oc.h_2.q(paddingValues, "paddingValues");
        d0.w_2 skippingComposer;
        // Skips the content when its inputs are unchanged.
        if ((((changed & 0xe) == 0 ? changed | (((d0.w_2) composer).e(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18
                && (skippingComposer = (d0.w_2) composer).w()) {
            skippingComposer.P();
        } else {
            o0.h_2 modifier = o0.h_2.y;
            u.a0_2 paddingModifier = new u.a0_2(paddingValues);
            modifier.u(paddingModifier);
            // The spacing value is reused for horizontal padding, header padding and the gap below
            // each topic.
            float spacing = 8;
            o0.j_2 paddedModifier = g7.h_2.B(paddingModifier, spacing, 0.0F, 2);
            d0.w_2 composerImpl = (d0.w_2) composer;
            composerImpl.V(-1464256199);
            Object[] inputs = new Object[0];
            l0.p_2 saver;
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
            q2_2 scrollState = (q2_2) oc.h_2.R(inputs, saver, new j2_2(0), composerImpl, 4);
            composerImpl.p(false);
            oc.h_2.q(paddedModifier, "<this>");
            oc.h_2.q(scrollState, "state");
            o0.j_2 scrollModifier = e7.a_2.k(paddedModifier, u0.m_2.T, new o2_2(scrollState, null, true, false));
            nc.e_2 onTopicToggle = this.onTopicToggle;
            nc.e_2 onCategoryToggle = this.onCategoryToggle;
            composerImpl.V(-483455358);
            u.c_2 arrangement = u.f_2.a;
            h1.a0_2 measurePolicy = u.r_2.a(z6.l_2.O, composerImpl);
            composerImpl.V(-1323940314);
            b2.b_2 density = (b2.b_2) composerImpl.i(x0_2.e);
            b2.j_2 layoutDirection = (b2.j_2) composerImpl.i(x0_2.k);
            a2_2 viewConfiguration = (a2_2) composerImpl.i(x0_2.o);
            j1.b_2.n.getClass();
            g1.a_2 nodeConstructor = j1.a_2.b;
            k0.d_2 skippableUpdate = k2_2.C(scrollModifier);
            if (!(composerImpl.a instanceof d0.c_2)) {
                c1.c_2.I();
                throw null;
            }
            composerImpl.Y();
            if (composerImpl.K) {
                composerImpl.j(nodeConstructor);
            } else {
                composerImpl.k0();
            }
            composerImpl.x = false;
            c1.c_2.R(composerImpl, measurePolicy, j1.a_2.e);
            c1.c_2.R(composerImpl, density, j1.a_2.d);
            c1.c_2.R(composerImpl, layoutDirection, j1.a_2.f);
            a2.i_2.x(0, skippableUpdate, l6.a_2.l(composerImpl, viewConfiguration, j1.a_2.g, composerImpl), composerImpl,
                    2058660585, -1163856341);
            g7.h_2.e(u.h0_2.e(modifier, 64), composerImpl, 6);
            m0.r_2 selectedTab = this.state;
            d2_2 selectedTabState = (d2_2) selectedTab;
            TopicTab value = (TopicTab) selectedTabState.getValue();
            composerImpl.V(1157296644);
            boolean tabChanged = composerImpl.e(selectedTab);
            Object rememberedValue = composerImpl.z();
            // The tab-select callback is rebuilt only when the tab state object changes, not on
            // every recomposition.
            if (tabChanged || rememberedValue == com.google.android.gms.internal.measurement.q0_2.D) {
                rememberedValue = new r.o0_2(selectedTab, 4);
                composerImpl.i0(rememberedValue);
            }
            composerImpl.p(false);
            com.bumptech.glide.c_2.g(value, (nc.c_2) rememberedValue, composerImpl, 0);
            // Tab ordinal picks the content: 0 topics, 1 football, 2 handball, 3 ice hockey; any
            // other ordinal draws nothing.
            int ordinal = ((TopicTab) selectedTabState.getValue()).ordinal();
            TopicsState uiState = this.uiState;
            if (ordinal != 0) {
                TopicsViewModel viewModel = this.viewModel;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composerImpl.V(-224628919);
                        } else {
                            composerImpl.V(-224629451);
                            com.bumptech.glide.c_2.h(composerImpl, 0);
                            for (League league : (List<League>) uiState.localIceHockeyLeagues) {
                                // Kind 2 maps ice hockey picks to the ICEHOCKEY tab.
                                com.bumptech.glide.e_2.b(league, new SportSelectHandler(viewModel, 2), composerImpl, 8);
                            }
                        }
                    } else {
                        composerImpl.V(-224629844);
                        com.bumptech.glide.c_2.h(composerImpl, 0);
                        for (League league : (List<League>) uiState.localHandballLeagues) {
                            com.bumptech.glide.e_2.b(league, new SportSelectHandler(viewModel, 1), composerImpl, 8);
                        }
                    }
                } else {
                    composerImpl.V(-224630523);
                    com.bumptech.glide.c_2.h(composerImpl, 0);
                    // Only football receives the upload flag, so its list can reflect an upload in
                    // progress.
                    k4_2.c(uiState.chosenFootballTeams, uiState.allFootballLeagues, uiState.localFootballLeagues,
                            new SportSelectHandler(viewModel, 0), uiState.isUploading, composerImpl, 584);
                }
            } else {
                composerImpl.V(-224631237);
                l3_2.b(yc.w_2.P0(R.string.topic_settings_header_text, composerImpl), g7.h_2.A(modifier, 12, spacing), 0L,
                        com.bumptech.glide.c_2.D(16), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        composerImpl, 3072, 0, 65524);
                for (TopicItem topic : (List<TopicItem>) uiState.topics) {
                    o0.j_2 itemModifier = g7.h_2.C(modifier, 0.0F, 0.0F, spacing, 7);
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
            composerImpl.p(false);
            composerImpl.p(false);
        }
        return bc.n_2.a;
    }
}
