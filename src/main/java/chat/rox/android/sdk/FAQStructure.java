/*
 * Groups FAQ structure types; FAQType tells an item from a category, with UNKNOWN as fallback.
 */
package chat.rox.android.sdk;

public interface FAQStructure {

    public enum FAQType {
        ITEM,
        CATEGORY,
        UNKNOWN
    }
}
