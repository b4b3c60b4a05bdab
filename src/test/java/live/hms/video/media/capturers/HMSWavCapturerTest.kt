/*
 * Checks how HMSWavCapturer reads 16-bit PCM from a raw resource in 10 ms chunks. A Resources
 * subclass serves a generated byte array as raw resource wavId, so each test sets the file
 * exactly: its length, its sample values and a zeroed header. The tests cover chunk boundaries,
 * the end of the file, reads with no file loaded or after close, and files or formats it rejects.
 */
package live.hms.video.media.capturers

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class HMSWavCapturerTest {
    private val wavId = 1

    /** A Context whose raw resource wavId is the given file. */
    private fun contextServing(file: ByteArray): Context {
        val app = RuntimeEnvironment.getApplication()
        val base = app.resources
        @Suppress("DEPRECATION")
        val resources = object : Resources(base.assets, base.displayMetrics, base.configuration) {
            // Any other id falls through to the real resources, so only wavId is replaced.
            override fun openRawResource(id: Int) =
                if (id == wavId) ByteArrayInputStream(file) else super.openRawResource(id)
        }
        return object : ContextWrapper(app) {
            override fun getResources() = resources
        }
    }

    /** A 44-byte header followed by 16-bit samples 0, 1, 2, ... */
    private fun wav(samples: Int): ByteArray {
        // The samples are little-endian and each value equals its index, so reading sample n gives
        // n back. The header bytes stay zero.
        val data = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        data.position(44)
        for (i in 0 until samples) data.putShort(i.toShort())
        return data.array()
    }

    @Test
    fun readsTheDataAfterTheHeaderIn10msChunks() {
        val capturer = HMSWavCapturer(contextServing(wav(1000)), 48000, 1, 16)
        capturer.loadUrl(wavId)
        // At 48000 Hz, mono and 16 bits, 10 ms is 480 samples times 2 bytes, which is 960 bytes.
        val buffer = ByteBuffer.allocate(960)

        assertTrue(capturer.readNext10ms(buffer))
        assertEquals(960, buffer.remaining())
        assertEquals(ByteOrder.LITTLE_ENDIAN, buffer.order())
        assertEquals(0.toShort(), buffer.getShort(0))
        // Byte offset 958 holds sample 479, the last of the first 480 samples.
        assertEquals(479.toShort(), buffer.getShort(958))

        assertTrue(capturer.readNext10ms(buffer))
        // The second chunk continues at sample 480, with no gap or overlap.
        assertEquals(480.toShort(), buffer.getShort(0))
        // 40 samples remain: a partial chunk ends the file.
        assertFalse(capturer.readNext10ms(buffer))
        // Once the end has been reached, every later read keeps returning false.
        assertFalse(capturer.readNext10ms(buffer))
    }

    @Test
    fun readsStopWithoutALoadedFile() {
        // Built with only the sample rate, relying on the constructor's defaults for the other
        // arguments.
        val capturer = HMSWavCapturer(contextServing(wav(2000)), 48000)
        val buffer = ByteBuffer.allocate(960)
        // With no file loaded yet, the read returns false rather than throwing.
        assertFalse(capturer.readNext10ms(buffer))

        capturer.loadUrl(wavId)
        // close ends reading even though a file was loaded.
        capturer.close()
        assertFalse(capturer.readNext10ms(buffer))
    }

    @Test
    fun badFilesAndFormatsAreRejected() {
        // 20 bytes is shorter than a 44-byte header, so loading must throw
        // IllegalArgumentException and leave nothing readable.
        val short = HMSWavCapturer(contextServing(ByteArray(20)), 48000)
        try {
            short.loadUrl(wavId)
            throw AssertionError("expected IllegalArgumentException")
        } catch (expected: IllegalArgumentException) {
        }
        assertFalse(short.readNext10ms(ByteBuffer.allocate(960)))

        // 4 bits per sample is less than one byte, so loading must throw IllegalStateException and
        // the capturer must not be left started.
        val noBytes = HMSWavCapturer(contextServing(wav(10)), 48000, 1, 4)
        try {
            noBytes.loadUrl(wavId)
            throw AssertionError("expected IllegalStateException")
        } catch (expected: IllegalStateException) {
        }
        assertFalse(noBytes.isStarted().get())
    }
}
