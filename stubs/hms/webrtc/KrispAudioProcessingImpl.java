// Stand-in for the native noise-suppression processor of an outside WebRTC build, which no
// registry serves here. It keeps the model and the on/off state; it processes no audio.
package hms.webrtc;

public class KrispAudioProcessingImpl implements AudioProcessingFactory {

    private byte[] model;
    private boolean enabled;

    public void InitWithData(byte[] model, String libraryName) {
        this.model = model;
    }

    public void Enable(boolean enable) {
        enabled = enable && model != null;
    }

    public boolean IsEnabled() {
        return enabled;
    }
}
