/*
 * Supplies values to WebPageFragment on demand through invoke. Kind 0 returns the web URL from the
 * fragment's navigation arguments, and any other kind returns the fragment's view model factory.
 */
package app.webpage;

import no.pririno.newsapp.webpage.WebPageFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import functions.Func0;
import viewmodel.ViewModelFactory;

public final class FragmentProvider extends Lambda implements Func0 {
    public final int kind;
    public final WebPageFragment fragment;

    @Override
    public final Object invoke() {
        WebPageFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                return fragment.getArgs().webUrl;
            default:
                ViewModelFactory factory = fragment.defaultViewModelFactory;
                if (factory != null) {
                    return factory;
                }
                // Reached when defaultViewModelFactory has not been set yet; this call throws, so
                // the throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }

    public FragmentProvider(WebPageFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
}
