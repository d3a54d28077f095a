/*
 * Shows remote participants' video in a RecyclerView of square tiles, each sized from the screen
 * height so that four tiles and three gaps fill it. Binding a row sets the tile and video sizes,
 * labels the tile with the user name, then restarts that user's remote stream from the shared
 * TRTCCloud into the row's video view. The cloud instance comes from the caller and is used on
 * every bind; the list is held by reference, with null replaced by an empty list.
 */
package com.sollalia.clevermonkeyplatform.tic.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.tic.bean.VideoInfo;
import com.lanlador.base.utils.AllUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoViewAdapter extends RecyclerView.Adapter<SmallVideoViewAdapter.BillViewHolder> {
    private Context context;
    private List<VideoInfo> lists;
    private TRTCCloud mTrtcCloud;

    public SmallVideoViewAdapter(Context context, List<VideoInfo> lists, TRTCCloud mTrtcCloud) {
        this.lists = (null == lists) ? new ArrayList<>() : lists;
        this.context = context;
        this.mTrtcCloud = mTrtcCloud;
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_small_video, parent, false);
        return new BillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
        Log.e("MMM", "onBindViewHolder: ==================== 更新视频列表");
        Log.e("MMM", "VideoInfo: ==================>>>" + String.valueOf(lists.get(position)));
        // Screen height drives the tile size: on a 2000 px screen with a 30 px margin, itemHeight
        // is (2000 - 90) / 4 = 477, so the frame is 477 by 477 and the video view about 844 by
        // 477.
        int height = getScreenHeight(context);
        // 每个视频间隔 10dp
        int margin = AllUtils.dp2px(context, 10.0f);
        // 高度平分, 保证每个 item 有相同的高度
        int itemHeight = (height - margin * 3) / 4;

        // RecyclerView 的每一个 item 大小
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(itemHeight, itemHeight);
        // Only the bottom margin is set, so the gap falls below each tile, the last one included.
        llParams.bottomMargin = margin;
        holder.flVideo.setLayoutParams(llParams);
        // 用于显示视频
        FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams((int) (itemHeight * 1.77f), itemHeight);
        // The video view is 1.77 times as wide as it is tall, so it is wider than its square
        // frame.
        holder.videoView.setLayoutParams(flParams);

        String userId = lists.get(position).getUserId();
        holder.videoView.setUserId(lists.get(position).getUserId());
        holder.tvNameBottom.setText(lists.get(position).getUserName());

        // The stream is stopped and then started on every bind, so rebinding a row restarts the
        // user's video in this holder's view.
        mTrtcCloud.stopRemoteView(userId);
        mTrtcCloud.startRemoteView(userId, holder.videoView);
        Log.e("BBB", "onBindViewHolder: ======================>>>加载远程小窗视频");

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class BillViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.video_view)
        TXCloudVideoView videoView;
        @Bind(R.id.tv_name_bottom)
        TextView tvNameBottom;
        @Bind(R.id.ll_bottom)
        RelativeLayout llBottom;
        @Bind(R.id.fl_video)
        FrameLayout flVideo;


        public BillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the full display height in pixels from the resources, or 0 when no context is given.
     */
    private int getScreenHeight(Context mContext) {
        if (mContext == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }
}
