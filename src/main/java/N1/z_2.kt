// Bridge: the shrunk build's name for navigation's NavGraphBuilder.
package N1

import androidx.navigation.NavGraphBuilder

typealias z_2 = NavGraphBuilder
