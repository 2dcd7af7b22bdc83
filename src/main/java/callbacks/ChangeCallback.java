package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import topics.ArticlesAdapter;

/**
 * Runs on a preference change; kind 15: the feed adapter recounts its leading rows (the intro card
 * may have been closed) and redraws.
 */
public final class ChangeCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        ArticlesAdapter adapter = (ArticlesAdapter) target;
        // The count depends on whether the list is empty, so it is recounted from the current
        // list.
        adapter.headerCount = adapter.countExtraItems(adapter.differ.getCurrentList().isEmpty());
        // A full redraw, because a new headerCount shifts every position and the differ cannot
        // announce that.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
