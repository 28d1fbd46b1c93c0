// Stand-in: a barcode library's bit matrix under the name barcode.BitMatrix, which no registry serves under
// this name; nothing here calls its members.
package barcode;

public class BitMatrix {
}
