// Stand-in: declarations of the Kotlin compiler's type attribute and its key registry (here in package
// types), which no registry serves under these names; only the members that app/collections uses.
package types

import app.collections.KeyRegistry

open class Attribute

object Attributes {
    @JvmField
    val registry = KeyRegistry()
}
