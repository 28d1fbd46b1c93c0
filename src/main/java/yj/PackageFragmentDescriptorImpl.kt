/*
 * Base for package descriptors. It fixes the name from the FqName's short name, with empty
 * annotations and no source. It also sends visitors to visitPackageFragmentDescriptor and narrows
 * the container to a ModuleDescriptor.
 */
package yj

import org.jetbrains.kotlin.name.FqName
import org.jetbrains.kotlin.descriptors.ModuleDescriptor
import reflect.PackageFragmentDescriptor
import reflect.DeclarationDescriptorVisitor
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import reflect.DeclarationDescriptorNonRootImpl

/**
 * Descriptor of a package inside a module.
 */
abstract class PackageFragmentDescriptorImpl(
	module: ModuleDescriptor, private val fqName: FqName,
) : DeclarationDescriptorNonRootImpl(module, Annotations.Companion.EMPTY, fqName.shortNameOrSpecial(), SourceElement.NO_SOURCE), PackageFragmentDescriptor {
	
	/**
	 * Built once at construction; toString returns this fixed text.
	 */
	private val description: String = "package $fqName of $module"
	
	/**
	 * Final, so every subclass is visited as a package fragment.
	 */
	final override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
		return visitor.visitPackageFragmentDescriptor(this, data)
	}
	
	final override fun getContainingDeclaration(): ModuleDescriptor {
		// The cast throws if the container is not a module.
		return super<DeclarationDescriptorNonRootImpl>.getContainingDeclaration() as ModuleDescriptor
	}
	
	/**
	 * Returns the name given to the constructor, and subclasses cannot override it.
	 */
	final override fun getFqName(): FqName {
		return fqName
	}
	
	/**
	 * Subclasses may override this, but the base reports no source.
	 */
	override fun getSource(): SourceElement {
		return SourceElement.NO_SOURCE
	}
	
	override fun toString(): String {
		return description
	}
}
