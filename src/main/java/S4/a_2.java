// Bridge: the shrunk build's name for the stdlib's KMappedMarker, for Java implementors (a sub-interface adding nothing; Java cannot see a typealias).
package S4;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
