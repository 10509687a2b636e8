package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector of untyped values (kotlinx's FlowCollector) under the short name the code uses. */
typealias o42 = FlowCollector<Any?>
