package app.navigation;

/**
 * Экран с информацией о безопасности аккаунта
 */
public final class SecurityScreen extends Screen {
    public SecurityScreen(String baseRoute) {
        super(baseRoute);
    }

    /**
     * Single shared instance with base route security and no arguments.
     */
    public static final SecurityScreen instance = new SecurityScreen("security");
}
