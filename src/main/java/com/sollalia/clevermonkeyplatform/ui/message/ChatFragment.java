/*
 * Hosts an IM UI-kit chat inside a fragment. onCreateView only inflates the layout. The chat is
 * set up in onResume, which reads a serialized ChatInfo from the "chatInfo" argument and, if it is
 * present, runs initView. initView initializes the ChatLayout with that info, makes the title
 * bar's left button finish the activity, and shows a popup menu when a message is long-pressed.
 * onPause stops audio playback and onDestroy leaves the chat if the layout was ever set up.
 * Because setup runs from onResume, it is repeated each time the fragment resumes.
 */
package com.sollalia.clevermonkeyplatform.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sollalia.clevermonkeyplatform.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatFragment extends BaseFragment
{
    private View mBaseView;
    private TitleBarLayout mTitleBar;
    private ChatLayout mChatLayout;
    private ChatInfo mChatInfo;
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        // The inflated root is kept so initView, which runs later from onResume, can find the chat
        // layout inside it.
        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);
        return mBaseView;
    }

    
    private void initView()
    {
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        mChatLayout.initDefault();
        // mChatInfo has already been read from the arguments and checked for null in onResume
        // before this runs.
        mChatLayout.setChatInfo(mChatInfo);

        mTitleBar = mChatLayout.getTitleBar();
        // The title bar belongs to the ChatLayout, so it is only available after the layout has
        // been found and initialized.
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // The left title button closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

        mChatInfo.getType();
        TIMConversationType type = TIMConversationType.C2C;


        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo)
            {
                // The popup is anchored to the pressed view and is given the message along with
                // the position shifted down by one.
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo)
            {

            }
        });

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The fragment must be created with arguments, because getArguments() is used without a
        // null check. If the "chatInfo" entry is missing, initView is skipped and mChatLayout
        // stays null.
        mChatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");
        if (mChatInfo == null)
        {
            return;
        }
        initView();
    }


    @Override
    public void onPause()
    {
        super.onPause();
        // Stops any voice message that is playing so it does not keep sounding while the fragment
        // is not in the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The null check covers the case where onResume returned early and initView never set the
        // layout.
        if (mChatLayout != null)
        {
            mChatLayout.exitChat();
        }
    }
}
