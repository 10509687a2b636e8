package unnamed;

/**
 * Kotlin's KFunction as the decompiled screens name it: they cast a remembered bound function reference (a
 * FunctionReferenceImpl such as viewModel::setShowDnsSettings) to it before passing it on as a Function1, so the
 * reference classes they build must implement it.
 */
public interface ComposedContract extends kotlin.reflect.KFunction<Object> {
}
