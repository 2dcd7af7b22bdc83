package app.webpage;

import no.pririno.newsapp.webpage.WebPageFragment;

import webview.WebCallbacks;

/**
 * Web callbacks that keep a reference to the fragment they serve.
 */
public final class WebPageInitializer extends WebCallbacks {

    public final WebPageFragment fragment;

    public WebPageInitializer(WebPageFragment fragment) {
        this.fragment = fragment;
    }
}
