/*
 * Builds a loader result each time c is called, using one shared k88 session that is mutated on
 * every call. c writes the handle, extras and a new vw9 into that session, and adds the config
 * only when a flag is on. It then wraps the session in a99 and builds an l39 from the loader's b
 * field. It returns graph.c(graph.b()).
 */
package unnamed;

import android.os.Bundle;

public final class LoaderBinding extends qo9 {
    public final d39 loader;
    public final k88 session;
    public final jb9 source;
    public final xo9 factory;
    public final mn9 config;

    public LoaderBinding(d39 loaderBuilder, k88 context, jb9 source, xo9 factory, mn9 config) {
        this.loader = loaderBuilder;
        this.session = context;
        this.source = source;
        this.factory = factory;
        this.config = config;
    }

    @Override
    public final yx9 c(nw9 handle, Bundle extras, dw9 callback, jw9 dispatcher) {
        k88 session = this.session;
        session.s = handle;
        session.t = extras;
        session.v = new vw9(dispatcher, callback, this.factory, 22);
        // When the cj8.n4 flag is off, w is left as it was, which may be a value from an earlier
        // call.
        if (((Boolean) xb8.e.c.a(cj8.n4)).booleanValue()) {
            session.w = this.config;
        }
        a99 context = new a99(session);
        d39 builder = this.loader;
        Class cls = jb9.class;
        jb9 source = this.source;
        z68.l(cls, source);
        l39 throttle = new l39(builder.b, new gw7(15), source, context, new bb9(5), null, null);
        j79 graph = throttle.a();
        return graph.c(graph.b());
    }
}
