/*
 * Builds a reusable title bar by inflating a fixed layout into this RelativeLayout and caching its
 * child views, then exposes setters that change the text, colors, icons, visibility and click
 * handlers of those children. Every constructor runs the same inflation, so the cached views exist
 * before any setter is called. Most setters do nothing when their cached view is null, and several
 * make a left or right element visible when they give it content.
 */
package com.a863.core.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a863.core.R;
import com.a863.core.mvvm.util.ResUtil;

public class BaseTitle extends RelativeLayout {

    /**
     * Kept so later setters can resolve color and drawable resources through ResUtil.
     */
    private Context mContext;
    private TextView tv_title, tv_left, tv_right;
    private RelativeLayout base_right_view,titleLayout;
    private ImageView tv_view;
    private ImageView iv_left;

    public BaseTitle(Context context) {
        super(context);
        initView(context);
    }

    public BaseTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root and attaching it adds the layout's children to this view and
        // returns this, so the lookups below search inside the title bar.
        View view = layoutInflater.inflate(R.layout.base_title, this);
        titleLayout = (RelativeLayout) view.findViewById(R.id.rl_title);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        tv_view = (ImageView) view.findViewById(R.id.tv_view);
        iv_left = (ImageView) view.findViewById(R.id.iv_left);
        base_right_view = (RelativeLayout) view.findViewById(R.id.base_right_view);
    }
    /**
     * Takes a color resource id, resolved through ResUtil with the stored context; an id of 0 is
     * ignored, so the layout's own background stays.
     */
    public void setBgColor(int id) {
        if (titleLayout!=null){
            if (id!=0){
                titleLayout.setBackgroundColor(ResUtil.getColor(mContext,id));
            }
        }
    }
    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    /**
     * A resId of 0 is ignored and the current title text stays.
     */
    public void setTitle(int resId) {
        if (tv_title != null) {
            if (resId!=0){
                tv_title.setText(resId);
            }
        }
    }

    public void setTitleColor(int id) {
        if (tv_title != null) {
            if (id!=0){
                tv_title.setTextColor(ResUtil.getColor(mContext,id));
            }
        }
    }

    /**
     * Applies one color resource to both side texts, each only if its view exists; an id of 0
     * changes neither.
     */
    public void setSildeTextColor(int id) {
        if (tv_left != null) {
            if (id!=0){
                tv_left.setTextColor(ResUtil.getColor(mContext,id));
            }
        }
        if (tv_right != null) {
            if (id!=0){
                tv_right.setTextColor(ResUtil.getColor(mContext,id));
            }
        }
    }

    /**
     * Expects a gravity constant such as those in android.view.Gravity, applied to the title
     * text's content.
     */
    public void setTitleGravity(int gravity) {
        tv_title.setGravity(gravity);
    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds, not its intrinsic size; the
     * icon goes to the left of the left text, which is then shown.
     */
    public void setLeftIcon(int resId) {
        if (tv_left != null) {
            tv_left.setCompoundDrawables(ResUtil.getDrawable(mContext,resId), null, null, null);
            tv_left.setVisibility(VISIBLE);
        }
    }
    /**
     * Only shows the left image; its picture comes from the layout.
     */
    public void setLeftView() {
        if (iv_left != null) {
            iv_left.setVisibility(VISIBLE);
        }
    }
    public void setLeftText(String text) {
        if (tv_left != null) {
            tv_left.setText(text);
            tv_left.setVisibility(VISIBLE);
        }
    }
    public void setLeftText(int resId) {
        if (tv_left != null) {
            tv_left.setText(resId);
            tv_left.setVisibility(VISIBLE);
        }
    }
    /**
     * Unlike setTitleColor, color here is an already resolved color value passed straight to
     * setTextColor, not a resource id, so no lookup happens and 0 gives fully transparent text.
     */
    public void setRightText(String text, int color) {
        if (tv_right != null) {
            tv_right.setText(text);
            tv_right.setVisibility(VISIBLE);
            tv_right.setTextColor(color);
        }
    }
    public void setRightText(String text) {
        if (tv_right != null) {
            tv_right.setText(text);
            tv_right.setVisibility(VISIBLE);
        }
    }

    public void setRightText(int resId) {
        if (tv_right != null) {
            tv_right.setText(resId);
            tv_right.setVisibility(VISIBLE);
        }
    }

    /**
     * The icon becomes the background of the right text, replacing its existing background rather
     * than adding a compound drawable.
     */
    public void setRightIcon(int resId) {
        if (tv_right != null) {
            tv_right.setBackgroundResource(resId);
            tv_right.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the image as the background of the image view inside the right container, then shows
     * the container.
     */
    public void setRightView(int resId) {
        if (base_right_view != null) {
            tv_view.setBackgroundResource(resId);
            base_right_view.setVisibility(VISIBLE);
        }
    }

    /**
     * One listener serves both the left text and the left image, so a tap on either does the same
     * thing.
     */
    public void setLeftOnClickListener(OnClickListener onClickListener) {
        if (tv_left != null) {
            tv_left.setOnClickListener(onClickListener);
            iv_left.setOnClickListener(onClickListener);
        }
    }

    /**
     * The right text and the right container share the listener, each set only when present.
     */
    public void setRightOnClickListener(OnClickListener onClickListener) {
        if (tv_right != null) {
            tv_right.setOnClickListener(onClickListener);
        }
        if (base_right_view != null) {
            base_right_view.setOnClickListener(onClickListener);
        }
    }

    public void setTitleOnClickListener(OnClickListener onClickListener) {
        if (tv_title != null) {
            tv_title.setOnClickListener(onClickListener);
        }
    }

    /**
     * Returns the title TextView itself so callers can change it directly.
     */
    public TextView getTitle() {
        return tv_title;
    }

    /**
     * Same bounds rule as setLeftIcon; a null entry leaves that side without a drawable.
     */
    public void setTitleDrwable(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (tv_title != null) {
            tv_title.setCompoundDrawables(left, top, right, bottom);
        }
    }

}
