/*
 * Requests verification of the stored token, then calls verifyToken and ignores its result; the
 * topic refresh loads only when isSuccess is true.
 */
package app.topics

class VerifyTokenTask(private val owner: MyFeedViewModel) {
    suspend fun run() {
        val tokenParamResult = owner.loginRepository.token
        val requestVerifyResult = owner.loginRepository.requestVerification(tokenParamResult)

        owner.loginRepository.verifyToken()

        if (requestVerifyResult.isSuccess == true) {
            owner.topicRepository.refreshAction.load()
        }
    }
}
