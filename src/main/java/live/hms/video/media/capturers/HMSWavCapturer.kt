package live.hms.video.media.capturers

import android.content.Context
import live.hms.video.utils.HMSLogger
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Streams raw PCM from a WAV raw resource in 10 ms chunks. Sample rate, channel count and bit
 * depth come from the constructor, not from the file header.
 */
class HMSWavCapturer(
    val context: Context,
    private val sampleRate: Int,
    private val numChannels: Int = 1, // Default to mono (1 channel); use 2 for stereo
    private val bitsPerSample: Int = 16 // Default to 16-bit
) : HMSCapturer {

    private val TAG = "HMSWavCapturer"
    private val isStarted = AtomicBoolean(false) // Track if the capturer is initialized and running
    private val lock = Object() // Lock for thread safety
    private var fileInputStream: InputStream? = null // Input stream to read the WAV file
    private var bytesPer10ms: Int = -1

    override fun start() {
    
    }

    override fun stop() {
       
    }

    fun isStarted() = isStarted

    /**
     * Loads and initializes a WAV file for capture from a raw resource.
     * @param resId raw resource id of the WAV file.
     * @throws IOException if the file cannot be loaded or is invalid.
     */
    @Throws(IOException::class)
    fun loadUrl(resId: Int ) {
        synchronized(lock) {
            HMSLogger.d(TAG, "loadUrl")
            // Set before opening so reads are accepted. Every failure path below resets it to
            // false.
            isStarted.set(true)

            fileInputStream?.apply {
                try { close() } catch (ignored: Throwable) {}
            }

            // Open the WAV file as a stream
            fileInputStream = context.resources.openRawResource(resId)
                ?: throw IllegalStateException("Failed to open raw resource for resource id: $resId")

            // Skip the 44-byte WAV header (assuming it's standard)
            val headerSize = 44L
            // A skip shorter than 44 bytes is treated as a truncated header.
            val skippedBytes = fileInputStream!!.skip(headerSize)
            if (skippedBytes < headerSize) {
                isStarted.set(false)
                HMSLogger.e(TAG, "Invalid or corrupt WAV file (header too short).")
                throw IllegalArgumentException("Invalid or corrupt WAV file: header too short")
            }

            // Calculate the number of bytes needed for 10ms of audio
            bytesPer10ms = (sampleRate * (bitsPerSample / 8) * numChannels * 10) / 1000

            // Example: 48000 Hz, 16-bit, mono gives 48000*2*1*10/1000 = 960 bytes. Integer
            // division makes this 0 when bitsPerSample < 8 or the rate is very low.
            if (bytesPer10ms <= 0) {
                isStarted.set(false)
                HMSLogger.e(TAG, "Invalid WAV file: bytesPer10ms <= 0")
                throw IllegalStateException("Invalid WAV file: bytesPer10ms <= 0")
            }

            HMSLogger.d(TAG, "WAV file loaded successfully.")
        }
    }

    /**
     * Closes the capturer and releases resources.
     */
    fun close() {
        synchronized(lock) {
            HMSLogger.d(TAG, "close")
            isStarted.set(false)

            // The stream is closed but not cleared. Later reads still return false because
            // isStarted is false.
            fileInputStream?.apply {
                try { close() } catch (ignored: Throwable) {}
            }
        }
    }

    /**
     * Reads the next 10ms of audio data into the provided buffer.
     * @param destBuffer Buffer to store the read audio data.
     * @return True if more data is available, false if the end of the file is reached.
     */
    fun readNext10ms(destBuffer: ByteBuffer): Boolean {
        synchronized(lock) {
            if (!isStarted.get()) {
                HMSLogger.e(TAG, "WAV file not loaded.")
                return false
            }

            // After clear, destBuffer needs at least bytesPer10ms bytes of capacity, or put throws
            // BufferOverflowException.
            destBuffer.order(ByteOrder.LITTLE_ENDIAN)
            destBuffer.clear()

            val buffer = ByteArray(bytesPer10ms)

            val bytesRead = fileInputStream?.read(buffer, 0, bytesPer10ms) ?: return false

            // Any short read, including a final partial chunk, is dropped and ends playback.
            if (bytesRead < bytesPer10ms) {
                HMSLogger.d(TAG, "End of WAV file reached.")
                isStarted.set(false)
                return false
            }

            destBuffer.put(buffer)
            // Leaves the chunk readable from position 0 up to bytesPer10ms.
            destBuffer.flip()
            return true
        }
    }
}
