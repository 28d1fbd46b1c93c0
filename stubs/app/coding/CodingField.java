// Stand-in: the field type of an unidentified outside library (app.coding.CodingField), which no registry
// serves under this name; CodingFieldSource only names it.
package app.coding;

public class CodingField {
}
