/*
 * Triggers the topics repository refresh, and wraps that call as a coroutine body a launch call
 * can run.
 */
package app.webpage

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun SubscribeViewModel.refreshSubscriptions() {
    topicsRepository.refreshAction.load()
}

/** Runs refreshSubscriptions as a coroutine body (launch's block). */
class RefreshSubscriptionsCoroutine(
    private val viewModel: SubscribeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Returns COROUTINE_SUSPENDED if the refresh suspends, otherwise its result, without passing
     * through a dispatcher.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.refreshSubscriptions() }.startCoroutineUninterceptedOrReturn(completion)
}
