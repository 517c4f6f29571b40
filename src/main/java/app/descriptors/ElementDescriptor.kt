// Bridge: the shrunk build's per-file name for kotlinx-serialization's SerialDescriptor (members called as functions).
package app.descriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

typealias ElementDescriptor = SerialDescriptor

fun SerialDescriptor.kind(): SerialKind = kind

fun SerialDescriptor.elementCount(): Int = elementsCount

fun SerialDescriptor.elementName(index: Int): String = getElementName(index)

fun SerialDescriptor.elementAnnotations(index: Int): List<Annotation> = getElementAnnotations(index)
