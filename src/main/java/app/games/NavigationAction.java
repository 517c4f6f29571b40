/*
 * Fixed set of navigation targets. getEntries returns one object built from values() when the
 * class initializes.
 */
package app.games;

import org.jetbrains.annotations.NotNull;

public enum NavigationAction {
   OPEN_PROFILE,
   OPEN_BALANCE,
   OPEN_BONUSES,
   OPEN_HISTORY,
   OPEN_SECURITY,
   OPEN_CASHBOX,
   OPEN_LINK,
   DEFAULT,
   NOTHING,
   OPEN_REG,
   OPEN_PROMO,
   OPEN_PROMO_ID,
   OPEN_MAIN,
   OPEN_GAME,
   OPEN_TOURNAMENTS,
   OPEN_TOURNAMENT_ID,
   OPEN_LIVE_CASINO,
   OPEN_LIVE_CASINO_ID,
   OPEN_TV_GAMES,
   OPEN_TV_GAMES_ID,
   OPEN_PINCOINS,
   OPEN_PROFILE_GIFTBOXES,
   OPEN_PERSONAL_INFO,
   OPEN_CASINO,
   OPEN_SLOTS_ID,
   ACTIVATE_PROMOCODE,
   OPEN_TOP_SPORT,
   OPEN_V_SPORT,
   OPEN_V_SPORT_ID,
   OPEN_LIVE_SPORT,
   OPEN_SPORTS,
   OPEN_EVENT_ID,
   OPEN_LEAGUE_ID,
   OPEN_BET_HISTORY,
   OPEN_TOURNAMENT_CASINO,
   OPEN_TOURNAMENT_CASINO_ID,
   OPEN_TOURNAMENT_SPORT,
   OPEN_TOURNAMENT_SPORT_ID,
   OPEN_PROMO_SPORT,
   OPEN_PROMO_SPORT_ID,
   OPEN_PROMO_CASINO,
   OPEN_PROMO_CASINO_ID;

   /**
    * Set once in the static block below; getEntries hands back this same instance on every call
    * rather than a fresh values() array.
    */
   private static final L4.a_2 entries;

   static {
      entries = y3.g_2.Y0(values());
   }

   @NotNull
   public static L4.a_2 getEntries() {
      return entries;
   }
}
