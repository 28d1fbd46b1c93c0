// Stand-in: a declaration of kotlin-reflect's shaded non-root declaration descriptor base, which no
// registry serves under this name; only what yj/PackageFragmentDescriptorImpl uses.
package reflect

import org.jetbrains.kotlin.descriptors.ModuleDescriptor
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.name.Name

abstract class DeclarationDescriptorNonRootImpl(
    private val containing: ModuleDescriptor, val annotations: Annotations, val name: Name, private val source: SourceElement,
) {
    open fun getContainingDeclaration(): Any = containing
}
