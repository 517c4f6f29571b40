// Bridge: the shrunk build's name for accompanist's granted permission status.
package M2

typealias e_2 = com.google.accompanist.permissions.PermissionStatus.Granted
