package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Offers to install a missing app: title, icon, message and yes/no texts are string and drawable
 * ids in the arguments; yes goes to the listener.
 */
class InstallInfoDialog : DialogFragment() {
    /**
     * Not kept in the arguments. After recreation it is null until set again, and yes then does
     * nothing.
     */
    @JvmField
    var listener: InstallInfoDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws without arguments. All five keys must hold resource ids, because
        // a missing key reads as 0.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getInt("title"))
            .setIcon(args.getInt("icon"))
            .setMessage(args.getInt("message"))
            .setPositiveButton(args.getInt("button_yes_text")) { _, _ -> listener?.onInstall() }
            .setNegativeButton(args.getInt("button_no_text"), null)
            .create()
    }
}
