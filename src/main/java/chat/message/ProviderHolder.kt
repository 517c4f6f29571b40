// App object: the pattern the chat finds links with in a received text (group 1 is the link, without what precedes it).
package chat.message

import java.util.regex.Pattern

object ProviderHolder {
    @JvmField
    val LINK_PATTERN: Pattern = Pattern.compile("(?:^|[\\s(])((?:https?://|www\\.)[^\\s()<>\"]+)", Pattern.CASE_INSENSITIVE)
}
