/*
 * Team-tap callback for the sport settings lists; kind picks the sport tab passed to toggleFollow,
 * with 0 for football, 1 for handball and any other value for ice hockey. invoke casts its
 * argument to Team.
 */
package app.topics;

import kotlin.jvm.internal.Intrinsics;

import leagueteam.Team;

public final class SportSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final TopicsViewModel viewModel;

    public SportSelectHandler(TopicsViewModel topicsViewModel, int i) {
        super(1);
        this.kind = i;
        viewModel = topicsViewModel;
    }

    public final void selectSport(Team team) {
        int i = kind;
        TopicsViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(team, "it");
                // Only the football path checks the upload flag: a tap during an upload is dropped
                // rather than queued, while handball and ice-hockey taps always toggle.
                if (!viewModel.getState().isUploading) {
                    viewModel.toggleFollow(team, TopicTab.FOOTBALL);
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(team, "it");
                viewModel.toggleFollow(team, TopicTab.HANDBALL);
                break;
            default:
                Intrinsics.checkNotNullParameter(team, "it");
                viewModel.toggleFollow(team, TopicTab.ICEHOCKEY);
                break;
        }
    }

    @Override
    public final Object invoke(Object object) {
        selectSport((Team) object);
        return kotlin.Unit.INSTANCE;
    }
}
