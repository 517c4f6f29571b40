// Bridge: the shrunk build's name for constraintlayout-core's CLNumber.
package W0

import androidx.constraintlayout.core.parser.CLNumber

typealias e_2 = CLNumber
