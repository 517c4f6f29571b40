// Bridge: the shrunk build's name for OkHttp's internal Util (b = checkDuration).
package C6

import java.util.concurrent.TimeUnit
import okhttp3.internal.checkDuration

object b_2 {
    @JvmStatic
    fun b(unit: TimeUnit, duration: Long): Int = checkDuration("timeout", duration, unit)
}
