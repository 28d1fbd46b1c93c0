// Stand-in: Kotlin compiler type classes under renamed names, for dead code in app/util2/DataUtils.
package types

typealias ResolvedType = org.jetbrains.kotlin.types.KotlinType
typealias Substitutor = org.jetbrains.kotlin.types.TypeSubstitutor
typealias TypeConstructorInfo = org.jetbrains.kotlin.types.TypeConstructor
typealias VarianceKind = org.jetbrains.kotlin.types.Variance
