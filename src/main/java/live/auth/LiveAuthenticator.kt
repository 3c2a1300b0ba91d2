package live.auth

/**
 * Marks what AuthHolder authenticates for: the live presenters.
 */
interface LiveAuthenticator
