/*
 * A FrameLayout showing a two-line title, with a check-mark image at its right edge that is
 * visible only while selected. The two-argument constructor reads the title and text size from XML
 * attributes, and then initView builds both children in code. setSelect keeps the selection flag
 * and the mark's visibility in step, and isSelect returns that flag.
 */
package com.sollalia.clevermonkeyplatform.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalia.clevermonkeyplatform.R;
import com.lanlador.base.utils.AllUtils;

public class CheckFilter extends FrameLayout {
    private static final String TAG = "CheckFilter";

    /**
     * Set only by the two-argument constructor; in the other constructors it stays null, so the
     * text starts empty.
     */
    private String titleText;
    /**
     * Pixel size taken from attributes; it stays 0 in the other constructors.
     */
    private int titleTextSize;
    private ImageView imageView;
    private TextView textView;
    private boolean isSelect;

    /**
     * 构造方法
     */
    public CheckFilter(Context context) {
        super(context);
        initView();
    }

    /**
     * 属性集合
     * @param context
     * @param attrs
     */
    public CheckFilter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CheckFilter);

        // Indices 0 and 1 follow the attribute order in the CheckFilter styleable; the size falls
        // back to 10 px when absent.
        this.titleText = ta.getString(0);
        this.titleTextSize = ta.getDimensionPixelSize(1,10);
        Log.e(TAG, "CheckFilter: ==========>>>>"+titleText+"======titleTextSize====>>>>"+titleTextSize );
        ta.recycle();//注意回收
        initView();
    }

    /**
     * 带样式的属性集合
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public CheckFilter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Does not read attributes, so the title stays null and the text keeps its default size.
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView(){
        //布局参数
        FrameLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        //TextView
        textView = new TextView(getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(titleText);
        // Min and max of two lines make every filter reserve two lines of height; longer titles
        // end with an ellipsis.
        textView.setMaxLines(2);
        textView.setMinLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Only a positive size overrides the TextView's default, so the 0 left by the other
        // constructors is ignored.
        if (titleTextSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleTextSize);
        }
        // Adds 10 dp above and to the right of the text, converted to pixels and truncated to int.
        textView.setPadding(0,(int) AllUtils.dp2px(getContext(),10),(int) AllUtils.dp2px(getContext(),10),0);
        addView(textView);

        //ImageView
        imageView = new ImageView(getContext());
        // These params are replaced by lp in the addView call below, which places the image at the
        // right.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT));
        imageView.setImageResource(R.mipmap.checked);
        // Hidden until setSelect(true) is called.
        imageView.setVisibility(GONE);
        // Added after the text, so it draws over it where they overlap.
        addView(imageView,lp);

    }
    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title){
        // Changes only the displayed text; titleText keeps the value read from attributes.
        textView.setText(title);
    }

    /**
     * 选中时显示对号
     * @param select
     */
    public void setSelect(boolean select) {
        // Flag and visibility are changed together, so isSelect matches whether the mark is
        // showing.
        this.isSelect = select;
        if(select){
            imageView.setVisibility(VISIBLE);
        }else{
            imageView.setVisibility(GONE);
        }
    }

    public boolean isSelect(){
        return isSelect;
    }
}
