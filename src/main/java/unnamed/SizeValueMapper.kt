package unnamed

/**
 * Passes the value as the second component of a packed pair to the registered
 * transform and returns the second component of its result.
 */
internal class SizeValueMapper(
    private val holder: OwnerHolder,
) : suspend (Float) -> Float {

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(sizeValue: Float): Float {
        with(holder.container.providerScope) {
            // Throws IllegalStateException when no transform is registered under
            // ContextKeys.Transform.
            val resolver = checkNotNull(
                entries[ContextKeys.Transform] as (suspend (DensitySize) -> DensitySize)?
            )
            val current = value(JobKeys.Current)
            val reversed = false

            // First component 0 in the high 32 bits, sizeValue in the low 32 bits
            val densitySize = DensitySize(
                (0f.toRawBits().toLong() shl 32) or (sizeValue.toRawBits().toLong() and 0xffffffffL)
            )
            val result = resolver(densitySize)
            // The mask keeps only the low 32 bits, the second component. toInt keeps their bit
            // pattern for fromBits.
            val second = Float.fromBits((result.packedValue and 0xffffffffL).toInt())
            return if (reversed) -second else second
        }
    }
}
