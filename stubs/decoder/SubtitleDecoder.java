// Stand-in: a media player library's subtitle decoder, which no registry serves under this name; only its frame
// predicate FramePredicate.
package decoder;

public class SubtitleDecoder {
    public interface FramePredicate {
        boolean evaluate(int first, int second, int third, int fourth, int fifth);
    }
}
