/*
 * Minimal capturer contract with one start call and one stop call.
 */
package live.hms.video.media.capturers

interface HMSCapturer {
    fun start()
    fun stop()
}
