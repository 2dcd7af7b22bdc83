package app.navigation

import android.view.MenuItem
import no.pririno.newsapp.api.logging.LogAction
import no.pririno.newsapp.api.logging.LogExtras
import no.pririno.newsapp.api.logging.LogInteraction

class TabClickListener(
    val navigationController: NavigationController,
    val menuItem: MenuItem
) : MenuItem.OnMenuItemClickListener {
    /**
     * Logs from menuItem, the item this listener was built for, not from the clicked item
     * argument.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val pageFrom = menuItem.getItemId().toLoggingPage()
        // The destination is the previously stored counter, and it is updated to this item
        // afterwards.
        val pageTo = navigationController.navigationCounter.toLoggingPage()
        val interactionName = "TABBAR-BUTTON-${menuItem.getItemId().toLoggingPage()}"

        val logExtras: LogExtras = LogExtras.createUserExtras(
            fromScreen = pageFrom,
            interaction = LogInteraction.Tap,
            interactionName = interactionName,
            action = LogAction.Navigate,
            toScreen = pageTo
        )
        navigationController.logger.log(logExtras)
        navigationController.navigationCounter = menuItem.getItemId()
        // Returning false leaves the click unconsumed so the normal menu handling still runs.
        return false
    }
}
