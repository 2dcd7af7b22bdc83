/*
 * Launches a topics refresh on the main dispatcher without waiting for it, then loads articles
 * while that refresh may still be running.
 */
package app.topics

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartupSyncTask(private val owner: MyFeedViewModel) {
    suspend fun run() {
        owner.viewModelScope.launch(Dispatchers.Main) { TopicsRefreshCoroutine(owner).refresh() }
        owner.articleRepository.articlesLoader.load()
    }
}
