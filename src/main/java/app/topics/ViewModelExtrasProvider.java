/*
 * Supplies CreationExtras for a view-model lookup whose ViewModelStoreOwner is resolved lazily.
 * Calling it resolves the owner. If that owner implements HasDefaultViewModelProviderFactory and
 * reports non-null default extras, those are returned; otherwise CreationExtras.Empty is returned.
 * Every kind value runs the same steps, so kind only picks between identical branches and never
 * changes the result.
 */
package app.topics;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    /**
     * Any int is accepted: 0 to 3 and the default branch all behave alike.
     */
    public final int kind;
    /**
     * Resolved on each call to getCreationExtras, so the owner must be obtainable whenever the
     * extras are requested, not when this object is built.
     */
    public final Lazy owner;

    public ViewModelExtrasProvider(Lazy owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Example: a Fragment owner, which implements HasDefaultViewModelProviderFactory, yields its
     * default extras; an owner that does not implement it, or that returns null, yields
     * CreationExtras.Empty, so the result is never null.
     */
    public final CreationExtras getCreationExtras() {
        int i = kind;
        CreationExtras creationExtras = null;
        Lazy owner = this.owner;
        switch (i) {
            case 0:
                {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    // A plain ViewModelStoreOwner has no default extras, so it takes the null path
                    // to the empty extras below.
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    // Only an owner exposing a default factory can supply extras, and its getter's
                    // result is still checked for null below.
                    if (factoryOwner != null) {
                        creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
                }
            case 1:
                {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
                }
            case 2:
                {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
                }
            case 3:
                {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
                }
            // Values outside 0 to 3 land here and get the same result.
            default:
                {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
                }
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
