/*
 * Base for simple types that forward their constructor, arguments, nullability, member scope and
 * attributes to a wrapped delegate. Subclasses supply the delegate and a way to wrap a new one.
 * Refining a type refines the delegate and rewraps it, so the wrapper keeps its kind.
 */
package types

import org.jetbrains.kotlin.resolve.scopes.MemberScope
import org.jetbrains.kotlin.types.SimpleType
import org.jetbrains.kotlin.types.TypeAttributes
import org.jetbrains.kotlin.types.TypeConstructor
import org.jetbrains.kotlin.types.TypeProjection
import org.jetbrains.kotlin.types.checker.KotlinTypeRefiner

abstract class DelegatingSimpleType : SimpleType() {
    abstract val delegate: SimpleType

    abstract fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType

    /**
     * Constructor, arguments and member scope are final, so subclasses can override only
     * nullability and attributes.
     */
    final override val constructor: TypeConstructor get() = delegate.constructor

    final override val arguments: List<TypeProjection> get() = delegate.arguments

    override val isMarkedNullable: Boolean get() = delegate.isMarkedNullable

    final override val memberScope: MemberScope get() = delegate.memberScope

    override val attributes: TypeAttributes get() = delegate.attributes

    /**
     * The cast throws ClassCastException if the refiner returns a type that is not a SimpleType.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): SimpleType =
        replaceDelegate(
            kotlinTypeRefiner.refineType(delegate) as SimpleType
        )
}
