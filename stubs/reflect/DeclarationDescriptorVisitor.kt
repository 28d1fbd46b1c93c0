// Stand-in: a declaration of kotlin-reflect's shaded descriptor visitor, which no registry serves under
// this name.
package reflect

interface DeclarationDescriptorVisitor<R, D> {
    fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor, data: D): R
}
