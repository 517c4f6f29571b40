/*
 * Route providers taking sectionName and selectedProviderId arguments, shared through one static
 * instance created at class load.
 */
package app.navigation;

public final class ProvidersScreen extends NavRoute {
    public ProvidersScreen(String baseRoute, String[] argNames) {
        super(baseRoute, argNames);
    }

    public static final ProvidersScreen instance = new ProvidersScreen("providers", new String[]{"sectionName", "selectedProviderId"});
}
