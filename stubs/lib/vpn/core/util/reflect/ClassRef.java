// Stand-in for the VPN SDK's class reference (vendor code that no registry serves).
package lib.vpn.core.util.reflect;

public final class ClassRef {
    public final Class<?> type;

    private ClassRef(Class<?> type) {
        this.type = type;
    }

    public static ClassRef of(Class<?> type) {
        return new ClassRef(type);
    }
}
