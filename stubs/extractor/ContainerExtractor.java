// Stand-in: a media player library's container extractor (here named extractor.ContainerExtractor), which no registry serves under this name.
package extractor;

public class ContainerExtractor implements Extractor {
}
