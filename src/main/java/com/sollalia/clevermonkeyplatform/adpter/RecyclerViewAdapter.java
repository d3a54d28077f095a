/*
 * Lists course lessons in a RecyclerView, one row per Bean, each showing a localized title, a time
 * status line for live lesson types, and a lock or replay icon. A tap first sets the shared
 * GlobalField course and lesson ids. It then routes to playback or a Tencent live room through the
 * host's CallBack, or shows a toast when the lesson is locked, not ready, not started or over. The
 * selected row is kept in nowPosition and drawn through the item's selected state. isItemHeader
 * and getGroupName expose group boundaries by comparing adjacent rows, so the list is expected to
 * keep each group contiguous.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.utils.AllUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    /**
     * Index of the highlighted row. -1 matches no position, so nothing is selected until
     * setNowPosition is called.
     */
    private int nowPosition = -1;
    private CallBack callBack;
    private Context mContext;
    private List<Bean> mList;
    private boolean isMyCourse;

    public int getNowPosition() {
        return nowPosition;
    }

    /**
     * Rebinds every row, not just the old and new selections, so onBindViewHolder can move the
     * selected state.
     */
    public void setNowPosition(int nowPosition) {
        this.nowPosition = nowPosition;
        notifyDataSetChanged();
    }

    /**
     * The list is held by reference. Later changes to it need a notify call before they show.
     */
    public RecyclerViewAdapter(Context context, List<Bean> data, boolean isMyCourse, CallBack callBack) {
        mContext = context;
        mList = data;
        this.callBack = callBack;
        this.isMyCourse = isMyCourse;
    }

    @NonNull
    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewAdapter.ViewHolder holder, final int position) {
        // Selection is set on every bind, both on and off, because recycled holders may still
        // carry the state of an earlier row.
        if (position == nowPosition) {
            ((ViewHolder) holder).llItem.setSelected(true);
        } else {
            ((ViewHolder) holder).llItem.setSelected(false);
        }
        ((ViewHolder) holder).mTextView.setText(RootUtils.getNoEmptyNameByLanguage(mList.get(position).getLessonsBean().getLessonNameCH(), mList.get(position).getLessonsBean().getLessonNameEN()));

        // The lesson type drives both the description and the tap handling. Type 0 takes the
        // video-id path and types 1 and 2 take the live path. Any other value gets an empty
        // description, and a tap on it only sets the GlobalField ids.
        final int type = mList.get(position).getLessonsBean().getLessonType();
        final Integer recordStatus = mList.get(position).getLessonsBean().getRecordStatus();

        StringBuilder stringBuilder = new StringBuilder();

        // Times arrive in seconds and are scaled to milliseconds. A missing time stays 0, so a
        // null live time makes end 0, and once now passes start the row reads as ended.
        Long start = 0L;
        Long end = 0L;
        if (mList.get(position).getLessonsBean().getLiveStartTime() != null) {
            start = mList.get(position).getLessonsBean().getLiveStartTime() * 1000L;
        }
        if (mList.get(position).getLessonsBean().getLiveTime() != null) {
            end = mList.get(position).getLessonsBean().getLiveTime() * 1000L;
        }

        Long now = System.currentTimeMillis();

        // Types 1 and 2 build the same text, "  ( status | start — end )". The status is not
        // started before start, ended after end, and live in between.
        switch (type) {
            case 1:
                stringBuilder.append("  ( ");
                if (now < start) {
                    stringBuilder.append(mContext.getString(R.string.no_start));
                } else if (now > end) {
                    stringBuilder.append(mContext.getString(R.string.has_end));
                } else {
                    stringBuilder.append(mContext.getString(R.string.living));
                }
                stringBuilder.append(" | ");
                stringBuilder.append(AllUtils.stampToDate5(start.toString()));
                stringBuilder.append(" — ");
                stringBuilder.append(AllUtils.stampToDate5(end.toString()));
                stringBuilder.append(" )");
                break;
            case 2:
                stringBuilder.append("  ( ");
                if (now < start) {
                    stringBuilder.append(mContext.getString(R.string.no_start));
                } else if (now > end) {
                    stringBuilder.append(mContext.getString(R.string.has_end));
                } else {
                    stringBuilder.append(mContext.getString(R.string.living));
                }
                stringBuilder.append(" | ");
                stringBuilder.append(AllUtils.stampToDate5(start.toString()));
                stringBuilder.append(" — ");
                stringBuilder.append(AllUtils.stampToDate5(end.toString()));
                stringBuilder.append(" )");
                break;
        }
        holder.tvLessonDesc.setText(stringBuilder);

        final String voiceRoomId = mList.get(position).getLessonsBean().getVoiceRoom();
        final String chartRoomId = mList.get(position).getLessonsBean().getChatRoom();
        // Always the Chinese name, unlike the localized title above. This is the value the live
        // callback receives.
        final String lessonName = mList.get(position).getLessonsBean().getLessonNameCH();

        // For the user's own courses, type 0 rows always show a padlock: unlocked when a Tencent
        // video id is present, locked otherwise.
        if (type == 0 && isMyCourse) {
            holder.imgLock.setVisibility(View.VISIBLE);
            if (mList.get(position).getLessonsBean().getTencentVid() != null && mList.get(position).getLessonsBean().getTencentVid().length() > 0) {
                holder.imgLock.setImageResource(R.mipmap.unlock);
            } else {
                holder.imgLock.setImageResource(R.mipmap.lock);
            }
        } else {
            // Other rows show an icon only for record status 2 or 3. These are the same two
            // statuses the tap handler treats as replay states.
            if (recordStatus != null) {
                switch (recordStatus) {
                    case 2:
                        holder.imgLock.setVisibility(View.VISIBLE);
                        holder.imgLock.setImageResource(R.mipmap.icon_wdkc);
                        break;
                    case 3:
                        holder.imgLock.setVisibility(View.VISIBLE);
                        holder.imgLock.setImageResource(R.mipmap.icon_wdkc_s);
                        break;
                    default:
                        holder.imgLock.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.imgLock.setVisibility(View.GONE);
            }
        }

        ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The ids are written to shared static state before the type switch, so they
                // change even when the tap ends in a toast.
                GlobalField.idCourse = mList.get(position).getLessonsBean().getIdCourse() + "";
                GlobalField.idLesson = mList.get(position).getLessonsBean().getIdLesson() + "";

                switch (type) {
                    case 0:
                        // Only the user's own courses move the highlight. The video id check below
                        // runs for every type 0 row.
                        if (isMyCourse) {
                            setNowPosition(position);
                        }
                        if (mList.get(position).getLessonsBean().getTencentVid() != null && mList.get(position).getLessonsBean().getTencentVid().length() > 0) {
                            callBack.toRecord(mList.get(position).getLessonsBean().getTencentVid(), mList.get(position).getLessonsBean().getLessonNameCH(), position);
                        } else {
                            ToastUtil.toastShortMessage("未解锁");
                        }
                        break;
                    case 1:
                    case 2:
                        if (recordStatus != null) {
                            switch (recordStatus) {
                                case 2:
                                    ToastUtil.toastShortMessage("回放生成中，请稍等");
                                    break;
                                case 3:
                                    if (mList.get(position).getLessonsBean().getTencentVid() != null && mList.get(position).getLessonsBean().getTencentVid().length() > 0) {
                                        callBack.toRecord(mList.get(position).getLessonsBean().getTencentVid(), mList.get(position).getLessonsBean().getLessonNameCH(), position);
                                    } else {
                                        ToastUtil.toastShortMessage("回放生成中，请稍等");
                                    }
                                    break;
                                // With any other record status, the live room opens from two hours
                                // before start until two hours after the end. For example, start
                                // 10:00 and end 11:00 allow taps from 08:00 to 13:00.
                                default:
                                    long start = 0L;
                                    long end = 0L;
                                    if (mList.get(position).getLessonsBean().getLiveStartTime() != null) {
                                        start = mList.get(position).getLessonsBean().getLiveStartTime() * 1000L;
                                    }
                                    // live lessons stay open two hours past their end time
                                    if (mList.get(position).getLessonsBean().getLiveTime() != null) {
                                        end = mList.get(position).getLessonsBean().getLiveTime() * 1000L + 7200000L;
                                    }
                                    Log.e("CXB", "=============>end=" + end);
                                    Log.e("CXB", "=============>now=" + System.currentTimeMillis());
                                    // An early tap is refused only when start is more than
                                    // 7,200,000 ms (two hours) ahead. A null start stays 0 and
                                    // never blocks.
                                    if (start > System.currentTimeMillis() && (start - System.currentTimeMillis()) > 7200000L) {
                                        ToastUtil.toastShortMessage("课程未开始");
                                        return;
                                    } else if (System.currentTimeMillis() > end) {
                                        ToastUtil.toastShortMessage("课程已结束");
                                        return;
                                    }
                                    // The teacher id fills the userName parameter of
                                    // toTencentLive.
                                    callBack.toTencentLive(mList.get(position).getLessonsBean().getRoomId(), lessonName, mList.get(position).getTeacherId(), position);
                            }
                        } else {
                            // Without a record status only the end is checked. A null live time
                            // leaves end at 0, so the tap always reports the lesson as over.
                            long end = 0L;
                            // without a record status the lesson stays open one day past its end time
                            if (mList.get(position).getLessonsBean().getLiveTime() != null) {
                                end = mList.get(position).getLessonsBean().getLiveTime() * 1000L + 86400000L;
                            }
                            Log.e("CXB", "=============>end=" + end);
                            Log.e("CXB", "=============>now=" + System.currentTimeMillis());
                            if (System.currentTimeMillis() > end) {
                                ToastUtil.toastShortMessage("课程已结束");
                                return;
                            }
                            callBack.toTencentLive(mList.get(position).getLessonsBean().getRoomId(), lessonName, mList.get(position).getTeacherId(), position);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return mList == null ? 0 : mList.size();
    }

    //获取是否含有header
    public boolean isItemHeader(int pos) {
        // A row starts a group at position 0, when the list has a single item, or when its group
        // name differs from the previous row's. For example, groups A, A, B give true, false,
        // true.
        return pos == 0 ? true : mList.size() == 1 ? true : !(mList.get(pos - 1).getGroupName().equals(mList.get(pos).getGroupName()));
    }

    //获得header的类型
    public String getGroupName(int pos) {
        return mList.get(pos).getGroupName();
    }

    //这个类放ui资源（一般是RecyclerView的item的ui控件）
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-private so the ViewBinder in the same package can assign it.
         */
        @Bind(R.id.tv_item_text)
        TextView mTextView;
        @Bind(R.id.tv_lesson_desc)
        TextView tvLessonDesc;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.img_lock)
        ImageView imgLock;

        /**
         * @param itemView 行的父容器（即是 布局中LinearLayout，RelativeLayout 等  布局外部的那个布局。）
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields through RecyclerViewAdapter$ViewHolder$$ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CallBack {
        /**
         * Called on tap with the Tencent video id, the Chinese lesson name and the row's adapter
         * position.
         */
        void toRecord(String videoId, String lessonName, int position);

        void toKingRecord(String videoId);

        void enterLive(String lecturerRoomId, String studentRoomId);

        void enterKingSoftLive(String lessonName, String className);

        void toLive(String lecturerRoomId, String studentRoomId, String examId);

        void enterWhiteBoard(String lecturerRoomId, String studentRoomId, String examId);

        void toWhiteBoard(String fileName, String userName, String domain);

        /**
         * Receives the lesson's room id, its Chinese name, the teacher id as userName, and the row
         * position.
         */
        void toTencentLive(String roomId, String lessonName, String userName, int position);
    }

}
