package callbacks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.navigation.NavigationControllerImpl;
import app.webpage.WebPageFragmentArgs;

import no.nyhetsvarsel.gd.R;
import no.pririno.newsapp.topicsfeed.MyFeedFragment;

/**
 * Lambdas of the app under one class: kind 11 makes the tab hosts' start arguments for a graph id
 * (NavigationControllerImpl), kind 14 shows the feed's login prompt unless the token verified.
 */
public final class TargetCallback implements Function1 {
    public final int kind;
    public final Object target;

    public TargetCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 11:
                // Every tab host starts on homeUrl. Only the home graph gets true as the second
                // argument.
                return new WebPageFragmentArgs(((NavigationControllerImpl) target).uriUtils.homeUrl,
                        ((Integer) value).intValue() == R.navigation.nav_graph_home, 0).toBundle();
            // This covers kind 14 and any other kind.
            default:
                MyFeedFragment fragment = (MyFeedFragment) target;
                if (fragment.binding != null) {
                    // Only true (the token verified) hides the prompt. false or null shows it.
                    fragment.binding.secondView.setVisibility(Boolean.TRUE.equals(value) ? View.GONE : View.VISIBLE);
                }
                return Unit.INSTANCE;
        }
    }
}
