// App enum written from its caller (app.ui.compose3.GridItemContent): the column of a two-column grid a card stands in.
package app.model

enum class Side { LEFT, RIGHT }
