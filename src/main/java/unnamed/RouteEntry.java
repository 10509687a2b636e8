/*
 * Pairs a route string with its argument Bundle, and checks neither for null.
 */
package unnamed;

import android.os.Bundle;

public final class RouteEntry {
    public final String route;
    public final Bundle arguments;

    public RouteEntry(String route, Bundle arguments) {
        this.route = route;
        this.arguments = arguments;
    }
}
