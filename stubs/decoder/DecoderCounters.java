// Stand-in: a media player library's decoder counters (DecoderCounters), which no registry serves under this name; it is only named here.
package decoder;

public class DecoderCounters {
}
