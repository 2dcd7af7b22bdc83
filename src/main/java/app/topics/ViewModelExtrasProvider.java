package app.topics;

import androidx.lifecycle.e1_2;

/**
 * Supplies creation extras for a lazily created view model; every kind behaves the same way.
 */
public final class ViewModelExtrasProvider extends oc.i_2 implements nc.a_2 {
    public final int kind;
    public final bc.d_2 owner;

    public ViewModelExtrasProvider(bc.d_2 owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    public final s3.b_2 getCreationExtras() {
        int i = kind;
        s3.b_2 creationExtras = null;
        bc.d_2 owner = this.owner;
        switch (i) {
            case 0:
                {
                    // The owner is resolved only now, so creating the provider does not force it.
                    e1_2 storeOwner = hc.f_2.b(owner);
                    androidx.lifecycle.k_2 factoryOwner;
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factoryOwner = (androidx.lifecycle.k_2) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        creationExtras = factoryOwner.h();
                    }
                    // Owners that are not a factory owner, or that return no extras, fall back to
                    // the shared default extras instead of null.
                    return creationExtras == null ? s3.a_2.b : creationExtras;
                }
            case 1:
                {
                    e1_2 storeOwner = hc.f_2.b(owner);
                    androidx.lifecycle.k_2 factoryOwner;
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factoryOwner = (androidx.lifecycle.k_2) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        creationExtras = factoryOwner.h();
                    }
                    return creationExtras == null ? s3.a_2.b : creationExtras;
                }
            case 2:
                {
                    e1_2 storeOwner = hc.f_2.b(owner);
                    androidx.lifecycle.k_2 factoryOwner;
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factoryOwner = (androidx.lifecycle.k_2) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        creationExtras = factoryOwner.h();
                    }
                    return creationExtras == null ? s3.a_2.b : creationExtras;
                }
            case 3:
                {
                    e1_2 storeOwner = hc.f_2.b(owner);
                    androidx.lifecycle.k_2 factoryOwner;
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factoryOwner = (androidx.lifecycle.k_2) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        creationExtras = factoryOwner.h();
                    }
                    return creationExtras == null ? s3.a_2.b : creationExtras;
                }
            default:
                {
                    e1_2 storeOwner = hc.f_2.b(owner);
                    androidx.lifecycle.k_2 factoryOwner;
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factoryOwner = (androidx.lifecycle.k_2) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        creationExtras = factoryOwner.h();
                    }
                    return creationExtras == null ? s3.a_2.b : creationExtras;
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
