// Stand-in: Glide's byte-buffer utilities under the obfuscated name j5.a_2, which no registry serves under
// this name; `c` rewinds the buffer.
package j5;

import java.nio.ByteBuffer;

public final class a_2 {
    private a_2() {
    }

    public static void c(ByteBuffer buffer) {
        buffer.rewind();
    }
}
