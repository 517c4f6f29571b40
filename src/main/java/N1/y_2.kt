// Bridge: the shrunk build's name for navigation's NavGraph.
package N1

import androidx.navigation.NavGraph

typealias y_2 = NavGraph
