/*
 * Adds nothing to the library's conversation page beyond a static factory, so all list behaviour
 * comes from the superclass.
 */
package com.zenrotec.xumutongapp.ui.home.view;

import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

/**
 * 消息列表：IM 会话列表
 */
public class ChatListFragment extends TUIConversationFragment {

    public static ChatListFragment newInstance() {
        return new ChatListFragment();
    }
}
