// Stand-in for Tencent TUICore: services such as the video call (TUICallingService) are accepted
// and do nothing here.
package com.tencent.qcloud.tuicore;

import java.util.Map;

public class TUICore {

    private TUICore() {
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        return null;
    }
}
