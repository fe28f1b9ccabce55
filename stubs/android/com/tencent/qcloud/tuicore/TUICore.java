// Stand-in for Tencent TUICore: services such as the video call (TUICallingService) are accepted
// and do nothing here but keep the last call for a look.
package com.tencent.qcloud.tuicore;

import java.util.Map;

public class TUICore {

    /** The last service call: service name, method and parameters. */
    public static Object[] lastCall;

    private TUICore() {
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        lastCall = new Object[]{serviceName, method, param};
        return null;
    }
}
