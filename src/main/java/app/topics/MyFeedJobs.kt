@file:JvmName("MyFeedJobs")

package app.topics

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The coroutines MyFeedViewModel starts for its screen, each in the view model's scope. */
fun triggerLogoutCookieCleanup(owner: MyFeedViewModel) = owner.viewModelScope.launch { LogoutCookieCleanup(owner).run() }

/**
 * Each call launches a new job, which is cancelled with viewModelScope when the view model is
 * cleared.
 */
fun triggerStartupSync(owner: MyFeedViewModel) = owner.viewModelScope.launch { StartupSyncTask(owner).run() }

fun verifyAuthTokenAndFetchProfile(owner: MyFeedViewModel) = owner.viewModelScope.launch { VerifyTokenTask(owner).run() }

