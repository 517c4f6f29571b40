/*
 * Groups FAQ item types; UserRate holds a like, a dislike or no rating.
 */
package chat.rox.android.sdk;

public interface FAQItem {

    public enum UserRate {
        LIKE,
        DISLIKE,
        NO_RATE
    }
}
