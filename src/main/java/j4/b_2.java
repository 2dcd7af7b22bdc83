package j4;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

/**
 * Opens the encrypted preferences file that holds the sign-in token.
 */
public final class b_2 {
    public static SharedPreferences a(String masterKeyAlias, Context context) throws Exception {
        return EncryptedSharedPreferences.create("auth_preferences", masterKeyAlias, context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }
}
