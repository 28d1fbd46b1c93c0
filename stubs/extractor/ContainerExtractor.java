// Stand-in: a media player library's container extractor, which no registry serves under this name.
package extractor;

public class ContainerExtractor implements Extractor {
}
