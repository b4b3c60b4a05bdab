// Stand-in for the audio-processing factory type of an outside WebRTC build, which no registry
// serves here.
package hms.webrtc;

public interface AudioProcessingFactory {
}
