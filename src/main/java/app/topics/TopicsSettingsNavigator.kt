/*
 * Opens topic settings when the login token verifies, first switching the bottom navigation to its
 * second item if the feed is not selected; otherwise it starts login.
 */
package app.topics

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import no.nyhetsvarsel.gd.R

class TopicsSettingsNavigator(private val viewModel: MyFeedViewModel, private val context: Context) {

    suspend fun navigate() {
        val token = viewModel.loginRepository.token

        val result = viewModel.loginRepository.requestVerification(token)
        // A null isSuccess counts as failure and leads to login.
        if (result.isSuccess == true) {
            with(viewModel.navigation) {
                if (!isFeedSelected) {
                    bottomNavigationView.get()?.selectedItemId = navigationIds[1]
                }
                val selectedNavHost = selectedNavHostFragment.value as NavHostFragment?
                selectedNavHost?.navController?.navigate(R.id.nav_graph_topics_settings, null)
            }
        } else {
            viewModel.navigation.startLogin(context)
        }
    }
}
