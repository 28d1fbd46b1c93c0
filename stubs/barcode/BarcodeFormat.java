// Stand-in: a barcode library's format enumeration under the name barcode.BarcodeFormat, which no registry
// serves under this name; nothing here calls its members.
package barcode;

public enum BarcodeFormat {
}
