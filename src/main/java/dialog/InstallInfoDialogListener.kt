package dialog

/**
 * What the install dialog's yes button does.
 */
interface InstallInfoDialogListener {
    /**
     * Called by the dialog's yes button; no only dismisses the dialog.
     */
    fun onInstall()
}
