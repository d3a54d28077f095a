/*
 * Looks up the widgets of the TICClassMainActivity class screen in the inflated layout and stores
 * each one on a field of the activity. Most of these widgets also get click handling that sends
 * the tapped view into the activity's single onViewClicked(View) method. ButterKnife calls bind
 * with a Finder that knows how to search the given source. Each lookup resolves an R.id, casts the
 * view to the field's declared type and assigns it to the target. unbind later sets every field
 * that bind assigned back to null. Because every lookup is required, bind only succeeds once the
 * layout holding all these ids is in place.
 */
package com.sollalia.clevermonkeyplatform.tic.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.tic.view.ShapeSizeColorView;
import com.sollalia.clevermonkeyplatform.widget.ClearEditText;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The binder is parameterised on T extends TICClassMainActivity, so subclasses of the activity
 * reuse the same lookups. It writes straight to the target's fields, so those fields must stay
 * visible from this package and keep names and types that match the casts below. Renaming a field
 * in the activity without updating this class breaks compilation here rather than at run time.
 */
public class TICClassMainActivity$$ViewBinder<T extends TICClassMainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife invokes bind with the activity as target and the object to search as source. The
     * Finder decides how source is searched, so the same body serves whatever kind of source the
     * library passes in.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Plain field bindings like this one come in two steps. findRequiredView throws if no view
        // with the id exists under source, and castView throws if the view is not of the field's
        // type. The quoted description only feeds those error messages, so a layout id that is
        // removed or changes widget type fails fast at bind time, naming the field, instead of
        // leaving a null that crashes later.
        target.scrollViewLeft = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_video, "field 'scrollViewLeft'"), R.id.scroll_video, "field 'scrollViewLeft'");
        target.scrollViewRight = (NestedScrollView) finder.castView((View) finder.findRequiredView(source,
                R.id.scroll_video_right, "field 'scrollViewRight'"), R.id.scroll_video_right, "field 'scrollViewRight'");
        target.rvVideoList = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.rv_video_list, "field 'rvVideoList'"), R.id.rv_video_list, "field 'rvVideoList'");
        target.mBoardContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.board_view_container, "field 'mBoardContainer'"), R.id.board_view_container, "field 'mBoardContainer'");
        // From here on, the lookup for a clickable view is kept in the shared local variable view.
        // The same instance can then be cast into the field and also receive a listener. The
        // description mentions both the field and onViewClicked, so a failure message shows that
        // the click hook depended on this id too.
        View view = (View) finder.findRequiredView(source, R.id.tv_double_room_back_button, "field 'tvDoubleRoomBackButton' and method 'onViewClicked'");
        target.tvDoubleRoomBackButton = (ImageView) finder.castView(view, R.id.tv_double_room_back_button, "field 'tvDoubleRoomBackButton'");
        // DebouncingOnClickListener calls doClick only when it is not inside a recent click
        // window, so a fast double tap is delivered once. Its guard is shared by all such
        // listeners, so a tap on one button briefly suppresses taps on every other debounced
        // button here as well. The anonymous class captures the final target parameter, which is
        // why bind declares it final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click-bound view forwards to the same target.onViewClicked(v). The
                // activity must therefore tell the buttons apart by v's id. A new clickable id
                // added here does nothing until onViewClicked has a case for it.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_room_id, "field 'tvRoomId' and method 'onViewClicked'");
        target.tvRoomId = (TextView) finder.castView(view, R.id.tv_room_id, "field 'tvRoomId'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The Chronometer is bound like any clickable view, so tapping the live-time display also
        // reaches onViewClicked with the R.id.tv_live_time view. Any timing behaviour is left to
        // the activity.
        view = (View) finder.findRequiredView(source, R.id.tv_live_time, "field 'liveTime' and method 'onViewClicked'");
        target.liveTime = (Chronometer) finder.castView(view, R.id.tv_live_time, "field 'liveTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each remaining click binding repeats the same three steps: required lookup, cast into
        // the field, then a listener that forwards to onViewClicked. The local view is reassigned
        // each time, so a listener always refers to its own view through v, never through the
        // shared variable.
        view = (View) finder.findRequiredView(source, R.id.btn_handsup, "field 'btnHandsUpState' and method 'onViewClicked'");
        target.btnHandsUpState = (ImageView) finder.castView(view, R.id.btn_handsup, "field 'btnHandsUpState'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_users, "field 'btnUsers' and method 'onViewClicked'");
        target.btnUsers = (ImageView) finder.castView(view, R.id.btn_users, "field 'btnUsers'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_control, "field 'btnControl' and method 'onViewClicked'");
        target.btnControl = (ImageView) finder.castView(view, R.id.btn_control, "field 'btnControl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_switch_whiteboard, "field 'btnSwitchWhiteboard' and method 'onViewClicked'");
        target.btnSwitchWhiteboard = (ImageView) finder.castView(view, R.id.btn_switch_whiteboard, "field 'btnSwitchWhiteboard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_settings, "field 'btnSettings' and method 'onViewClicked'");
        target.btnSettings = (ImageView) finder.castView(view, R.id.btn_settings, "field 'btnSettings'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rvMsg is looked up without a listener. Message list interaction, if any, is left to the
        // RecyclerView's own adapter rather than to onViewClicked.
        target.rvMsg = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_msg, "field 'rvMsg'"), R.id.rv_msg, "field 'rvMsg'");
        view = (View) finder.findRequiredView(source, R.id.btn_undo, "field 'btnUndo' and method 'onViewClicked'");
        target.btnUndo = (ImageView) finder.castView(view, R.id.btn_undo, "field 'btnUndo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_mark, "field 'btnMark' and method 'onViewClicked'");
        // btnMark is cast to the project's ShapeSizeColorView rather than ImageView. The widget
        // declared in the layout under R.id.btn_mark must be that class or a subclass, or castView
        // fails with the field name in its message.
        target.btnMark = (ShapeSizeColorView) finder.castView(view, R.id.btn_mark, "field 'btnMark'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        target.btnEdit = (ImageView) finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llWhiteboardOperate is a LinearLayout container that also gets a click listener. A tap
        // on any area of it not consumed by a clickable child reaches onViewClicked with the
        // container's id.
        view = (View) finder.findRequiredView(source, R.id.ll_whiteboard_operate, "field 'llWhiteboardOperate' and method 'onViewClicked'");
        target.llWhiteboardOperate = (LinearLayout) finder.castView(view, R.id.ll_whiteboard_operate, "field 'llWhiteboardOperate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_img, "field 'btnImg' and method 'onViewClicked'");
        target.btnImg = (ImageView) finder.castView(view, R.id.btn_img, "field 'btnImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_pen, "field 'btnPen' and method 'onViewClicked'");
        target.btnPen = (ImageView) finder.castView(view, R.id.btn_pen, "field 'btnPen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_shape, "field 'btnShape' and method 'onViewClicked'");
        target.btnShape = (ImageView) finder.castView(view, R.id.btn_shape, "field 'btnShape'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_text, "field 'btnText' and method 'onViewClicked'");
        target.btnText = (ImageView) finder.castView(view, R.id.btn_text, "field 'btnText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_eraser, "field 'btnEraser' and method 'onViewClicked'");
        target.btnEraser = (ImageView) finder.castView(view, R.id.btn_eraser, "field 'btnEraser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_mouse, "field 'btnMouse' and method 'onViewClicked'");
        target.btnMouse = (ImageView) finder.castView(view, R.id.btn_mouse, "field 'btnMouse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llDrawTools, llGraphShapes, llLineShape and llSize are containers bound only as fields.
        // They get no listener, so the activity can show, hide or rearrange these groups while
        // their child buttons handle the taps.
        target.llDrawTools = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_draw_tool, "field 'llDrawTools'"), R.id.ll_draw_tool, "field 'llDrawTools'");
        // The four shape buttons (hollow and filled rectangle and circle) each deliver their own
        // id to onViewClicked. Choosing among them is decided there, not by this binder.
        view = (View) finder.findRequiredView(source, R.id.btn_react_empty, "field 'btnReactEmpty' and method 'onViewClicked'");
        target.btnReactEmpty = (ImageView) finder.castView(view, R.id.btn_react_empty, "field 'btnReactEmpty'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_circle_empty, "field 'btnCircleEmpty' and method 'onViewClicked'");
        target.btnCircleEmpty = (ImageView) finder.castView(view, R.id.btn_circle_empty, "field 'btnCircleEmpty'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_react, "field 'btnReact' and method 'onViewClicked'");
        target.btnReact = (ImageView) finder.castView(view, R.id.btn_react, "field 'btnReact'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_circle, "field 'btnCircle' and method 'onViewClicked'");
        target.btnCircle = (ImageView) finder.castView(view, R.id.btn_circle, "field 'btnCircle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llGraphShapes = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_graph_shapes, "field 'llGraphShapes'"), R.id.ll_graph_shapes, "field 'llGraphShapes'");
        // btnCurve and btnLine are separate click targets inside llLineShape, bound below it in
        // the same way as the shape buttons.
        view = (View) finder.findRequiredView(source, R.id.btn_curve, "field 'btnCurve' and method 'onViewClicked'");
        target.btnCurve = (ImageView) finder.castView(view, R.id.btn_curve, "field 'btnCurve'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_line, "field 'btnLine' and method 'onViewClicked'");
        target.btnLine = (ImageView) finder.castView(view, R.id.btn_line, "field 'btnLine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLineShape = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_line_shape, "field 'llLineShape'"), R.id.ll_line_shape, "field 'llLineShape'");
        // tvSize is clickable, but skSize just below is bound only as a field. Size changes from
        // dragging the SeekBar never pass through onViewClicked; the activity has to attach its
        // own change listener to skSize if it reacts to them.
        view = (View) finder.findRequiredView(source, R.id.tv_size, "field 'tvSize' and method 'onViewClicked'");
        target.tvSize = (TextView) finder.castView(view, R.id.tv_size, "field 'tvSize'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // skSize receives no listener here. Any progress handling must be registered separately on
        // this field after bind has run.
        target.skSize = (SeekBar) finder.castView((View) finder.findRequiredView(source, R.id.sk_size, "field 'skSize'"), R.id.sk_size, "field 'skSize'");
        target.llSize = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_size, "field 'llSize'"), R.id.ll_size, "field 'llSize'");
        // The twelve colour buttons btnColor1 to btnColor12 are bound with identical code and all
        // share the single onViewClicked entry point. The chosen colour is therefore worked out
        // from v's id in the activity. Adding a thirteenth colour needs a new field, a binding
        // here, a line in unbind and a case in onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.btn_color1, "field 'btnColor1' and method 'onViewClicked'");
        target.btnColor1 = (ImageView) finder.castView(view, R.id.btn_color1, "field 'btnColor1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_color2, "field 'btnColor2' and method 'onViewClicked'");
        target.btnColor2 = (ImageView) finder.castView(view, R.id.btn_color2, "field 'btnColor2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_color3, "field 'btnColor3' and method 'onViewClicked'");
        target.btnColor3 = (ImageView) finder.castView(view, R.id.btn_color3, "field 'btnColor3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_color4, "field 'btnColor4' and method 'onViewClicked'");
        target.btnColor4 = (ImageView) finder.castView(view, R.id.btn_color4, "field 'btnColor4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_color5, "field 'btnColor5' and method 'onViewClicked'");
        target.btnColor5 = (ImageView) finder.castView(view, R.id.btn_color5, "field 'btnColor5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_color6, "field 'btnColor6' and method 'onViewClicked'");
        target.btnColor6 = (ImageView) finder.castView(view, R.id.btn_color6, "field 'btnColor6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_color7, "field 'btnColor7' and method 'onViewClicked'");
        target.btnColor7 = (ImageView) finder.castView(view, R.id.btn_color7, "field 'btnColor7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_color8, "field 'btnColor8' and method 'onViewClicked'");
        target.btnColor8 = (ImageView) finder.castView(view, R.id.btn_color8, "field 'btnColor8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_color9, "field 'btnColor9' and method 'onViewClicked'");
        target.btnColor9 = (ImageView) finder.castView(view, R.id.btn_color9, "field 'btnColor9'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_color10, "field 'btnColor10' and method 'onViewClicked'");
        target.btnColor10 = (ImageView) finder.castView(view, R.id.btn_color10, "field 'btnColor10'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_color11, "field 'btnColor11' and method 'onViewClicked'");
        target.btnColor11 = (ImageView) finder.castView(view, R.id.btn_color11, "field 'btnColor11'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_color12, "field 'btnColor12' and method 'onViewClicked'");
        target.btnColor12 = (ImageView) finder.castView(view, R.id.btn_color12, "field 'btnColor12'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llColorTool follows the clickable-container pattern of llWhiteboardOperate: its own taps
        // go to onViewClicked, and taps consumed by the colour buttons inside it do not.
        view = (View) finder.findRequiredView(source, R.id.ll_color_tool, "field 'llColorTool' and method 'onViewClicked'");
        target.llColorTool = (LinearLayout) finder.castView(view,R.id.ll_color_tool, "field 'llColorTool'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The message controls start here: btnSwitch, btnSend and btnDisableMsg are click-bound.
        // llMessageInput, and later etMsg, are bound only as fields, so typing is not routed
        // through onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onViewClicked'");
        target.btnSwitch = (ImageView) finder.castView(view, R.id.btn_switch, "field 'btnSwitch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = (ImageView) finder.castView(view, R.id.btn_send, "field 'btnSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_msg_disable, "field 'btnDisableMsg' and method 'onViewClicked'");
        target.btnDisableMsg = (ImageView) finder.castView(view, R.id.btn_msg_disable, "field 'btnDisableMsg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMessageInput = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_message_input, "field 'llMessageInput'"), R.id.ll_message_input, "field 'llMessageInput'");
        // btnPrevious and btnNext are clickable, while tvPage between them is only a field. Page
        // navigation is triggered by the buttons, and the activity writes the page text into
        // tvPage.
        view = (View) finder.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onViewClicked'");
        target.btnPrevious = (ImageView) finder.castView(view, R.id.btn_previous, "field 'btnPrevious'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_page, "field 'tvPage'"), R.id.tv_page, "field 'tvPage'");
        view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = (ImageView) finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field is named btnOpenFile but is looked up by R.id.btn_add_board. The description
        // strings use the field name, so an error for this view names btnOpenFile even though the
        // layout id reads differently.
        view = (View) finder.findRequiredView(source, R.id.btn_add_board, "field 'btnOpenFile' and method 'onViewClicked'");
        target.btnOpenFile = (ImageView) finder.castView(view, R.id.btn_add_board, "field 'btnOpenFile'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnFullScreen and btnShotScreen are bound the same way, and their actions live entirely
        // in onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.btn_full_screen, "field 'btnFullScreen' and method 'onViewClicked'");
        target.btnFullScreen = (ImageView) finder.castView(view, R.id.btn_full_screen, "field 'btnFullScreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_shot_screen, "field 'btnShotScreen' and method 'onViewClicked'");
        target.btnShotScreen = (ImageView) finder.castView(view, R.id.btn_shot_screen, "field 'btnShotScreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llWhiteboardTool is a field-only container for the whiteboard toolbar.
        target.llWhiteboardTool = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_whiteboard_tool, "field 'llWhiteboardTool'"), R.id.ll_whiteboard_tool, "field 'llWhiteboardTool'");
        // selfVideoView is cast to Tencent's TXCloudVideoView, so the layout must declare that
        // widget under R.id.self_video_view. It gets no listener here; rendering into it is
        // handled elsewhere through the field.
        target.selfVideoView = (TXCloudVideoView) finder.castView((View) finder.findRequiredView(source, R.id.self_video_view, "field 'selfVideoView'"), R.id.self_video_view, "field 'selfVideoView'");
        // The video and audio switch buttons follow the standard click pattern. Their state
        // changes happen in onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.btn_switch_video, "field 'btnSwitchVideo' and method 'onViewClicked'");
        target.btnSwitchVideo = (ImageView) finder.castView(view, R.id.btn_switch_video, "field 'btnSwitchVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_switch_audio, "field 'btnSwitchAudio' and method 'onViewClicked'");
        target.btnSwitchAudio = (ImageView) finder.castView(view, R.id.btn_switch_audio, "field 'btnSwitchAudio'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnBack reads its id from R.id, while the other lookups use R.id. It is still looked
        // up in the same source as every other view.
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        // After btnBack, the remaining click bindings cover camera switching and the start
        // controls.
        target.btnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_switch_camera, "field 'btnSwitchCamera' and method 'onViewClicked'");
        target.btnSwitchCamera = (ImageView) finder.castView(view, R.id.btn_switch_camera, "field 'btnSwitchCamera'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llCameraOperate is a field-only container grouping the camera buttons.
        target.llCameraOperate = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_camera_operate, "field 'llCameraOperate'"), R.id.ll_camera_operate, "field 'llCameraOperate'");
        view = (View) finder.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
        // btnStart is cast to Button, the only click-bound view here of that type besides the
        // ImageView, TextView, Chronometer, LinearLayout and ShapeSizeColorView cases. Changing
        // its layout widget to an ImageView would make castView fail.
        target.btnStart = (Button) finder.castView(view, R.id.btn_start, "field 'btnStart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cbAutoLink is a CheckBox bound without a listener. Its checked state changes without
        // onViewClicked being called, so the activity reads it through the field or attaches its
        // own listener.
        target.cbAutoLink = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_auto_link, "field 'cbAutoLink'"), R.id.cb_auto_link, "field 'cbAutoLink'");
        target.llStart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_start, "field 'llStart'"), R.id.ll_start, "field 'llStart'");
        // etMsg is cast to the project's ClearEditText. The layout's R.id.et_msg view must be that
        // class or a subclass.
        target.etMsg = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_msg, "field 'etMsg'"), R.id.et_msg, "field 'etMsg'");
        target.llTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_time, "field 'llTime'"), R.id.ll_time, "field 'llTime'");
        // imgUnread is display-only here: a field with no listener, left for the activity to show
        // or hide.
        target.imgUnread = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_unread_msg, "field 'imgUnread'"), R.id.img_unread_msg, "field 'imgUnread'");
        // R.id.btn_clear_whiteboard is required and gets a listener but is never stored in a
        // field, so the activity can react to it only through onViewClicked. For the same reason
        // unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.btn_clear_whiteboard, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // As with the other bindings, the tapped view is passed through unchanged, so
                // onViewClicked sees R.id.btn_clear_whiteboard as v's id.
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind only sets fields back to null, in the same order bind assigned them. It does not
     * remove the click listeners set in bind, and those listeners keep their captured reference to
     * target for as long as the views themselves are alive.
     */
    @Override
    public void unbind(T target) {
        // Each field that bind assigned is cleared here. A field added to bind needs a matching
        // line in this method, or the activity keeps holding that view after unbinding.
        target.scrollViewLeft = null;
        target.scrollViewRight = null;
        target.rvVideoList = null;
        target.mBoardContainer = null;
        target.tvDoubleRoomBackButton = null;
        target.tvRoomId = null;
        target.liveTime = null;
        target.btnHandsUpState = null;
        target.btnUsers = null;
        target.btnControl = null;
        target.btnSwitchWhiteboard = null;
        target.btnSettings = null;
        target.rvMsg = null;
        target.btnUndo = null;
        target.btnMark = null;
        target.btnEdit = null;
        target.llWhiteboardOperate = null;
        target.btnImg = null;
        target.btnPen = null;
        target.btnShape = null;
        target.btnText = null;
        target.btnEraser = null;
        target.btnMouse = null;
        target.llDrawTools = null;
        target.btnReactEmpty = null;
        target.btnCircleEmpty = null;
        target.btnReact = null;
        target.btnCircle = null;
        target.llGraphShapes = null;
        target.btnCurve = null;
        target.btnLine = null;
        target.llLineShape = null;
        target.tvSize = null;
        target.skSize = null;
        target.llSize = null;
        target.btnColor1 = null;
        target.btnColor2 = null;
        target.btnColor3 = null;
        target.btnColor4 = null;
        target.btnColor5 = null;
        target.btnColor6 = null;
        target.btnColor7 = null;
        target.btnColor8 = null;
        target.btnColor9 = null;
        target.btnColor10 = null;
        target.btnColor11 = null;
        target.btnColor12 = null;
        target.llColorTool = null;
        target.btnSwitch = null;
        target.btnSend = null;
        target.btnDisableMsg = null;
        target.llMessageInput = null;
        target.btnPrevious = null;
        target.tvPage = null;
        target.btnNext = null;
        target.btnOpenFile = null;
        target.btnFullScreen = null;
        target.btnShotScreen = null;
        target.llWhiteboardTool = null;
        target.selfVideoView = null;
        target.btnSwitchVideo = null;
        target.btnSwitchAudio = null;
        // btnBack is cleared like every other field, whatever id expression was used to look it
        // up.
        target.btnBack = null;
        target.btnSwitchCamera = null;
        target.llCameraOperate = null;
        target.btnStart = null;
        target.cbAutoLink = null;
        target.llStart = null;
        target.etMsg = null;
        target.llTime = null;
        // imgUnread is the last field assigned in bind. The clear-whiteboard view has no field, so
        // nothing follows it.
        target.imgUnread = null;
    }
}
