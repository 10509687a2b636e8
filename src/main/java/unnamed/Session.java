/*
 * Pairs an ah1 with a vw9. getRenderer returns the b field of the held ah1.
 */
package unnamed;

public final class Session {
    public final ah1 session;
    public final vw9 config;

    public Session(ah1 session, vw9 tracker) {
        this.session = session;
        this.config = tracker;
    }

    public final ah1 getSession() {
        return session;
    }

    public final p64 getRenderer() {
        return this.session.b;
    }
}
