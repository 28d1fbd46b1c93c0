// Stand-in: Kotlin compiler descriptors under renamed names, for dead code in app/util2/DataUtils.
package descriptors

typealias ParameterizedClassifier = org.jetbrains.kotlin.descriptors.ClassifierDescriptorWithTypeParameters
typealias TypeParameterNode = org.jetbrains.kotlin.descriptors.TypeParameterDescriptor
typealias TypeParameterOwner = org.jetbrains.kotlin.descriptors.CallableDescriptor
