// Stand-in for the VPN SDK's ValidatorFactory (not served); it does no VPN work.
package com.anchorfree.vpnsdk;

import com.anchorfree.sdk.ConnectRequest;
import com.anchorfree.toolkit.clz.ClassSpec;

public interface ValidatorFactory {
    Validator create(ClassSpec spec);

    interface Validator {
        void validate(String transportId, boolean reconnect, ConnectRequest request) throws Exception;
    }
}
