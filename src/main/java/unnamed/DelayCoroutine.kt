package unnamed

/**
 * Suspends the caller until waiter.wait() returns.
 */
class DelayCoroutine(val waiter: Waiter, val kind: Int) {

    // Every kind runs the same suspending wait.
    suspend fun invoke() {
        waiter.wait()
    }
}
