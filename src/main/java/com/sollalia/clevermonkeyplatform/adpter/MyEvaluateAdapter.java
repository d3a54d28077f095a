/*
 * Fills a RecyclerView with evaluation rows built from a list of CommentBean. Each row shows the
 * author's name and avatar, the comment text, the score on a rating bar and a formatted creation
 * time. onCreateViewHolder inflates item_my_evaluate, and MsgViewHolder binds its widgets through
 * ButterKnife. onBindViewHolder fills those widgets and attaches click handlers. A per-row star
 * toggle keeps its count only in the tvStars text. The reply link calls the StarCallback supplied
 * at construction, and the isReply flag hides the rating bar and reply link on every row.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.CommentBean;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.lanlador.base.utils.AllUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateAdapter extends RecyclerView.Adapter<MyEvaluateAdapter.MsgViewHolder> {
  private Context context;
  private List<CommentBean> lists;
  private StarCallback callback;
  private boolean isReply;

  public MyEvaluateAdapter(Context context, boolean isReply, List<CommentBean> list, StarCallback callback) {
    // A null list becomes an empty one, so getItemCount returns 0 instead of throwing. A non-null
    // list is kept by reference, not copied.
    this.lists = list == null ? new ArrayList<CommentBean>() : list;
    this.context = context;
    this.isReply = isReply;
    this.callback = callback;
  }

  @Override
  public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_my_evaluate, parent, false);
    MsgViewHolder viewHolder = new MsgViewHolder(view);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(final MsgViewHolder holder, int position) {
    // isReply is fixed for the adapter's lifetime, so every row gets the same visibility for these
    // two views.
    if (isReply) {
      holder.ratingBar.setVisibility(View.GONE);
      holder.toReply.setVisibility(View.GONE);
    }
    holder.tvName.setText(lists.get(position).getUserName());
    holder.tvContent.setText(lists.get(position).getComment());
    holder.ratingBar.setRating(lists.get(position).getScore());
    // The stored time is multiplied by the long 1000L before being turned into a string for
    // stampToDate5. Long arithmetic keeps a value such as 1600000000 from overflowing to a
    // negative int; that value becomes "1600000000000".
    holder.tvTime.setText(AllUtils.stampToDate5(lists.get(position).getCreTime() * 1000L + ""));
    // The avatar URL is built by RootUtils.joinImgUrl from the user's picture path. ic_def_head is
    // shown as Glide's placeholder until the load completes.
    Glide.with(context).load(RootUtils.joinImgUrl(lists.get(position).getUserPic())).apply(new RequestOptions().placeholder(R.mipmap.ic_def_head)).into(holder.headImg);
    // A recycled holder can arrive with its star still selected from an earlier row. Deselecting
    // it and subtracting 1 resets that state: text "5" with the star on becomes "4" with it off.
    if (holder.ivStar.isSelected()) {
      holder.ivStar.setSelected(false);
      // parseInt throws NumberFormatException when tvStars holds anything but an integer,
      // including empty text.
      holder.tvStars.setText((Integer.parseInt(holder.tvStars.getText().toString()) - 1) + "");
    }
    // Toggles the star. Selecting it adds 1 to the number shown in tvStars and deselecting
    // subtracts 1, so the count lives only in the view and is never written back to the
    // CommentBean.
    holder.ivStar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (holder.ivStar.isSelected()) {
          holder.ivStar.setSelected(false);
          holder.tvStars.setText((Integer.parseInt(holder.tvStars.getText().toString()) - 1) + "");
        } else {
          holder.ivStar.setSelected(true);
          holder.tvStars.setText((Integer.parseInt(holder.tvStars.getText().toString()) + 1) + "");
        }
      }
    });
    // Same toggle as the star icon, so tapping the count or the icon has an identical effect.
    holder.tvStars.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (holder.ivStar.isSelected()) {
          holder.ivStar.setSelected(false);
          holder.tvStars.setText((Integer.parseInt(holder.tvStars.getText().toString()) - 1) + "");
        } else {
          holder.ivStar.setSelected(true);
          holder.tvStars.setText((Integer.parseInt(holder.tvStars.getText().toString()) + 1) + "");
        }
      }
    });
    holder.toReply.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The argument is the constant 1 for every row, not a value taken from the row's
        // CommentBean.
        callback.toMsg(1);
      }
    });
  }

  @Override
  public int getItemCount() {
    return lists.size();
  }

  /**
   * Widget fields are filled by ButterKnife.bind in the constructor, which uses the matching
   * ViewBinder to look up each annotated id.
   */
  class MsgViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_stars)
    TextView tvStars;
    @Bind(R.id.iv_star)
    ImageView ivStar;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rating_bar)
    ScaleRatingBar ratingBar;
    @Bind(R.id.to_reply)
    TextView toReply;

    public MsgViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface StarCallback {
    void toMsg(long id);
  }
}
