// Stand-in: a media player library's codec description (codec.CodecInfo), which no registry serves under this name: its
// name.
package codec;

public class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
