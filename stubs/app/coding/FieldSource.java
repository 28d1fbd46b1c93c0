// Stand-in: the field-source type of an unidentified outside library (app.coding.FieldSource), which no
// registry serves under this name; CodingFieldSource only extends it.
package app.coding;

public interface FieldSource<T, F> {
}
