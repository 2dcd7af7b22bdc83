package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.security.Security;

/**
 * Opens the encrypted preferences file that holds the sign-in token. A host without the
 * AndroidKeyStore (a JVM such as Robolectric's) has no master key: there the same file is opened
 * unencrypted, so the token is still saved, read and deleted.
 */
public final class AuthPreferences {
    /** The master key's alias, or null when the AndroidKeyStore is missing. */
    public static String masterKeyAlias() throws Exception {
        // Checking the provider first keeps MasterKeys from being called on a host with no
        // AndroidKeyStore.
        return Security.getProvider("AndroidKeyStore") == null ? null : MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
    }

    public static SharedPreferences open(String masterKeyAlias, Context context) throws Exception {
        if (masterKeyAlias == null) {
            return context.getSharedPreferences("auth_preferences", Context.MODE_PRIVATE);
        }
        // Keys use AES256-SIV, which is deterministic, so the same key name always finds its
        // entry; values use AES256-GCM.
        return EncryptedSharedPreferences.create("auth_preferences", masterKeyAlias, context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }
}
