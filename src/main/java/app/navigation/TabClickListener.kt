package app.navigation

import android.view.MenuItem
import no.pririno.newsapp.api.logging.LogAction
import no.pririno.newsapp.api.logging.LogExtras
import no.pririno.newsapp.api.logging.LogInteraction

class TabClickListener(
    val navigationController: NavigationControllerImpl,
    val menuItem: MenuItem
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val pageFrom = NavigationControllerImpl.toLoggingPage(menuItem.getItemId())
        // pageTo holds the previous screen, the stored tab id, which is updated to this item
        // afterwards.
        val pageTo = NavigationControllerImpl.toLoggingPage(navigationController.selectedTabId)
        val interactionName = "TABBAR-BUTTON-${NavigationControllerImpl.toLoggingPage(menuItem.getItemId())}"

        val logExtras: LogExtras = LogExtras.createUserExtras(
            screen = pageFrom,
            interaction = LogInteraction.Tap,
            element = interactionName,
            action = LogAction.Navigate,
            previousScreen = pageTo
        )
        navigationController.logger.logEvent(logExtras)
        navigationController.selectedTabId = menuItem.getItemId()
        // Returning false leaves the click unconsumed, so the menu's normal item handling still
        // runs.
        return false
    }
}
