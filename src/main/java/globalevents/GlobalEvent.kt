// App class: what the global modal state holds: a modal to show (ShowModal) or none (HideModal).
package globalevents

sealed class GlobalEvent

object HideModal : GlobalEvent()
