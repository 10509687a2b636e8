/*
 * Captures every argument of a vxa.a call so it can be replayed: p ignores its integer argument
 * and re-invokes vxa.a with the stored transition, modifier, spec, key function and content on the
 * supplied composer.
 */
package unnamed;

public final class CrossfadeLambda extends rj3 implements og2 {
    final xv6 $this_Crossfade;
    final e64 $modifier;
    final h32 $animationSpec;
    final kg2 $contentKey;
    final pg2 $content;
    final int $$changed;
    final int $$default;

    public CrossfadeLambda(xv6 transition, e64 modifier, h32 animationSpec, kg2 contentKey, pg2 content, int changed, int defaultFlags) {
        super(2);
        this.$this_Crossfade = transition;
        this.$modifier = modifier;
        this.$animationSpec = animationSpec;
        this.$contentKey = contentKey;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        zp0 composer = (zp0) obj;
        ((Number) obj2).intValue();
        xv6 transition = this.$this_Crossfade;
        e64 modifier = this.$modifier;
        h32 animationSpec = this.$animationSpec;
        kg2 contentKey = this.$contentKey;
        pg2 content = this.$content;
        // Bit 1 is forced on in the stored change bits before they go through vj1.X; the default
        // flags are passed on unchanged.
        int changed = this.$$changed | 1;
        int defaultFlags = this.$$default;
        vxa.a(transition, modifier, animationSpec, contentKey, content, composer, vj1.X(changed), defaultFlags);
        return d37.a;
    }
}
