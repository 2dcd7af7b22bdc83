/*
 * Verifies the stored token; a missing token or failed verification deletes it, while success with
 * a UUID saves it and fetches topics.
 */
package app.navigation

import kotlinx.coroutines.flow.first
import no.pririno.newsapp.api.login.VerifyTokenModel

internal suspend fun syncTopics(topicsViewModel: TopicsViewModel) {
    topicsViewModel.authenticator.token?.also { access_token ->
        val verifyTokenModel: VerifyTokenModel? =
            topicsViewModel.authenticator.requestVerification(access_token)
        // A model whose isSuccess is null takes the else branch; success without a uuid does
        // nothing.
        if (verifyTokenModel == null || verifyTokenModel.isSuccess == false) topicsViewModel.authenticator.deleteAccessToken()
        else verifyTokenModel.uuid?.also { uuid: String ->
            topicsViewModel.storageUtils.saveUuid(uuid)
            // The user id is read back as the flow's first value after saving, not taken from
            // uuid.
            val userId = topicsViewModel.storageUtils.uuidFlow().first()
            topicsViewModel.fetchTopics(access_token, userId)
        }
    }
        ?: topicsViewModel.authenticator.deleteAccessToken()
}
