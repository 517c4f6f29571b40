// Bridge: the shrunk build's name for kotlinx-serialization's ClassSerialDescriptorBuilder (b = annotations).
package u6

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

typealias a_2 = ClassSerialDescriptorBuilder

var ClassSerialDescriptorBuilder.b: List<Annotation>
    get() = annotations
    set(value) {
        annotations = value
    }
