// Stand-in for the WebRTC video sink type: the served Android WebRTC builds render through native
// libraries built for devices, which can't load under Robolectric.
package org.webrtc;

public interface VideoSink {
}
