package app.webpage

suspend fun SubscribeViewModel.refreshSubscriptions() {
    // Only triggers the repository refresh action.
    topicsRepository.refreshAction.refresh()
}
