// Stand-in for JiGuang JMLink: handles a deep link.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.Map;

public interface JMLinkCallback {
    void execute(Map<String, String> params, Uri schemeUri);
}
