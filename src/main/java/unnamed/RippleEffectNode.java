/*
 * A draw modifier node that paints a translucent black overlay across its whole size, chosen from
 * three public flags. onStart launches a ConnectivityPoller, given this node, in the node's
 * coroutine scope. onDraw only reads pressed, hovered and focused, so whatever code writes those
 * flags decides which overlay appears.
 */
package unnamed;

public final class RippleEffectNode extends ModifierNodeBase implements DrawNode {

    public final InteractionHost host;
    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    public RippleEffectNode(InteractionHost host) {
        this.host = host;
    }

    @Override
    public final void onStart() {
        g53.S(coroutineScope(), null, null, new ConnectivityPoller(this, null), 3);
    }

    // Draws a darker overlay while pressed and a lighter one while hovered or focused.
    @Override
    public final void onDraw(NodeDrawScope contentDrawScope) {
        // The content is drawn first so the overlay lands on top of it. Because pressed is checked
        // first, a pressed node gets only the 0.3 overlay and never a second 0.1 layer for hover
        // or focus.
        contentDrawScope.drawContent();
        if (pressed) {
            PaintScope.fillRect(contentDrawScope, ColorUtils.withAlpha(0.3f, ColorUtils.BLACK), 0L, contentDrawScope.drawScope.getSize(), 0.0f, 0, 122);
        } else {
            if (!hovered && !focused) {
                return;
            }
            PaintScope.fillRect(contentDrawScope, ColorUtils.withAlpha(0.1f, ColorUtils.BLACK), 0L, contentDrawScope.drawScope.getSize(), 0.0f, 0, 122);
        }
    }
}
