package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import no.pririno.newsapp.core.navigation.TopLevelOnBackPressedHandler;

/**
 * Back callback whose owner decides what back does; kind 2: a screen's top-level back handler,
 * whose host navigates back.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackCallback(int kind, Object owner) {
        // Starts disabled, so the dispatcher skips it until enabled.
        super(false);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Ignores kind: owner must be a TopLevelOnBackPressedHandler, or the cast throws
     * ClassCastException.
     */
    @Override
    public void handleOnBackPressed() {
        ((TopLevelOnBackPressedHandler) owner).owner.navigateBack();
    }
}
