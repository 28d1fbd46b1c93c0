// Stand-in: a media player library's codec utilities (codec.CodecUtil), which no registry serves under this name: the
// codec name pattern and the scoring callback.
package codec;

import java.util.regex.Pattern;

public final class CodecUtil {
    public static final Pattern NAME_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private CodecUtil() {
    }

    public interface ScoreProvider {
        int score(Object codec);
    }
}
