/*
 * Specializes FieldSource to sources whose field type is CodingField.
 */
package app.coding;

public interface CodingFieldSource<T> extends FieldSource<T, CodingField> {
}
