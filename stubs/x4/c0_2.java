// Stand-in: Glide's recyclable buffered stream under the obfuscated name x4.c0_2, which no registry serves
// under this name: a buffered stream that supports mark and reset.
package x4;

import java.io.BufferedInputStream;
import java.io.InputStream;
import r4.b_2;

public final class c0_2 extends BufferedInputStream {
    public c0_2(InputStream in, b_2 arrayPool) {
        super(in);
    }
}
