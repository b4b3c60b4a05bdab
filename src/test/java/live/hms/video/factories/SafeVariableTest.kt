/*
 * Checks SafeVariable. The first initialize block runs on a thread named safe-variable-thread, and
 * its value wins over later blocks. After reset, the next initialize sets a new value.
 */
package live.hms.video.factories

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafeVariableTest {
    /**
     * Blocks on get() for at most five seconds, so a value that never arrives fails the test
     * instead of hanging it.
     */
    private fun <T> SafeVariable<T>.await() = runBlocking { withTimeout(5000) { get() } }

    @Test
    fun initializeRunsOnItsThreadAndKeepsTheFirstValue() {
        val variable = SafeVariable<String>()
        variable.initialize { Thread.currentThread().name }
        variable.initialize { "second" }
        assertEquals("safe-variable-thread", variable.await())
    }

    @Test
    fun resetTakesTheNextValue() {
        val variable = SafeVariable<String>()
        variable.initialize { "first" }
        assertEquals("first", variable.await())

        variable.reset()
        variable.initialize { "after reset" }
        assertEquals("after reset", variable.await())
    }
}
