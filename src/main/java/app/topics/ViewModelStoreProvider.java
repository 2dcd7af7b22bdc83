package app.topics;

import androidx.lifecycle.d1_2;

/**
 * Every kind resolves the store the same way, so kind does not change the result.
 */
public final class ViewModelStoreProvider extends oc.i_2 implements nc.a_2 {
    public final int kind;
    public final bc.d_2 owner;

    public ViewModelStoreProvider(bc.d_2 owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    public final d1_2 getViewModelStore() {
        int i = kind;
        bc.d_2 owner = this.owner;
        switch (i) {
            case 0:
                {
                    // The owner is resolved lazily, so the owner lambda is only evaluated when the
                    // store is first requested.
                    d1_2 store = hc.f_2.b(owner).k();
                    oc.h_2.p(store, "owner.viewModelStore");
                    return store;
                }
            case 1:
                {
                    d1_2 store = hc.f_2.b(owner).k();
                    oc.h_2.p(store, "owner.viewModelStore");
                    return store;
                }
            case 2:
                {
                    d1_2 store = hc.f_2.b(owner).k();
                    oc.h_2.p(store, "owner.viewModelStore");
                    return store;
                }
            case 3:
                {
                    d1_2 store = hc.f_2.b(owner).k();
                    oc.h_2.p(store, "owner.viewModelStore");
                    return store;
                }
            default:
                {
                    d1_2 store = hc.f_2.b(owner).k();
                    oc.h_2.p(store, "owner.viewModelStore");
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
