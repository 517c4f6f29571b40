/*
 * Connector that skips the XYZ round trip and passes the components, alpha and source straight to
 * a_2.b; its fields are still set by the parent constructor.
 */
package graphics.color;

public final class IdentityConnector extends ColorConnector {
    @Override
    public final long convert(float v0, float v1, float v2, float alpha) {
        return androidx.compose.ui.graphics.a_2.b(v0, v1, v2, alpha, this.source);
    }
    
    public IdentityConnector(PopupType source, PopupType destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
