// Stand-in: a media player library's media extractor (extractor.Extractor), which no registry serves under this name.
package extractor;

public interface Extractor {
}
