// Stand-in: a declaration of kotlin-reflect's shaded package-fragment descriptor, which no registry serves
// under this name; only the members that yj/PackageFragmentDescriptorImpl overrides.
package reflect

import org.jetbrains.kotlin.descriptors.ModuleDescriptor
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.name.FqName

interface PackageFragmentDescriptor {
    fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R
    fun getContainingDeclaration(): ModuleDescriptor
    fun getFqName(): FqName
    fun getSource(): SourceElement
}
