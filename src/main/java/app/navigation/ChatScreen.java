/*
 * Route chat with one argument, chatMessage; defaultPath passes the base route and a pair whose
 * name and value are both the string chatMessage to E4.v_2.k1.
 */
package app.navigation;

import kotlin.Pair;

public final class ChatScreen extends NavRoute {
    public ChatScreen(String baseRoute, String[] argNames) {
        super(baseRoute, argNames);
    }

    public static final ChatScreen instance = new ChatScreen("chat", new String[]{"chatMessage"});

    public static String defaultPath(ChatScreen screen) {
        return E4.v_2.k1(screen.baseRoute, new Pair[]{new Pair("chatMessage", "chatMessage")});
    }
}
