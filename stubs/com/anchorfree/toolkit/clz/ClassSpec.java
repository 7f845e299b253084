// Stand-in for the VPN SDK's ClassSpec (not served); it does no VPN work.
package com.anchorfree.toolkit.clz;

public class ClassSpec<T> {
    public String className;

    public String getClassName() { return className; }
}
