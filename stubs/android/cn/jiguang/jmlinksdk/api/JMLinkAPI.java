// Stand-in for JiGuang JMLink (deep links): router() hands a link's query parameters to the
// registered callback; replay() finds no link waiting (there is no JMLink service here).
package cn.jiguang.jmlinksdk.api;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class JMLinkAPI {

    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    private JMLinkCallback defaultCallback;

    private JMLinkAPI() {
    }

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
    }

    public void init(Context context) {
    }

    public void registerDefault(JMLinkCallback callback) {
        defaultCallback = callback;
    }

    public void router(Uri uri) {
        if (defaultCallback == null || !uri.isHierarchical()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        defaultCallback.execute(params, uri);
    }

    public void replay(ReplayCallback callback) {
        callback.onFailed();
    }
}
