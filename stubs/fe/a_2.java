// Stand-in: a barcode library's format enumeration under the name fe.a_2, which no registry
// serves under this name; nothing here calls its members.
package fe;

public enum a_2 {
}
