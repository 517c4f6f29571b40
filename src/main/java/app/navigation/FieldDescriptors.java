/*
 * Holds thirty-six T.c_2 constants, each built once at class load from one content entry, the flag
 * false and a distinct integer. Thirty take RouteContent.screen0 through screen29, each exactly
 * once, and six take DestinationContent entries. The class is abstract and has only static fields,
 * so it is used through those fields and is never instantiated.
 */
package app.navigation;

public abstract class FieldDescriptors {
    /**
     * The first three use screen0, screen11 and screen22; the runs from descriptor10 onward skip
     * those, so no screen appears twice.
     */
    public static final T.c_2 descriptor01 = new T.c_2(
        RouteContent.screen0,
        false,
        47952261
    );

    /**
     * Every constant passes false as its second argument, so the entries differ only in content
     * and integer.
     */
    public static final T.c_2 descriptor02 = new T.c_2(
        RouteContent.screen11,
        false,
        -1992688324
    );

    public static final T.c_2 descriptor03 = new T.c_2(
            RouteContent.screen22,
        false,
        1018837509
    );

    /**
     * descriptor04 to descriptor09 are the only ones built from DestinationContent: plain, sheet,
     * sheet provider, game with data, plain alt, then game by id.
     */
    public static final T.c_2 descriptor04 = new T.c_2(
        DestinationContent.SCREEN_PLAIN,
        false,
        -1236664256
    );

    public static final T.c_2 descriptor05 = new T.c_2(
        DestinationContent.SECTION_SHEET,
        false,
        -979868228
    );

    public static final T.c_2 descriptor06 = new T.c_2(
        DestinationContent.SECTION_SHEET_PROVIDER,
        false,
        -1864604035
    );

    public static final T.c_2 descriptor07 = new T.c_2(
        DestinationContent.GAME_SCREEN_WITH_DATA,
        false,
        -2121400063
    );
    public static final T.c_2 descriptor08 = new T.c_2(
        DestinationContent.SCREEN_PLAIN_ALT,
        false,
        1288831426
    );
    public static final T.c_2 descriptor09 = new T.c_2(
        DestinationContent.GAME_SCREEN_BY_ID,
        false,
        404095619
    );
    /**
     * descriptor10 to descriptor19 map to screen1 through screen10 in order.
     */
    public static final T.c_2 descriptor10 = new T.c_2(
        RouteContent.screen1,
            false,
            -480640188
    );
    public static final T.c_2 descriptor11 = new T.c_2(
        RouteContent.screen2,
        false,
        1828513720
    );
    public static final T.c_2 descriptor12 = new T.c_2(
        RouteContent.screen3,
        false,
        943777913
    );
    public static final T.c_2 descriptor13 = new T.c_2(
        RouteContent.screen4,
        false,
        59042106
    );
    public static final T.c_2 descriptor14 = new T.c_2(
        RouteContent.screen5,
        false,
        -825693701
    );
    public static final T.c_2 descriptor15 = new T.c_2(
        RouteContent.screen6,
        false,
        -1710429508
    );
    public static final T.c_2 descriptor16 = new T.c_2(
        RouteContent.screen7,
        false,
        1699801981
    );
    public static final T.c_2 descriptor17 = new T.c_2(
        RouteContent.screen8,
        false,
        815066174
    );
    public static final T.c_2 descriptor18 = new T.c_2(
        RouteContent.screen9,
        false,
        -69669633
    );
    public static final T.c_2 descriptor19 = new T.c_2(
        RouteContent.screen10,
        false,
        -954405440
    );
    /**
     * descriptor20 to descriptor29 continue with screen12 through screen21, since descriptor02
     * already uses screen11.
     */
    public static final T.c_2 descriptor20 = new T.c_2(
        RouteContent.screen12,
        false,
        -1839141247
    );
    public static final T.c_2 descriptor21 = new T.c_2(
        RouteContent.screen13,
        false,
        1545627454
    );
    public static final T.c_2 descriptor22 = new T.c_2(
        RouteContent.screen14,
        false,
        171507479
    );
    public static final T.c_2 descriptor23 = new T.c_2(
        RouteContent.screen15,
        false,
        -713228328
    );
    public static final T.c_2 descriptor24 = new T.c_2(
        RouteContent.screen16,
        false,
        -1597964135
    );
    public static final T.c_2 descriptor25 = new T.c_2(
        RouteContent.screen17,
        false,
        1812267354
    );
    public static final T.c_2 descriptor26 = new T.c_2(
        RouteContent.screen18,
        false,
        927531547
    );
    public static final T.c_2 descriptor27 = new T.c_2(
        RouteContent.screen19,
        false,
        42795740
    );
    public static final T.c_2 descriptor28 = new T.c_2(
        RouteContent.screen20,
        false,
        -841940067
    );
    public static final T.c_2 descriptor29 = new T.c_2(
        RouteContent.screen21,
        false,
        -1726675874
    );
    /**
     * descriptor30 to descriptor36 cover screen23 through screen29, skipping screen22, which
     * descriptor03 already uses.
     */
    public static final T.c_2 descriptor30 = new T.c_2(
        RouteContent.screen23,
        false,
        1683555615
    );
    public static final T.c_2 descriptor31 = new T.c_2(
        RouteContent.screen24,
        false,
        798819808
    );
    public static final T.c_2 descriptor32 = new T.c_2(
        RouteContent.screen25,
        false,
        -1485498762
    );
    public static final T.c_2 descriptor33 = new T.c_2(
        RouteContent.screen26,
        false,
        1924732727
    );
    public static final T.c_2 descriptor34 = new T.c_2(
        RouteContent.screen27,
        false,
        1039996920
    );
    public static final T.c_2 descriptor35 = new T.c_2(
        RouteContent.screen28,
        false,
        155261113
    );
    /**
     * Last constant, for screen29.
     */
    public static final T.c_2 descriptor36 = new T.c_2(
        RouteContent.screen29,
        false,
        -729474694
    );
}
