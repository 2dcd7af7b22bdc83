/*
 * Stand-in for Play services' DialogRedirect (its public form is named differently): a dialog button
 * listener that starts the resolution and closes the dialog; a missing activity is logged.
 */
package services.common;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.util.Log;

public abstract class EventData implements DialogInterface.OnClickListener {
    public abstract void start();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            start();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent.", e);
        } finally {
            dialog.dismiss();
        }
    }
}
