/*
 * Lists community posts in a RecyclerView, filling each item_infinite row from an InfiniteBean. A
 * row shows the title, the nickname, the content passed through RootUtils.removeAllTag, and the
 * creation time formatted by AllUtils.stampToDate2. It also shows the author icon, a badge chosen
 * by user tag, and a line with read and comment counts. A tap passes the post's idCommunity to the
 * Callback.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.InfiniteBean;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.lanlador.base.utils.AllUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 交流适配器
 */
public class InfiniteListAdapter extends RecyclerView.Adapter<InfiniteListAdapter.ViewHolder> {
    private Context context;
    private List<InfiniteBean> lists;
    private Callback callback;

    /**
     * A null list is swapped for an empty one so getItemCount returns 0 rather than failing.
     */
    public InfiniteListAdapter(Context _context, List<InfiniteBean> _lists, Callback listener) {
        if (_lists == null) {
            _lists = new ArrayList<>();
        }
        context = _context;
        lists = _lists;
        callback = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_infinite, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.title.setText(lists.get(position).getTitle());
        holder.tvOrg.setText(lists.get(position).getNickname());
        holder.content.setText(RootUtils.removeAllTag(lists.get(position).getContent()));
        // Appending an empty string turns the creation time into its decimal text before it goes
        // to stampToDate2.
        holder.tvTime.setText(AllUtils.stampToDate2(lists.get(position).getCreateTime() + ""));

        final int readNum = lists.get(position).getBrowseNum();
        int comments = lists.get(position).getCommentNum();

        Glide.with(context)
                .load(RootUtils.joinImgUrl(lists.get(position).getIcon())).into(holder.headImg);


        // Only user tags 2, 3 and 4 load a badge. For any other value authorizeImg is cleared.
        switch (lists.get(position).getUserTag()) {
            case 2:
                Glide.with(context)
                        .load(R.mipmap.ic_org)
                        .into(holder.authorizeImg);
                break;
            case 3:
                Glide.with(context)
                        .load(R.mipmap.ic_addv)
                        .into(holder.authorizeImg);
                break;
            case 4:
                Glide.with(context)
                        .load(R.mipmap.ic_teacher)
                        .into(holder.authorizeImg);
                break;
            // Clearing matters because rows are recycled; without it a row would keep the badge of
            // the post it showed before.
            default:
                Glide.with(context)
                        .load((Integer) null)
                        .into(holder.authorizeImg);
                break;
        }

        // reads_and_answers is a format string that receives the read count and then the comment
        // count, each first passed through RootUtils.getNumberFormat.
        String format = context.getString(R.string.reads_and_answers);

        holder.tvComments.setText(String.format(format,
                RootUtils.getNumberFormat(readNum),
                RootUtils.getNumberFormat(comments)));


        // The listener is set on every bind, replacing the one from the holder's previous item,
        // and reads the list at the captured position when clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.toQuestionDetail(lists.get(position).getIdCommunity());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.head_img)
        CircleImageView headImg;
        @Bind(R.id.tv_org)
        TextView tvOrg;
        @Bind(R.id.authorize_img)
        CircleImageView authorizeImg;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.tv_comments)
        TextView tvComments;
        @Bind(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the tapped post's idCommunity.
     */
    public interface Callback {
        void toQuestionDetail(long idCommunity);
    }
}
