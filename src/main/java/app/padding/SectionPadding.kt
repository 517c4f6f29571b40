// App type: one section's games as the games screen pages them, under the name the first commit's games section pieces (GamesScreenLambda, GamesSectionContent) give them.
package app.padding

import androidx.paging.compose.LazyPagingItems
import app.games2.GameItem

typealias SectionPadding = LazyPagingItems<GameItem>
