package unnamed

import kotlinx.coroutines.flow.Flow

/** The distinct-until-changed flow that hands its collector on (a kotlinx.coroutines `Flow`). */
typealias DistinctFlow = Flow<*>
