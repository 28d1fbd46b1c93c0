// Stand-in: a barcode library's format enumeration, which no registry serves under this name; nothing here calls its
// members.
package barcode;

public enum BarcodeFormat {
}
