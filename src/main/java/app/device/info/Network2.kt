package app.device.info

import app.mapping.JsonKey

data class Network2(
    @field:JsonKey("local_ipv4") val localIpv4: String,
    @field:JsonKey("local_ipv6") val localIpv6: String
) {
    /**
     * Prints the label Network rather than the class name Network2.
     */
    override fun toString(): String = "Network(localIpv4=$localIpv4, localIpv6=$localIpv6)"
}
