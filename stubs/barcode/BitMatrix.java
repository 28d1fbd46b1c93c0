// Stand-in: a barcode library's bit matrix, which no registry serves under this name; nothing here calls its members.
package barcode;

public class BitMatrix {
}
