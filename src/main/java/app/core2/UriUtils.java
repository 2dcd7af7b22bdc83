/*
 * Holds the fixed site, publication and account URLs, along with parsed Uri forms of three of
 * them. It also builds the account auto-login URL, which redirects to the home URL once the token
 * is accepted. lazyValue runs its DispatchLambda once, on first access, under a lock.
 */
package app.core2;

import android.net.Uri;

import base.SynchronizedLazyImpl;
import app.di.FlavorBuildConfig;
import app.navigation.NewspaperUrlSet;
import app.core.DispatchLambda;
import kotlin.jvm.internal.Intrinsics;

public final class UriUtils {
    public final String homeUrl;

    public final String publicationUrl;

    public final NewspaperUrlSet flavor;

    public final String aidUrl;

    public final String aidLoginUrl;

    public final Uri homeUri;

    public final Uri publicationUri;

    public final Uri aidUri;

    public final SynchronizedLazyImpl lazyValue;

    public UriUtils(FlavorBuildConfig flavorBuildConfig) {
        Intrinsics.checkNotNullParameter(flavorBuildConfig, "flavorBuildConfig");
        this.homeUrl = "https://www.news.example";
        this.publicationUrl = "https://www.livesport.example/?publication=www.news.example";
        this.flavor = flavorBuildConfig.newspaperUrlSet;
        this.aidUrl = "https://www.account.example";
        this.aidLoginUrl = "https://www.account.example/account/logg_inn/auto";
        // Parsing and then normalizeScheme lowercases the scheme, so later scheme comparisons
        // match whatever case the string used.
        var normalizeScheme = Uri.parse(this.homeUrl).normalizeScheme();
        Intrinsics.checkNotNull(normalizeScheme);
        this.homeUri = normalizeScheme;
        var normalizeScheme2 = Uri.parse(this.publicationUrl).normalizeScheme();
        Intrinsics.checkNotNull(normalizeScheme2);
        this.publicationUri = normalizeScheme2;
        var normalizeScheme3 = Uri.parse(this.aidUrl).normalizeScheme();
        Intrinsics.checkNotNull(normalizeScheme3);
        this.aidUri = normalizeScheme3;
        this.lazyValue = new SynchronizedLazyImpl(new DispatchLambda(8, this));
    }

    /** The login URL that signs the web page in with the token and then opens the front page. */
    public final String getWebUrl(String accessToken) {
        return aidLoginUrl + "?access_token=" + accessToken + "&requestedUrl=" + homeUrl;
    }
}
