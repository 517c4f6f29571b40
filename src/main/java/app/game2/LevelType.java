/*
 * Lists nine levels in order, each carrying a drawable id, a title string id and four integers:
 * amount, exchangeFactor, wager and pinCoinsForLevel. Across the levels amount rises from 200 to
 * 25000 and exchangeFactor falls by 2 each step from 30 to 14. Wager steps down from 60 to 50 to
 * 40, and pinCoinsForLevel rises from 5 to 100. getEntries returns a list cached at class load,
 * and each getter returns its field unchanged.
 */
package app.game2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LevelType
{
    /**
     * Columns follow the constructor: image, title, amount, exchangeFactor, wager,
     * pinCoinsForLevel. LEVEL_1 therefore has amount 200, factor 30, wager 60 and 5 pin coins.
     */
    LEVEL_1(R.drawable.circle49,
            R.string.level_1,200,30,60,5),
    LEVEL_2(R.drawable.circle50,
            R.string.level_2, 1000,28,60,20),
    LEVEL_3(R.drawable.circle51,
            R.string.level_3, 2000,26,60,40),
    LEVEL_4(R.drawable.circle52,
            R.string.level_4, 3500,24,60,50),
    LEVEL_5(R.drawable.circle53,
            R.string.level_5, 5000,22,60,60),
    LEVEL_6(R.drawable.circle54,
            R.string.level_6, 10000,20,50,70),
    LEVEL_7(R.drawable.circle55,
            R.string.level_7, 15000,18,50,80),
    LEVEL_8(R.drawable.circle57,
            R.string.level_8, 20000,16,50,90),
    LEVEL_9(R.drawable.circle56,
            R.string.level_9, 25000,14,40,100);
    
    private static final EnumEntries<LevelType> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final ButtonSide Companion = new ButtonSide();
    private final int image;
    private final int title;
    private final int amount;
    private final int exchangeFactor;
    private final int wager;
    private final int pinCoinsForLevel;
    
    
    LevelType(int image, int title, int amount, int exchangeFactor, int wager, int pinCoinsForLevel) {
        this.image = image;
        this.title = title;
        this.amount = amount;
        this.exchangeFactor = exchangeFactor;
        this.wager = wager;
        this.pinCoinsForLevel = pinCoinsForLevel;
    }
    
    @NotNull
    public static EnumEntries<LevelType> getEntries()
    {
        return LevelType.ENTRIES;
    }
    
    public final int getAmount()
    {
        return this.amount;
    }
    
    public final int getExchangeFactor()
    {
        return this.exchangeFactor;
    }
    
    public final int getImage()
    {
        return this.image;
    }
    
    public final int getPinCoinsForLevel()
    {
        return this.pinCoinsForLevel;
    }
    
    public final int getTitle()
    {
        return this.title;
    }
    
    public final int getWager()
    {
        return this.wager;
    }
}
