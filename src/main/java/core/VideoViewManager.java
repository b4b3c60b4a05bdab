/*
 * Manages one VideoView's link to a WebRTC VideoTrack. attachTrack initialises the view and adds
 * it as the track's sink. releaseTrack and disposeTrack both detach it first, then either clear
 * the image or release the view.
 */
package core;

import org.webrtc.RendererCommon;
import org.webrtc.VideoTrack;

import live.videosdk.rtc.android.VideoView;

/**
 * Connects one VideoView to the track it renders.
 */
public class VideoViewManager {

    private final VideoView videoView;
    private VideoTrack videoTrack;

    public VideoViewManager(VideoView videoView) {
        this.videoView = videoView;
    }

    public void attachTrack(VideoTrack videoTrack, RendererCommon.RendererEvents rendererEvents) {
        this.videoTrack = videoTrack;
        videoView.init(rendererEvents);
        videoTrack.addSink(videoView);
    }

    public void releaseTrack() {
        removeSink();
        videoView.clearImage();
    }

    public void disposeTrack() {
        removeSink();
        videoView.release();
    }

    /**
     * Clearing the field lets a repeated release or dispose skip the sink removal.
     */
    private void removeSink() {
        if (videoTrack != null) {
            videoTrack.removeSink(videoView);
            videoTrack = null;
        }
    }
}
