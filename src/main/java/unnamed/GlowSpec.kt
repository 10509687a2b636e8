package unnamed

/** A glow around a shape: its core color and outer glow color (packed) and the glow radius in dp. */
class GlowSpec(@JvmField val color: Long, @JvmField val glowColor: Long, @JvmField val radius: Float)
