// Stand-in: a media player library's bandwidth meter (network.TransferMeter), which no registry serves under this name;
// only its listener type.
package network;

public interface TransferMeter {
    interface EventListener {
    }
}
