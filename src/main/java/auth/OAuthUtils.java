package auth;

import android.util.Base64;

/**
 * The OAuth (PKCE) settings of the login: NavigationControllerImpl.startLogin makes the code
 * verifier and challenge with them and sends the state and site key; MainActivity accepts only the
 * redirect carrying state() and exchanges its code with clientId and redirectUri().
 */
public final class OAuthUtils {
    /** The redirect the manifest routes to MainActivity (VIEW, BROWSABLE). */
    private static final String REDIRECT_URI = "no.nyhetsvarsel.gd://login";

    /**
     * Sent with the code exchange. It must be the id the sign-in server registered for this
     * redirect, or the exchange is refused.
     */
    public final String clientId = "YOUR_CLIENT_ID";
    /** Random bytes in a code verifier: 32 give the 43 characters PKCE asks for at least. */
    public final int codeVerifierLength = 32;
    /** base64url without padding or line breaks, as PKCE requires. */
    public final int base64Flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
    /** The site key the authorize URL carries. */
    public final String siteKey = "YOUR_SITE_KEY";
    /** The verifier of the login last started. */
    public String codeVerifier = "";

    /**
     * Must be the same redirect the login was started with and the one the manifest routes to
     * MainActivity, or the reply never reaches the exchange.
     */
    public String redirectUri() {
        return REDIRECT_URI;
    }

    /** The state startLogin sends; a redirect with any other state is dropped. */
    public String state() {
        return "123";
    }
}
