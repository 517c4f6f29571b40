/*
 * Defines the fixed set of six chips. Each chip ties a drawable id, a string id and an integer
 * amount together, and the enum exposes them through a cached entry list and plain getters.
 */
package app.game2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChipType
{
    /**
     * Arguments follow the constructor: image, text, amount. Images repeat, with ic_leaf on CHIP_1
     * and CHIP_6 and ic_face on CHIP_2 and CHIP_5, so only the constant itself tells two chips
     * apart.
     */
    CHIP_1(R.drawable.ic_leaf, R.string.chip_name1, 30),
    CHIP_2(R.drawable.ic_face, R.string.chip_name2, 50),
    CHIP_3(R.drawable.ic_desktop, R.string.chip_name3, 55),
    CHIP_4(R.drawable.ic_home, R.string.chip_name4, 150),
    CHIP_5(R.drawable.ic_face, R.string.chip_name5, 50),
    CHIP_6(R.drawable.ic_leaf, R.string.chip_name6, 10);
    
    /**
     * Built once at class load from values(), so getEntries hands back the same list on every
     * call.
     */
    private static final EnumEntries<ChipType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int image;
    private final int text;
    private final int amount;
    
    
    ChipType(int image, int text, int amount) {
        this.image = image;
        this.text = text;
        this.amount = amount;
    }
    
    @NotNull
    public static EnumEntries<ChipType> getEntries()
    {
        return ChipType.ENTRIES;
    }
    
    public final int getAmount()
    {
        return this.amount;
    }
    
    public final int getImage()
    {
        return this.image;
    }
    
    public final int getText()
    {
        return this.text;
    }
}
