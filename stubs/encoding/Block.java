// Stand-in: a barcode library's matrix row (here named encoding.Block), which no registry serves under this
// name: a row of module bytes of the given width.
package encoding;

public final class Block {
    public final byte[] data;

    public Block(int width) {
        data = new byte[width];
    }
}
