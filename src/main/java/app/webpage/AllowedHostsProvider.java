/*
 * Builds the set of hosts that WebPageViewClient lets its WebView load without leaving the app.
 * The client wraps kind 1 in a SynchronizedLazyImpl, so the set is computed once, on first use,
 * through invoke. Kind 0 yields only the aid URI's host. Any other kind gathers the home host, the
 * publication host and the host of each URI in config.lazyValue.
 */
package app.webpage;

import android.net.Uri;

import app.core2.UriUtils;
import functions.Func0;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllowedHostsProvider extends Lambda implements Func0 {
    public final int kind;
    public final WebPageViewClient client;

    public AllowedHostsProvider(WebPageViewClient webPageViewClient, int kind) {
        super(0);
        this.kind = kind;
        this.client = webPageViewClient;
    }

    public final Set hosts() {
        int i = this.kind;
        WebPageViewClient webPageViewClient = this.client;
        switch (i) {
            case 0:
                Set set = Collections.singleton(webPageViewClient.config.aidUri.getHost());
                Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
                return set;
            default:
                String host = webPageViewClient.config.homeUri.getHost();
                Intrinsics.checkNotNull(host);
                UriUtils config = webPageViewClient.config;
                String host2 = config.publicationUri.getHost();
                Intrinsics.checkNotNull(host2);
                // Insertion order is kept and repeats collapse, so if home and publication share a
                // host the set holds it once; checkNotNull throws if any of these URIs has no
                // host.
                LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(2));
                linkedHashSet.add(host);
                linkedHashSet.add(host2);
                Iterator it = ((HashSet) config.lazyValue.getValue()).iterator();
                while (it.hasNext()) {
                    String host3 = ((Uri) it.next()).getHost();
                    Intrinsics.checkNotNull(host3);
                    linkedHashSet.add(host3);
                }
                return linkedHashSet;
        }
    }

    @Override
    public final Object invoke() {
        return hosts();
    }
}
