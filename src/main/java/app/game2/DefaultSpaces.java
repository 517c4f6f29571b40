/*
 * Holds one shared T.c_2 built from GameItem.DEFAULT, false and a fixed integer.
 */
package app.game2;

public abstract class DefaultSpaces
{
    public static final T.c_2 defaultSpace = new T.c_2(GameItem.DEFAULT, false, 1788842913);
}
