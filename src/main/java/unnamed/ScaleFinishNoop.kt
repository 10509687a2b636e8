package unnamed

// Press handler used when the caller supplies no press callback.
val noPressGesture: suspend DensityDelegate.(PackedFloats) -> Unit = { }
