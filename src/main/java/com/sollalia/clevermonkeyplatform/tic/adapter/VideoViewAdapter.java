/*
 * Shows one video tile per VideoInfo in a RecyclerView and attaches each tile to the shared
 * TRTCCloud engine. On bind, a tile is sized from the screen height and labelled with the user's
 * name. In state 2 it shows video: the local user, matched against mUserId, gets encoder settings
 * and a local preview, and anyone else gets a remote view. Other states hide the video and show
 * the name instead.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.tic.activities.RoomSetting;
import com.sollalia.clevermonkeyplatform.tic.bean.VideoInfo;
import com.lanlador.base.utils.AllUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

public class VideoViewAdapter extends RecyclerView.Adapter<VideoViewAdapter.BillViewHolder> {

    private Context context;
    private List<VideoInfo> lists;
    private Callback callback;
    private TRTCCloud mTrtcCloud;
    /**
     * This is the local user's id. It is compared with each row's user id by calling equals on it,
     * so it must be non-null.
     */
    private String mUserId;

    public VideoViewAdapter(Context context, List<VideoInfo> lists, TRTCCloud mTrtcCloud, String mUserId, Callback callback) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.mTrtcCloud = mTrtcCloud;
        this.lists = lists;
        this.callback = callback;
        this.mUserId = mUserId;
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new BillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BillViewHolder holder, final int position) {

        Log.e("MMM", "onBindViewHolder: ==================== 更新视频列表");
        Log.e("MMM", "VideoInfo: ==================>>>" + lists.get(position));

        // Tiles are sized so four fit the screen height with three 10dp gaps, at a 1.77
        // width-to-height ratio. For example, a 1080px screen where dp2px gives 30px yields itemH
        // = (1080 - 90) / 4 = 247 and itemW = (int) (247 * 1.77) = 437.
        int heightPixels = getScreenHeight(context);
        int dp2px = AllUtils.dp2px(context, 10.0f);
        int itemH = (heightPixels - dp2px * 3) / 4;
        int itemW = (int) (itemH * 1.77f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                itemW, itemH);
        // Each tile's container gets the same 10dp as a bottom gap.
        layoutParams.bottomMargin = dp2px;
        holder.flVideo.setLayoutParams(layoutParams);

        // The video view gets the same size inside its FrameLayout container.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                itemW, itemH);
        holder.videoView.setLayoutParams(layoutParams2);

        final String userId = lists.get(position).getUserId();

        holder.videoView.setUserId(lists.get(position).getUserId());

        holder.tvName.setText(lists.get(position).getUserName());
        holder.tvNameBottom.setText(lists.get(position).getUserName());

        if (lists.get(position).getState() == 2) {

            holder.videoView.setVisibility(View.VISIBLE);
            holder.llBottom.setVisibility(View.VISIBLE);
            holder.tvName.setVisibility(View.GONE);

            // Only the tile whose user id matches mUserId previews the local camera; every other
            // tile pulls that user's remote stream.
            if (mUserId.equals(userId)) {

                Log.e("BBB", "onBindViewHolder: ======================>>>加载本地小窗视频");

                //设置本地视频编码参数
                TRTCCloudDef.TRTCVideoEncParam encParams = new TRTCCloudDef.TRTCVideoEncParam();
                encParams.videoResolution = 112;
                encParams.videoBitrate = 1200;
                encParams.videoFps = 15;
                encParams.videoResolutionMode = 0;
                mTrtcCloud.setVideoEncoderParam(encParams);

                // RoomSetting.isIsFirstUp makes the local video unmute happen once: the flag is
                // cleared right after, so later rebinds only restart the preview.
                if (RoomSetting.isIsFirstUp) {
                    mTrtcCloud.muteLocalVideo(false);
                    RoomSetting.isIsFirstUp = false;
                }

                // The true argument selects the front camera.
                mTrtcCloud.startLocalPreview(true, holder.videoView);


            } else {

                // The stream is stopped before it is started, so each rebind attaches it afresh to
                // this holder's view.
                mTrtcCloud.stopRemoteView(userId);

                mTrtcCloud.startRemoteView(userId, holder.videoView);
                Log.e("BBB", "onBindViewHolder: ======================>>>加载远程小窗视频");

            }

        } else if (lists.get(position).getState() == 1) {

            // State 1 hides the video and shows the name, the same as any other state; the only
            // difference is the log line for the local user.
            holder.videoView.setVisibility(View.GONE);
            holder.llBottom.setVisibility(View.GONE);
            holder.tvName.setVisibility(View.VISIBLE);

            if (mUserId.equals(userId)) {
                Log.e("BBB", "onBindViewHolder: ======================>>>关闭本地小窗视频");
            }

        } else {

            Log.e("BBB", "onBindViewHolder: ======================>>> 小窗视频 无变化");

            holder.videoView.setVisibility(View.GONE);
            holder.llBottom.setVisibility(View.GONE);
            holder.tvName.setVisibility(View.VISIBLE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Returns 0 for a null context instead of reading display metrics.
     */
    private int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated view binder.
     */
    class BillViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.video_view)
        TXCloudVideoView videoView;
        @Bind(R.id.tv_name)
        TextView tvName;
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

    public interface Callback {

        void controlStudent(VideoInfo videoInfo);

        void updateAuchor(VideoInfo videoInfo);

    }

}
