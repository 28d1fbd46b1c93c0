// Stand-in: the Kotlin compiler's descriptor helpers under a renamed name, for dead code in app/util2/DataUtils.
package resolve

import org.jetbrains.kotlin.descriptors.DeclarationDescriptor
import org.jetbrains.kotlin.resolve.descriptorUtil.builtIns

object DescriptorHelpers {
    fun builtInsOf(descriptor: DeclarationDescriptor) = descriptor.builtIns
}
