package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound Kotlin function reference (receiver::method) as compiled code builds it: the arity, the bound receiver,
 * the declaring class, the method's name and JVM signature, and the reference flags. Subclasses run the method.
 */
public abstract class CallableRef extends FunctionReferenceImpl {
    protected CallableRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
