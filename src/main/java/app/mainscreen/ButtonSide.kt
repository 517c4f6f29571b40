// App class: the main screen's callbacks (MainScreenActions) under the name the chain ModalOverlayContent → BannerContent → ScaffoldContent gives them.
package app.mainscreen

typealias ButtonSide = MainScreenActions
