/*
 * A WebRTC SurfaceViewRenderer that passes track attach, release and dispose requests to a
 * VideoViewManager built around this view.
 */
package live.videosdk.rtc.android;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import core.VideoViewManager;

public class VideoView extends SurfaceViewRenderer {

    /**
     * Created in the field initializer, before either constructor body runs, with this view passed
     * in.
     */
    public final VideoViewManager videoViewManager = new VideoViewManager(this);

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private VideoViewManager getVideoViewManager() {
        return videoViewManager;
    }

    public final void attachTrack(VideoTrack videoTrack, RendererCommon.RendererEvents rendererEvents) {
        // A null track returns before the manager is called, so whatever is already attached stays
        // unchanged.
        if (videoTrack == null) {
            return;
        }
        getVideoViewManager().attachTrack(videoTrack, rendererEvents);
    }

    public final void releaseTrack() {
        getVideoViewManager().releaseTrack();
    }

    public final void disposeTrack() {
        getVideoViewManager().disposeTrack();
    }
}
