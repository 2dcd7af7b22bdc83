/*
 * Subclass of WebCallbacks that keeps a reference to the WebPageFragment it serves.
 */
package app.webpage;

import no.pririno.newsapp.webpage.WebPageFragment;

import webview.WebCallbacks;

public final class WebPageCallbacks extends WebCallbacks {

    public final WebPageFragment fragment;

    public WebPageCallbacks(WebPageFragment fragment) {
        this.fragment = fragment;
    }
}
