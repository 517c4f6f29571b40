// Bridge: the shrunk build's per-file name for ViewTreeObserver.OnPreDrawListener (Coil's view size listener).
package sizing

typealias PreDrawListener = android.view.ViewTreeObserver.OnPreDrawListener
