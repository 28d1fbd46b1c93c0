// Stand-in: a media player library's decoder reuse evaluation (DecoderReuseEvaluation), which no registry serves under this name; it is only named here.
package decoder;

public class DecoderReuseEvaluation {
}
