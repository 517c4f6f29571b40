// Bridge: the shrunk build's name for the stdlib's PropertyReference1Impl (owner class, name, signature); Java, since Kotlin sources may not use the kotlin package.
package kotlin.jvm.internal;

public class B_2 extends PropertyReference1Impl {
    public B_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
