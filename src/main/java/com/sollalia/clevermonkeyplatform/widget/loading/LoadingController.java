package com.sollalia.clevermonkeyplatform.widget.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.sollalia.clevermonkeyplatform.R;

/**
 * Shows loading, error, network-error, empty and under-construction states in place of a content
 * view (usually the list). The state view is put beside the content view in the same parent with
 * the same layout parameters (a scroll view holding the content view, which takes one child only,
 * stands for it); while a state shows, the content is hidden, and showNormal() brings the content
 * back. A tap on an error state calls the matching retry listener.
 */
public class LoadingController implements LoadingInterface {

    private final Context context;
    private final View contentView;
    private final String errorMessage;
    private final int errorImage;
    private final String emptyMessage;
    private final int emptyImage;
    private final LoadingInterface.OnClickListener onNetworkErrorRetry;
    private final LoadingInterface.OnClickListener onErrorRetry;

    private View anchor;
    private View stateView;
    private ImageView ivState;
    private ProgressBar pbState;
    private TextView tvState;

    private LoadingController(Builder builder) {
        context = builder.context;
        contentView = builder.contentView;
        errorMessage = builder.errorMessage;
        errorImage = builder.errorImage;
        emptyMessage = builder.emptyMessage;
        emptyImage = builder.emptyImage;
        onNetworkErrorRetry = builder.onNetworkErrorRetry;
        onErrorRetry = builder.onErrorRetry;
        attach();
    }

    /**
     * Puts the state view right after the content view (or the scroll view holding it). When there
     * is no parent yet this is tried again on the next state change.
     */
    private boolean attach() {
        if (stateView != null) {
            return true;
        }
        anchor = contentView;
        while (anchor.getParent() instanceof ScrollView || anchor.getParent() instanceof NestedScrollView
                || anchor.getParent() instanceof HorizontalScrollView) {
            anchor = (View) anchor.getParent();
        }
        if (!(anchor.getParent() instanceof ViewGroup)) {
            return false;
        }
        ViewGroup parent = (ViewGroup) anchor.getParent();
        // A content view kept from an earlier view of its fragment still has its state view: take it over.
        View kept = parent.getChildAt(parent.indexOfChild(anchor) + 1);
        boolean reuse = kept != null && kept.getId() == R.id.loading_state;
        stateView = reuse ? kept : LayoutInflater.from(context).inflate(R.layout.widget_loading_state, parent, false);
        ivState = stateView.findViewById(R.id.loading_state_image);
        pbState = stateView.findViewById(R.id.loading_state_progress);
        tvState = stateView.findViewById(R.id.loading_state_text);
        if (!reuse) {
            stateView.setVisibility(View.GONE);
            parent.addView(stateView, parent.indexOfChild(anchor) + 1, copyParams(anchor.getLayoutParams()));
        }
        return true;
    }

    private static ViewGroup.LayoutParams copyParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof RelativeLayout.LayoutParams) {
            return new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) lp);
        } else if (lp instanceof LinearLayout.LayoutParams) {
            return new LinearLayout.LayoutParams((LinearLayout.LayoutParams) lp);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            return new FrameLayout.LayoutParams((FrameLayout.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new ViewGroup.LayoutParams(lp);
    }

    private void showState(boolean progress, int image, String text, final LoadingInterface.OnClickListener retry) {
        if (!attach()) {
            return;
        }
        // In a LinearLayout the hidden content must give up its room; elsewhere it keeps its place
        // so that siblings placed relative to it stay put.
        anchor.setVisibility(stateView.getParent() instanceof LinearLayout ? View.GONE : View.INVISIBLE);
        stateView.setVisibility(View.VISIBLE);
        pbState.setVisibility(progress ? View.VISIBLE : View.GONE);
        ivState.setVisibility(image != 0 ? View.VISIBLE : View.GONE);
        if (image != 0) {
            ivState.setImageResource(image);
        }
        tvState.setText(text);
        if (retry != null) {
            stateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry.onClick();
                }
            });
        } else {
            stateView.setOnClickListener(null);
            stateView.setClickable(false);
        }
    }

    @Override
    public void showLoading() {
        showState(true, 0, context.getString(R.string.loading_state_loading), null);
    }

    @Override
    public void showNetworkError() {
        showState(false, errorImage, context.getString(R.string.loading_state_network_error), onNetworkErrorRetry);
    }

    @Override
    public void showError() {
        showState(false, errorImage, errorMessage, onErrorRetry);
    }

    @Override
    public void showEmpty() {
        showState(false, emptyImage, emptyMessage, null);
    }

    @Override
    public void showBuilding() {
        showState(false, 0, context.getString(R.string.loading_state_building), null);
    }

    @Override
    public void showNormal() {
        if (stateView != null) {
            stateView.setVisibility(View.GONE);
            anchor.setVisibility(View.VISIBLE);
        }
    }

    public static class Builder {
        private final Context context;
        private final View contentView;
        private String errorMessage;
        private int errorImage;
        private String emptyMessage;
        private int emptyImage;
        private LoadingInterface.OnClickListener onNetworkErrorRetry;
        private LoadingInterface.OnClickListener onErrorRetry;

        public Builder(Context context, View contentView) {
            this.context = context;
            this.contentView = contentView;
        }

        public Builder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder setErrorImageResoruce(int errorImage) {
            this.errorImage = errorImage;
            return this;
        }

        public Builder setEmptyMessage(String emptyMessage) {
            this.emptyMessage = emptyMessage;
            return this;
        }

        public Builder setEmptyViewImageResource(int emptyImage) {
            this.emptyImage = emptyImage;
            return this;
        }

        public Builder setOnNetworkErrorRetryClickListener(LoadingInterface.OnClickListener listener) {
            this.onNetworkErrorRetry = listener;
            return this;
        }

        public Builder setOnErrorRetryClickListener(LoadingInterface.OnClickListener listener) {
            this.onErrorRetry = listener;
            return this;
        }

        public LoadingController build() {
            return new LoadingController(this);
        }
    }
}
