/*
 * A random id makes repeated, equal payloads distinct events for collectors.
 */
package globalevents

import java.util.UUID

data class UniqueEvent<out T>(val payload: T, val id: String = UUID.randomUUID().toString())
