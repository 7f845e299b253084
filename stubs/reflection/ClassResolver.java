// Stand-in for the VPN SDK's ClassResolver (not served); it does no VPN work.
package reflection;

import com.anchorfree.toolkit.clz.ClassSpec;

public class ClassResolver {
    public static final ClassResolver INSTANCE = new ClassResolver();

    public static ClassResolver instance() { return INSTANCE; }

    @SuppressWarnings("unchecked")
    public <T> T resolve(ClassSpec<T> spec) throws Exception {
        return (T) Class.forName(spec.getClassName()).getDeclaredConstructor().newInstance();
    }
}
