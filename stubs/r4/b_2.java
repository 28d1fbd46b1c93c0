// Stand-in: Glide's array pool under the obfuscated name r4.b_2, which no registry serves under this name;
// it is the real ArrayPool type.
package r4;

public interface b_2 extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
