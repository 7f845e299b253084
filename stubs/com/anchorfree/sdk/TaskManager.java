// Stand-in for the VPN SDK's TaskManager (not served); it does no VPN work.
package com.anchorfree.sdk;

import bolts.Task;
import com.anchorfree.toolkit.clz.ClassSpec;
import java.util.List;

public interface TaskManager {
    Task<List<ClassSpec>> getValidators();
}
