/*
 * Holds the local IPv4 and IPv6 address strings for JSON, and toString prints them under the name
 * Network.
 */
package app.device.info

import com.google.gson.annotations.SerializedName

data class Network2(
    @field:SerializedName("local_ipv4") val localIpv4: String,
    @field:SerializedName("local_ipv6") val localIpv6: String
) {
    override fun toString(): String = "Network(localIpv4=$localIpv4, localIpv6=$localIpv6)"
}
