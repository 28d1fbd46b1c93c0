// Stand-in: a barcode library's bit matrix under the name ie.b_2, which no registry serves under
// this name; nothing here calls its members.
package ie;

public class b_2 {
}
