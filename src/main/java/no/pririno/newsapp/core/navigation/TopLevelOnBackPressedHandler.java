/*
 * Keeps a back-press callback enabled only while its lifecycle is at least resumed and the host
 * can either navigate back or pop an active nested navigation. It registers itself as a lifecycle
 * observer on construction, recomputes the flag on every lifecycle event, and unregisters on
 * destroy.
 */
package no.pririno.newsapp.core.navigation;

import androidx.fragment.app.BackCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.internal.Intrinsics;

import navigation.BackNavigationHost;

public final class TopLevelOnBackPressedHandler implements LifecycleEventObserver {
    public final BackCallback backCallback;
    public final Lifecycle lifecycle;
    public final BackNavigationHost owner;

    public TopLevelOnBackPressedHandler(Lifecycle lifecycleRegistry, BackNavigationHost owner2) {
        Intrinsics.checkNotNullParameter(owner2, "owner");
        this.lifecycle = lifecycleRegistry;
        this.owner = owner2;
        // The callback is created before the observer is registered, so it already exists when the
        // first state change arrives.
        this.backCallback = new BackCallback(2, this);
        // Adding the observer replays events up to the current state, so onStateChanged may run
        // and set the callback before the constructor returns.
        lifecycleRegistry.addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
        }
        // This also runs on destroy; the state is then below resumed, so the callback ends up
        // disabled.
        updateBackCallbackEnabled();
    }

    /**
     * Recomputes the flag from scratch on each call. The cast below needs the lifecycle to be a
     * LifecycleRegistry; any other Lifecycle throws ClassCastException.
     */
    public final void updateBackCallbackEnabled() {
        boolean enabled;
        // Back handling is only taken over while the lifecycle is at least resumed.
        if (((LifecycleRegistry) this.lifecycle).getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            BackNavigationHost backNavigationHost = this.owner;
            // && binds tighter than ||, so this is true when the host can navigate back, or when
            // nested navigation is active and can pop. For example, no back stack with an active
            // nested navigation that has nothing to pop gives false.
            if (backNavigationHost.canNavigateBack() || backNavigationHost.isNestedNavigationActive() && backNavigationHost.canPopNestedNavigation()) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        this.backCallback.setEnabled(enabled);
    }
}
