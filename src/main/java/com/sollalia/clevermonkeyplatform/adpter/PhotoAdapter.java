/*
 * Feeds a grid of photo cells that is capped at mCountLimit (9). While there are fewer photos than
 * the cap, one extra "add photo" cell follows them. Each photo cell loads its local file and shows
 * an overlay that depends on its PhotoState upload state, using the STATE_ constants below. Taps
 * are passed to Callback: the add cell calls onTakePhotoClick, the close icon calls remove, and
 * the failed icon calls reUpload. The caller owns lists and must notify the adapter after changing
 * it.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.PhotoState;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;
import com.lanlador.base.utils.AllUtils;

import java.util.List;

public class PhotoAdapter extends BaseAdapter {

    /**
     * 未上传状态
     */
    public static final int STATE_NO_UP = 0;
    /**
     * 上传中状态
     */
    public static final int STATE_UPING = 1;
    /**
     * 上传成功
     */
    public static final int STATE_SUCCESS_UP = 2;
    /**
     * 上传失败
     */
    public static final int STATE_FAILED_UP = -1;

    private LayoutInflater layoutInflater;
    private Context context;
    private Callback callback;
    private List<PhotoState> lists;
    /**
     * The most cells the grid shows, counting the add cell.
     */
    private final int mCountLimit = 9;

    public PhotoAdapter(Context context, List<PhotoState> lists,
                        Callback callback) {
        this.lists = lists;
        this.callback = callback;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The count is computed from the list size. With 3 photos there are 4 cells, the last being
     * the add cell. With 9 photos there are exactly 9 cells and no add cell. With more than 9,
     * only the first 9 photos are shown.
     */
    @Override
    public int getCount() {
        if (lists.size() < mCountLimit) {
            return lists.size() + 1;
        } else {
            return mCountLimit;
        }
    }

    /**
     * Only valid for photo positions below lists.size(), not for the add cell.
     */
    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * The holder is created once per inflated view and kept in its tag. Every call rebinds all
     * state, including visibility and listeners, because a recycled view may have served as either
     * an add cell or a photo cell.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_photo, null);
            holder = new ViewHolder();
            holder.imageView = (CustomRoundImageView) convertView.findViewById(R.id.iv_photo);
            holder.close = (ImageView) convertView.findViewById(R.id.iv_close);
            holder.failed = (ImageView) convertView.findViewById(R.id.iv_failed);
            holder.mask = convertView.findViewById(R.id.mask);
            holder.loading = (ProgressBar) convertView.findViewById(R.id.loading);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each call resets the image to a square of 108 dp.
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                AllUtils.dp2px(context, 108), AllUtils.dp2px(context, 108));
        //设置图片的相关属性
        holder.imageView.setLayoutParams(imageParams);
        // A cell is the add cell only when it is the last one and the list is below the cap. With
        // 9 photos, position 8 is still a photo.
        if (position == getCount() - 1 && lists.size() < mCountLimit) {
            // The placeholder is the drawable the recycled view already shows, so the old image
            // stays until the new one loads.
            Glide.with(context).load(R.mipmap.ic_add_photo).apply(new RequestOptions()
                    .placeholder(holder.imageView.getDrawable())).into(holder.imageView);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onTakePhotoClick();
                }
            });
            // The add cell hides every overlay a recycled photo cell may have left visible.
            holder.close.setVisibility(View.GONE);
            holder.loading.setVisibility(View.GONE);
            holder.failed.setVisibility(View.GONE);
            holder.mask.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(lists.get(position).getPath())) {
                Glide.with(context).load("file://" + lists.get(position).getOriginPath())
                        .apply(new RequestOptions().placeholder(holder.imageView.getDrawable()))
                        .into(holder.imageView);
            } else {
                //设置图片
                Glide.with(context).load("file://" + lists.get(position).getPath())
                        .apply(new RequestOptions().placeholder(holder.imageView.getDrawable()))
                        .into(holder.imageView);
            }

            // State values outside the four constants match no case, so the overlays keep whatever
            // a recycled view last had.
            switch (lists.get(position).getState()) {
                case STATE_UPING:
                    holder.failed.setVisibility(View.GONE);
                    holder.mask.setVisibility(View.VISIBLE);
                    holder.loading.setVisibility(View.VISIBLE);
                    break;
                case STATE_FAILED_UP:
                    holder.loading.setVisibility(View.GONE);
                    holder.failed.setVisibility(View.VISIBLE);
                    holder.mask.setVisibility(View.VISIBLE);
                    break;
                case STATE_NO_UP:
                case STATE_SUCCESS_UP:
                    holder.loading.setVisibility(View.GONE);
                    holder.failed.setVisibility(View.GONE);
                    holder.mask.setVisibility(View.GONE);
                    break;
            }

            // Photo cells get an empty click listener, which replaces the add-photo listener a
            // recycled view might still carry.
            holder.close.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // The close listener is set on every cell, including the add cell where the close icon is
        // hidden. It reports the position the cell was bound with.
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.remove(position);
            }
        });
        holder.failed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes path, not originPath, so for a photo shown from originPath this hands
                // back an empty or null string.
                callback.reUpload(lists.get(position).getPath());
            }
        });
        return convertView;
    }

    class ViewHolder {
        CustomRoundImageView imageView;
        ImageView close;
        ImageView failed;
        ProgressBar loading;
        View mask;

    }

    /**
     * Implemented by the owning screen, which adds, removes or re-uploads photos in the shared
     * list and then refreshes the adapter.
     */
    public interface Callback {
        void onTakePhotoClick();
        void remove(int position);
        void reUpload(String path);
    }

}
