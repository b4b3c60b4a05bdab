// Stand-in for the WebRTC video track: it keeps the sinks that frames would be delivered to.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack {

    private final List<VideoSink> sinks = new ArrayList<>();

    public void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    public List<VideoSink> getSinks() {
        return sinks;
    }
}
