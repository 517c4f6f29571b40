// App class: LevelType's companion object, under the name the shrunk build gives it (the code calls nothing on it).
package app.game2

class ButtonSide
