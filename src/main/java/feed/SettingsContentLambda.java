/*
 * Compose root of the subscription centre. It receives the composer and the change flags as its
 * two untyped arguments and forwards them, with the fragment, to SettingsContent.
 */
package feed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment;

/**
 * The compose root of the subscription centre (kind 2): draws the fragment's settings content.
 */
public final class SettingsContentLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final TopicsSettingsFragment fragment;
    public final int kind;

    public SettingsContentLambda(TopicsSettingsFragment fragment, int kind) {
        super(2);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags arrive boxed as a Number and are unboxed to the int that the composable
        // function takes.
        SettingsContentKt.SettingsContent(fragment, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
