// Stand-in: a media player library's container extractor (container.ContainerExtractor), which no registry serves under
// this name.
package container;

import extractor.Extractor;

public class ContainerExtractor implements Extractor {
}
