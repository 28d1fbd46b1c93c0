// Stand-in: a media player library's extractor factory (extractor.ExtractorsFactory), which no registry serves under this
// name.
package extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
