/*
 * Checks VideoView's own attachTrack, releaseTrack and disposeTrack. Attaching makes the view the
 * track's only sink. releaseTrack removes it without releasing the view, and disposeTrack removes
 * it and calls release.
 */
package live.videosdk.rtc.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.webrtc.RendererCommon
import org.webrtc.VideoTrack

@RunWith(RobolectricTestRunner::class)
class VideoViewTest {
    private val events = object : RendererCommon.RendererEvents {}

    @Test
    fun attachReleaseAndDisposeMoveTheViewOnAndOffTheTrack() {
        var released = false
        // Overriding release records the call, which tells disposeTrack apart from releaseTrack.
        val view = object : VideoView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build()) {
            override fun release() {
                released = true
            }
        }
        val track = VideoTrack()

        view.attachTrack(track, events)
        assertEquals(listOf(view), track.sinks)
        view.releaseTrack()
        assertTrue(track.sinks.isEmpty())
        assertFalse(released)

        view.attachTrack(track, events)
        view.disposeTrack()
        assertTrue(track.sinks.isEmpty())
        assertTrue(released)

        // A null track must be accepted without throwing.
        VideoView(RuntimeEnvironment.getApplication()).attachTrack(null, events)
    }
}
