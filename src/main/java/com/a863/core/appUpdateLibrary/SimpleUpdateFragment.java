/*
 * Builds the update dialog. It fills the title and content from mInfo, and confirm opens the
 * download URL with an ACTION_VIEW intent. For an optional update, the postpone button reports the
 * max version to the listener and then dismisses.
 */
package com.a863.core.appUpdateLibrary;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a863.core.R;

/**
 * 更新弹窗：标题、内容、“立即更新”打开下载地址；非强制升级时有“以后再说”
 */
public class SimpleUpdateFragment extends BaseUpdateDialogFragment {

    public interface OnItemClickDialogListener {
        void onItemClick(View v, String maxVersion);
    }

    private OnItemClickDialogListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickDialogListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_dialog, container, false);
        ((TextView) view.findViewById(R.id.update_title)).setText(mInfo.getTitle());
        ((TextView) view.findViewById(R.id.update_content)).setText(mInfo.getContent());
        // Confirm does not dismiss the dialog, so a mandatory update is still on screen when the
        // user comes back from the browser.
        view.findViewById(R.id.update_confirm).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mInfo.getUrl()))));
        View later = view.findViewById(R.id.update_later);
        // A mandatory update hides the postpone button. The base class has also set the dialog
        // non-cancelable, so the dialog offers no way to close it.
        if (mInfo.isMustup()) {
            later.setVisibility(View.GONE);
        } else {
            later.setOnClickListener(v -> {
                // The listener is optional, and the dialog is dismissed whether or not one is set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, mInfo.getMaxVersion());
                }
                dismiss();
            });
        }
        return view;
    }
}
