// Stand-in for JiGuang JMLink: the outcome of asking for a link that waited for the app's install.
package cn.jiguang.jmlinksdk.api;

public interface ReplayCallback {
    void onFailed();

    void onSuccess();
}
