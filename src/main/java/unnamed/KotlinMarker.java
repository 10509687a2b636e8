package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's {@code KMappedMarker}: marks a Java-visible class as a read-only Kotlin collection type. */
public interface KotlinMarker extends KMappedMarker {
}
