package com.bumptech.glide;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Top-level functions the app calls under one compiled name: starting a coroutine, and the bottom
 * navigation's one NavHostFragment per tab.
 */
public final class e_2 {
    private e_2() {
    }

    /** The settings screen's league row with its teams (a composable). */
    public static void b(leagueteam.League league, Function1 onTeamToggle, Composer composer, int changed) {
        app.topics.SettingsRowsKt.LeagueTeams(league, onTeamToggle, composer, changed);
    }

    /** The settings screen's topic row with its two toggles (a composable). */
    public static void d(app.topics2.TopicEntity topic, Modifier modifier, Function2 onTopicToggle, Function2 onCategoryToggle,
                         Composer composer, int changed) {
        app.topics.SettingsRowsKt.TopicRow(topic, modifier, onTopicToggle, onCategoryToggle, composer, changed);
    }

    /**
     * launch(scope, context, start, block) with Kotlin's default-argument mask: bit 1 leaves the
     * context empty, bit 2 starts the coroutine at once.
     */
    public static Job k0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }

    /**
     * Shows the tab's NavHostFragment in the container: the one tagged "bottomNavigation#<graph id>"
     * if the fragment manager holds it, else a new one for the graph, started with the arguments the
     * factory gives for the graph id. The previous tab's host is detached, so it keeps its back stack.
     */
    public static NavHostFragment I0(FragmentManager fragmentManager, NavHostFragment previous, int containerId,
                                     int navGraphId, Function1 startDestinationArgsFactory) {
        String tag = "bottomNavigation#" + navGraphId;
        NavHostFragment host = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (host == null) {
            host = NavHostFragment.create(navGraphId, (Bundle) startDestinationArgsFactory.invoke(navGraphId));
            transaction.add(containerId, host, tag);
        }
        if (previous != null && previous != host) {
            transaction.detach(previous);
        }
        transaction.attach(host).setPrimaryNavigationFragment(host).commitNow();
        return host;
    }
}
