/*
 * Singleton one-argument function reference to Member.isSynthetic, usable wherever a Kotlin
 * Function1 is expected. invoke casts its argument to java.lang.reflect.Member and returns the
 * result boxed as a Boolean. The name, JVM signature and owner class let Kotlin reflection
 * describe the reference.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.Member;

public final class MemberIsSyntheticReference extends FunctionReference implements Function1 {
    public static final MemberIsSyntheticReference INSTANCE;

    static {
        INSTANCE = new MemberIsSyntheticReference(1);
    }

    public MemberIsSyntheticReference(int value) {
        super(value);
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final Object invoke(Object object) {
        Member member = (Member) object;
        // A null argument throws NullPointerException here, and a non-Member argument has already
        // failed the cast with ClassCastException.
        member.getClass();
        return Boolean.valueOf(member.isSynthetic());
    }

    @Override
    public final KClass getOwner() {
        return Reflection.factory.getOrCreateKotlinClass(Member.class);
    }
}
