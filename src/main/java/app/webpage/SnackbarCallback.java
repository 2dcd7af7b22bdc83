/*
 * Holds the fragment and topic; TopicEventObserver adds it to the subscribe prompt's message bar
 * callbacks.
 */
package app.webpage;

import no.pririno.newsapp.webpage.WebPageFragment;

import com.google.android.material.snackbar.Snackbar;
import app.topics2.TopicEntity;

public final class SnackbarCallback extends Snackbar.Callback {

    public final WebPageFragment fragment;
    public final TopicEntity topic;

    public SnackbarCallback(WebPageFragment fragment, TopicEntity topic) {
        this.fragment = fragment;
        this.topic = topic;
    }
}
