/*
 * Supplies the ViewModelStore of a lazily resolved ViewModelStoreOwner for a view-model lookup.
 * The owner is resolved on each call and its store is returned; a null store fails the Kotlin null
 * check with NullPointerException. Every kind value runs the same steps, so kind never changes the
 * result.
 */
package app.topics;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Any value is accepted; cases 0 to 3 and the default all return the same store.
     */
    public final int kind;
    /**
     * Resolved only when the store is requested, so the owner need not exist when this provider is
     * built.
     */
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    public final ViewModelStore getViewModelStore() {
        int i = kind;
        Lazy owner = this.owner;
        switch (i) {
            case 0:
                {
                    ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                    return store;
                }
            case 1:
                {
                    ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                    return store;
                }
            case 2:
                {
                    ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                    return store;
                }
            case 3:
                {
                    ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                    return store;
                }
            // Any kind outside 0 to 3 reaches this branch with the same outcome.
            default:
                {
                    ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                    return store;
                }
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
