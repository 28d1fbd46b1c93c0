/*
 * Substitution that turns each listed type constructor into a star projection of its type
 * parameter and leaves every other constructor as it is.
 */
package types

import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor
import org.jetbrains.kotlin.types.TypeConstructor
import org.jetbrains.kotlin.types.TypeConstructorSubstitution
import org.jetbrains.kotlin.types.TypeUtils

class ParameterSubstitution(parameters: ArrayList<TypeConstructor>) : TypeConstructorSubstitution() {
    val parameters: List<TypeConstructor> = parameters

    override fun get(key: TypeConstructor) =
        if (parameters.any { it == key }) {
            // A matched key's descriptor must be a TypeParameterDescriptor, or the cast throws.
            TypeUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor)
        } else {
            // Null means no substitution applies to this key.
            null
        }
}
