// Stand-in: an analytics SDK's shake callback (here named sensor.ShakeHandler), which no registry serves
// under this name.
package sensor;

public interface ShakeHandler extends ShakeDetector.ShakeCallback {
    void onShake();
}
