// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), a source module not served by any registry here: the list of a chat's messages.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows here are plain TextViews showing only the sender and the text, with no avatar, so
 * onUserIconClick is never called in this stub, unlike TUIKit, whose message rows carry user icons
 * that fire it when tapped.
 */
public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(24, 12, 24, 12);
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                final MessageInfo info = items.get(position);
                ((TextView) holder.itemView).setText((info.isSelf() ? "me" : info.getFromUser()) + ": " + info.getExtra());
                holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Positions count the kit's header row, which the app's callers take off.
                        if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition() + 1, info);
                        return true;
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    /** Shows these messages, oldest first. */
    public void setMessages(List<TIMMessage> messages) {
        items.clear();
        for (TIMMessage m : messages) items.add(new MessageInfo(m));
        getAdapter().notifyDataSetChanged();
        if (!items.isEmpty()) scrollToPosition(items.size() - 1);
    }

    public void addMessage(TIMMessage message) {
        items.add(new MessageInfo(message));
        getAdapter().notifyItemInserted(items.size() - 1);
        scrollToPosition(items.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** A menu for one message; it offers to copy the text. */
    public void showItemPopMenu(int index, final MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("Copy");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", messageInfo.getExtra().toString()));
                return true;
            }
        });
        menu.show();
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }
}
