// Bridge: the shrunk build's name for Coil's SVG decoder factory.
package e2

typealias v_2 = coil.decode.SvgDecoder.Factory
