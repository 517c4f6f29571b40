/*
 * Groups FAQ types: an empty callback marker and FAQItemSource, which distinguishes search results
 * from tree entries.
 */
package chat.rox.android.sdk;

public interface FAQ {

    public interface GetCallback<T> {
    }

    public enum FAQItemSource {
        SEARCH,
        TREE
    }
}
