// Stand-in for WebRTC's renderer callbacks.
package org.webrtc;

public class RendererCommon {

    public interface RendererEvents {
    }
}
