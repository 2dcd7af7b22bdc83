/*
 * Builds a chooser from its arguments: a title and icon resource id, plus an array of PackageName
 * items whose toString texts become the rows. A tapped row's index picks the same PackageName back
 * out of the list for the listener.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import app.navigation.ListDialogListener
import app.core2.PackageName

/**
 * Lets the reader choose one of several e-readers ("items"); the choice goes to the listener.
 */
class ListDialog : DialogFragment() {
    @JvmField
    var listener: ListDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing "items" array becomes an empty list, so the dialog shows no rows rather than
        // failing.
        val items = BundleCompat.getParcelableArray(args, "items", PackageName::class.java).orEmpty()
            .map { it as PackageName }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getInt("title"))
            .setIcon(args.getInt("icon"))
            .setItems(items.map { it.toString() }.toTypedArray()) { _, which -> listener?.onReaderSelected(items[which]) }
            .create()
    }
}
