// Stand-in: the Kotlin compiler's built-in types under a renamed package, for dead code in app/util2/DataUtils.
package builtins

typealias BuiltInTypes = org.jetbrains.kotlin.builtins.KotlinBuiltIns
