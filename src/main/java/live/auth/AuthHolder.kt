/*
 * Holds an authenticator and an HttpCanceller; cancel() aborts the shared HTTP client's calls.
 */
package live.auth

class AuthHolder(mLiveAuthenticator: LiveAuthenticator) {
    private var authenticator: LiveAuthenticator? = mLiveAuthenticator
    private var canceller: HttpCanceller? = HttpCanceller()

    fun cancel() {
        canceller?.cancelRequests()
    }
}
