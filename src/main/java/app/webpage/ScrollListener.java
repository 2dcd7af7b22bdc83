/*
 * Asks the fragment's top-level back handler to update whether its back callback is enabled each
 * time the attached view scrolls.
 */
package app.webpage;

import android.view.View;

import no.pririno.newsapp.core.navigation.TopLevelOnBackPressedHandler;
import no.pririno.newsapp.webpage.WebPageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollListener implements android.view.View.OnScrollChangeListener {

    public final WebPageFragment fragment;

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        WebPageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TopLevelOnBackPressedHandler handler = fragment.onBackPressedHandler;
        if (handler != null) {
            handler.updateBackCallbackEnabled();
        } else {
            // Throws when onBackPressedHandler has not been set, so scroll events must not arrive
            // before the fragment assigns it.
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedHandler");
            throw null;
        }
    }

    public ScrollListener(WebPageFragment fragment) {
        this.fragment = fragment;
    }
}
