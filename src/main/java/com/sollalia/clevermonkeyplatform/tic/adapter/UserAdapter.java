/*
 * Fills a RecyclerView with one row per course user, showing the name, the avatar, camera, mic and
 * pen toggles and a stage button, and turns taps on those controls into Callback calls. Each row's
 * control state comes from RoomSetting.getUserState, keyed by the user id as a string. A tap calls
 * the callback first, then updates that UserState, saves it back through RoomSetting.saveUserState
 * and redraws the control. setShowOperate switches the control strip for every row at once by
 * rebinding the whole list.
 */
package com.sollalia.clevermonkeyplatform.tic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.tic.activities.RoomSetting;
import com.sollalia.clevermonkeyplatform.tic.bean.CourseUser;
import com.sollalia.clevermonkeyplatform.tic.bean.UserState;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.squareup.picasso.Picasso;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.BillViewHolder> {

    private Context context;
    /**
     * The list is held as passed in, not copied, and is never null after construction.
     */
    private List<CourseUser> lists;
    private Callback callback;
    /**
     * The flag is read on each bind, so a change only shows through the notifyDataSetChanged in
     * setShowOperate.
     */
    private boolean showOperate = true;

    public UserAdapter(Context context, List<CourseUser> lists, Callback callback) {
        // A null list becomes an empty one, so getItemCount and binding never dereference null.
        if (lists == null){
            lists = new ArrayList<>();
        }
        this.context = context;
        this.lists = lists;
        this.callback=callback;
    }

    public void setShowOperate(boolean showOperate) {
        this.showOperate = showOperate;
        notifyDataSetChanged();
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user, parent, false);
        return new BillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BillViewHolder holder, final int position) {
        if (showOperate){
            holder.llOperate.setVisibility(View.VISIBLE);
            holder.placeholder.setVisibility(View.GONE);
        }else {
            holder.llOperate.setVisibility(View.GONE);
        }

        String nickname = lists.get(position).getNickname();
        // Null or empty nicknames fall back to the default name string.
        if (TextUtils.isEmpty(nickname)){
            nickname=context.getString(R.string.default_name);
        }

        holder.name.setText(nickname);

        String icon = lists.get(position).getIcon();

        if (!TextUtils.isEmpty(icon)){
            Picasso.with(context)
                    .load(RootUtils.joinImgUrl(icon))
                    .placeholder(R.mipmap.ic_logo__head)
                    .into(holder.ivHeader);
        }else {
            // Rows are recycled, so an image load still pending for a previous user is cancelled
            // before the default head is set; otherwise it could finish later and overwrite the
            // default.
            Picasso.with(context).cancelRequest(holder.ivHeader);
            holder.ivHeader.setImageResource(R.mipmap.ic_logo__head);
        }

        // The user id is appended to an empty string to form the lookup key, and the same string
        // form is sent to every callback below.
        UserState userState = RoomSetting.getUserState("" + lists.get(position).getIdUser());

        // Selected means disabled: an enabled camera shows unselected, so the icon flips when the
        // feature is turned off.
        holder.camera.setSelected(!userState.isEnableCamera());
        holder.mic.setSelected(!userState.isEnableMic());
        holder.pen.setSelected(!userState.isEnablePen());

        // Values outside 0 to 3 leave the hand-up image as whatever the recycled row last showed.
        switch (userState.getUpState()){
            case 0:
                //未上台
                Picasso.with(context)
                        .load(R.mipmap.tic_user_link0)
                        .into(holder.handsup);
                break;
            case 1:
                //等待台上回应，允许移上台
                Picasso.with(context)
                        .load(R.mipmap.tic_user_link1)
                        .into(holder.handsup);
                break;
            case 2:
                //举手
                Picasso.with(context)
                        .load(R.mipmap.tic_user_link2)
                        .into(holder.handsup);
                break;
            case 3:
                //在台上
                Picasso.with(context)
                        .load(R.mipmap.tic_user_link3)
                        .into(holder.handsup);
                break;

        }

        // Each tap moves the stage state one step: 0 sends an invite and becomes 1, 2 is accepted
        // and becomes 3, and 3 is taken down and becomes 0. A tap in state 1 does nothing. The
        // listener works on the userState and position captured by this bind.
        holder.handsup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (userState.getUpState()==0){
                    callback.inviteUp(""+lists.get(position).getIdUser());
                    userState.setUpState(1);
                    RoomSetting.saveUserState(userState);
                    Picasso.with(context)
                            .load(R.mipmap.tic_user_link1)
                            .into(holder.handsup);
                }else if (userState.getUpState()==2){
                    callback.acceptUp(""+lists.get(position).getIdUser());
                    userState.setUpState(3);
                    RoomSetting.saveUserState(userState);
                    Picasso.with(context)
                            .load(R.mipmap.tic_user_link3)
                            .into(holder.handsup);

                    // Once the user is on stage, the id is dropped from RoomSetting.handupUser and
                    // RoomSetting.setUpState is given 0 for it, apart from the saved UserState,
                    // which now holds 3.
                    String idUser = ""+lists.get(position).getIdUser();
                    RoomSetting.handupUser.remove(idUser);
                    RoomSetting.setUpState(idUser,0);

                }else if (userState.getUpState()==3){
                    callback.downStudent(""+lists.get(position).getIdUser());
                    userState.setUpState(0);
                    RoomSetting.saveUserState(userState);
                    Picasso.with(context)
                            .load(R.mipmap.tic_user_link0)
                            .into(holder.handsup);


                    // Taking the user down clears the same hand-up entries as accepting does.
                    String idUser = ""+lists.get(position).getIdUser();
                    RoomSetting.handupUser.remove(idUser);
                    RoomSetting.setUpState(idUser,0);
                }


            }
        });

        holder.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The callback receives the selected flag before it flips, and that flag equals the
               // new enabled value. For example, with the camera enabled, selected is false, so
               // cameraControl gets false, the icon becomes selected, and enableCamera is saved as
               // false.
               callback.cameraControl(""+lists.get(position).getIdUser(),holder.camera.isSelected());
               holder.camera.setSelected(!holder.camera.isSelected());
               userState.setEnableCamera(!holder.camera.isSelected());
               RoomSetting.saveUserState(userState);
            }
        });

        holder.mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the camera order: callback with the old selected flag, flip, then
                // save the opposite of the new flag as enableMic.
                callback.micControl(""+lists.get(position).getIdUser(),holder.mic.isSelected());
                holder.mic.setSelected(!holder.mic.isSelected());
                userState.setEnableMic(!holder.mic.isSelected());
                RoomSetting.saveUserState(userState);
            }
        });

        holder.pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is stored in enablePen.
                callback.penControl(""+lists.get(position).getIdUser(),holder.pen.isSelected());
                holder.pen.setSelected(!holder.pen.isSelected());
                userState.setEnablePen(!holder.pen.isSelected());
                RoomSetting.saveUserState(userState);
            }
        });

    }



    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the generated view
     * binder.
     */
    class BillViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_operate)
        LinearLayout llOperate;
        @Bind(R.id.placeholder)
        View placeholder;
        @Bind(R.id.iv_header)
        CircleImageView ivHeader;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.camera)
        ImageView camera;
        @Bind(R.id.mic)
        ImageView mic;
        @Bind(R.id.pen)
        ImageView pen;
        @Bind(R.id.handsup)
        ImageView handsup;

        public BillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the row taps. Each method gets the user id as a string, and the three control
     * methods also get the selected flag the toggle had before the tap.
     */
    public interface Callback{

        void inviteUp(String userId);

        void acceptUp(String userId);

        void downStudent(String userId);

        void cameraControl(String userId,boolean isOpen);

        void micControl(String userId,boolean isOpen);

        void penControl(String userId,boolean isOpen);

    }

}
