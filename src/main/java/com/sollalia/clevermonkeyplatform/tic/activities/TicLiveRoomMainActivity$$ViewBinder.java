/*
 * Looks up every view the live-room activity's layout needs by resource id, stores each one in a
 * field on the target activity, and attaches click listeners. A single pass of `bind` assigns all
 * fields in layout-id order, and every clickable view, with or without a field, hands its clicks
 * to the same `onViewClicked(View)` method on the target. `unbind` later sets those same fields
 * back to null. So `bind` must run after the layout is in place under `source`, and `unbind` must
 * run before the target is dropped. The fields are reached directly, so they cannot be private on
 * the activity.
 */
package com.sollalia.clevermonkeyplatform.tic.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it, since every
 * assignment goes through `target` as `T`.
 */
public class TicLiveRoomMainActivity$$ViewBinder<T extends TicLiveRoomMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After each listener is attached, the value is
    // overwritten, so a listener must use its `v` argument, never this variable.
    View view;
    // `findRequiredView` fails with an exception instead of returning null when the id is absent,
    // and the quoted description is what that error message names. Because the lookups run in
    // sequence, a missing view stops `bind` partway, leaving earlier fields set and later ones
    // untouched.
    view = finder.findRequiredView(source, R.id.self_video_view, "field 'selfVideoView'");
    // `castView` converts the plain `View` to the declared type of the receiving field, inferred
    // from the assignment. If the layout holds a view of another class, it fails with the same
    // description instead of a bare ClassCastException.
    target.selfVideoView = finder.castView(view, R.id.self_video_view, "field 'selfVideoView'");
    view = finder.findRequiredView(source, R.id.layout_status, "field 'layoutStatus'");
    target.layoutStatus = finder.castView(view, R.id.layout_status, "field 'layoutStatus'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.ll_top_title, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.ll_top_title, "field 'topTitle'");
    view = finder.findRequiredView(source, R.id.tv_coures_name, "field 'tvCouresName'");
    target.tvCouresName = finder.castView(view, R.id.tv_coures_name, "field 'tvCouresName'");
    // A description that mentions both a field and `onViewClicked` marks an id that is stored and
    // also made clickable. The listener is then attached to the same `view` reference that was
    // just cast.
    view = finder.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClicked'");
    target.tvInput = finder.castView(view, R.id.tv_input, "field 'tvInput'");
    // Each `DebouncingOnClickListener` forwards a click to `doClick` only when no other debounced
    // click is already being handled. A rapid double tap, or taps on two of these buttons within
    // the same moment, therefore produce one call to `onViewClicked`, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All listeners route here with the clicked view itself. The activity's handler must tell
        // the buttons apart from `v`, for example by its id. A new clickable id only reaches it
        // once a block like this one is added.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.time_layout, "field 'timeLayout'");
    target.timeLayout = finder.castView(view, R.id.time_layout, "field 'timeLayout'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rv_msg, "field 'msgRecyclerView'");
    target.msgRecyclerView = finder.castView(view, R.id.rv_msg, "field 'msgRecyclerView'");
    // Bound twice over, as a field the activity can show or hide and as a clickable target.
    view = finder.findRequiredView(source, R.id.tv_to_new_msg, "field 'tvToNewMsg' and method 'onViewClicked'");
    target.tvToNewMsg = finder.castView(view, R.id.tv_to_new_msg, "field 'tvToNewMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both message-panel toggle buttons are kept as fields, so the activity can switch which one
    // is visible, and each also feeds `onViewClicked`.
    view = finder.findRequiredView(source, R.id.btn_hide_msg, "field 'hideBtn' and method 'onViewClicked'");
    target.hideBtn = finder.castView(view, R.id.btn_hide_msg, "field 'hideBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_show_msg, "field 'showBtn' and method 'onViewClicked'");
    target.showBtn = finder.castView(view, R.id.btn_show_msg, "field 'showBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container has a field but no listener, so taps on it are not reported to
    // `onViewClicked`, even though children such as the input and send views are.
    view = finder.findRequiredView(source, R.id.ll_message_input, "field 'layoutMsgInput'");
    target.layoutMsgInput = finder.castView(view, R.id.ll_message_input, "field 'layoutMsgInput'");
    // Both the raise-hand and hang-up images are clickable and stored, so the handler can change
    // their look after a click.
    view = finder.findRequiredView(source, R.id.im_hands_up, "field 'imHandsUp' and method 'onViewClicked'");
    target.imHandsUp = finder.castView(view, R.id.im_hands_up, "field 'imHandsUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.im_hang_up, "field 'imHangUp' and method 'onViewClicked'");
    target.imHangUp = finder.castView(view, R.id.im_hang_up, "field 'imHangUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_right, "field 'rightLayout'");
    target.rightLayout = finder.castView(view, R.id.layout_right, "field 'rightLayout'");
    // The video and name views for the two participants are looked up side by side. A layout that
    // drops any one of them makes `bind` fail here.
    view = finder.findRequiredView(source, R.id.teacher_video_view, "field 'teacherVideoView'");
    target.teacherVideoView = finder.castView(view, R.id.teacher_video_view, "field 'teacherVideoView'");
    view = finder.findRequiredView(source, R.id.user_video_view, "field 'userVideoView'");
    target.userVideoView = finder.castView(view, R.id.user_video_view, "field 'userVideoView'");
    view = finder.findRequiredView(source, R.id.tv_teach_name, "field 'tvTeachName'");
    target.tvTeachName = finder.castView(view, R.id.tv_teach_name, "field 'tvTeachName'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.user_layout, "field 'userLayout'");
    target.userLayout = finder.castView(view, R.id.user_layout, "field 'userLayout'");
    view = finder.findRequiredView(source, R.id.teacher_layout, "field 'teacherLayout'");
    target.teacherLayout = finder.castView(view, R.id.teacher_layout, "field 'teacherLayout'");
    // The send button shares the common handler, so sending a message and every toolbar action go
    // through one method, chosen from the view.
    view = finder.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg' and method 'onViewClicked'");
    target.tvSendMsg = finder.castView(view, R.id.tv_send_msg, "field 'tvSendMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_video_list, "field 'videoRecyclerView'");
    target.videoRecyclerView = finder.castView(view, R.id.rv_video_list, "field 'videoRecyclerView'");
    // This container is only stored and gets no listener. Whatever is placed inside it must handle
    // its own touches.
    view = finder.findRequiredView(source, R.id.board_view_container, "field 'mBoardContainer'");
    target.mBoardContainer = finder.castView(view, R.id.board_view_container, "field 'mBoardContainer'");
    // Toolbar buttons from here to the colour row follow the same stored-and-clickable pattern.
    // Their order here only sets the order of lookups and the failure point; it has no effect on
    // how clicks are handled.
    view = finder.findRequiredView(source, R.id.btn_mark, "field 'btnMark' and method 'onViewClicked'");
    target.btnMark = finder.castView(view, R.id.btn_mark, "field 'btnMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Kept as a field as well as being clickable, unlike the undo and image buttons bound near the
    // end, which the activity cannot reach as fields.
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_whiteboard_tool, "field 'llWhiteboardTool'");
    target.llWhiteboardTool = finder.castView(view, R.id.ll_whiteboard_tool, "field 'llWhiteboardTool'");
    // The tool panel itself is clickable, unlike the sibling container just above, so a tap on its
    // own area, outside a child button, also reaches `onViewClicked`.
    view = finder.findRequiredView(source, R.id.ll_whiteboard_operate, "field 'llWhiteboardOperate' and method 'onViewClicked'");
    target.llWhiteboardOperate = finder.castView(view, R.id.ll_whiteboard_operate, "field 'llWhiteboardOperate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five drawing-tool buttons that follow each get a field and a listener, so the handler
    // can, for example, mark the chosen one, since it holds references to all of them.
    view = finder.findRequiredView(source, R.id.btn_pen, "field 'btnPen' and method 'onViewClicked'");
    target.btnPen = finder.castView(view, R.id.btn_pen, "field 'btnPen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shape, "field 'btnShape' and method 'onViewClicked'");
    target.btnShape = finder.castView(view, R.id.btn_shape, "field 'btnShape'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_text, "field 'btnText' and method 'onViewClicked'");
    target.btnText = finder.castView(view, R.id.btn_text, "field 'btnText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_eraser, "field 'btnEraser' and method 'onViewClicked'");
    target.btnEraser = finder.castView(view, R.id.btn_eraser, "field 'btnEraser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_mouse, "field 'btnMouse' and method 'onViewClicked'");
    target.btnMouse = finder.castView(view, R.id.btn_mouse, "field 'btnMouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A grouping container with a field but no listener, which lets the activity show or hide the
    // whole group at once.
    view = finder.findRequiredView(source, R.id.ll_draw_tool, "field 'llDrawTools'");
    target.llDrawTools = finder.castView(view, R.id.ll_draw_tool, "field 'llDrawTools'");
    // The four shape buttons, outline and filled variants of two shapes, repeat the same pattern.
    // Each needs its own id in the layout, and a missing one throws as above.
    view = finder.findRequiredView(source, R.id.btn_react_empty, "field 'btnReactEmpty' and method 'onViewClicked'");
    target.btnReactEmpty = finder.castView(view, R.id.btn_react_empty, "field 'btnReactEmpty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_circle_empty, "field 'btnCircleEmpty' and method 'onViewClicked'");
    target.btnCircleEmpty = finder.castView(view, R.id.btn_circle_empty, "field 'btnCircleEmpty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_react, "field 'btnReact' and method 'onViewClicked'");
    target.btnReact = finder.castView(view, R.id.btn_react, "field 'btnReact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_circle, "field 'btnCircle' and method 'onViewClicked'");
    target.btnCircle = finder.castView(view, R.id.btn_circle, "field 'btnCircle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another container stored without a click listener.
    view = finder.findRequiredView(source, R.id.ll_graph_shapes, "field 'llGraphShapes'");
    target.llGraphShapes = finder.castView(view, R.id.ll_graph_shapes, "field 'llGraphShapes'");
    view = finder.findRequiredView(source, R.id.btn_curve, "field 'btnCurve' and method 'onViewClicked'");
    target.btnCurve = finder.castView(view, R.id.btn_curve, "field 'btnCurve'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_line, "field 'btnLine' and method 'onViewClicked'");
    target.btnLine = finder.castView(view, R.id.btn_line, "field 'btnLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_line_shape, "field 'llLineShape'");
    target.llLineShape = finder.castView(view, R.id.ll_line_shape, "field 'llLineShape'");
    // The size label is clickable, while the seek bar bound next is only stored. Any change to the
    // seek bar must be watched by a listener the activity adds itself.
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize' and method 'onViewClicked'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener of any kind is attached to this bar, so nothing here reports its changes.
    view = finder.findRequiredView(source, R.id.sk_size, "field 'skSize'");
    target.skSize = finder.castView(view, R.id.sk_size, "field 'skSize'");
    view = finder.findRequiredView(source, R.id.ll_size, "field 'llSize'");
    target.llSize = finder.castView(view, R.id.ll_size, "field 'llSize'");
    // Twelve colour buttons follow, numbered 1 to 12, each with its own id, field and listener.
    // Adding a thirteenth means a new field on the activity, a new block here and a new null
    // assignment in `unbind`.
    view = finder.findRequiredView(source, R.id.btn_color1, "field 'btnColor1' and method 'onViewClicked'");
    target.btnColor1 = finder.castView(view, R.id.btn_color1, "field 'btnColor1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_color2, "field 'btnColor2' and method 'onViewClicked'");
    target.btnColor2 = finder.castView(view, R.id.btn_color2, "field 'btnColor2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_color3, "field 'btnColor3' and method 'onViewClicked'");
    target.btnColor3 = finder.castView(view, R.id.btn_color3, "field 'btnColor3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_color4, "field 'btnColor4' and method 'onViewClicked'");
    target.btnColor4 = finder.castView(view, R.id.btn_color4, "field 'btnColor4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_color5, "field 'btnColor5' and method 'onViewClicked'");
    target.btnColor5 = finder.castView(view, R.id.btn_color5, "field 'btnColor5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_color6, "field 'btnColor6' and method 'onViewClicked'");
    target.btnColor6 = finder.castView(view, R.id.btn_color6, "field 'btnColor6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_color7, "field 'btnColor7' and method 'onViewClicked'");
    target.btnColor7 = finder.castView(view, R.id.btn_color7, "field 'btnColor7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_color8, "field 'btnColor8' and method 'onViewClicked'");
    target.btnColor8 = finder.castView(view, R.id.btn_color8, "field 'btnColor8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_color9, "field 'btnColor9' and method 'onViewClicked'");
    target.btnColor9 = finder.castView(view, R.id.btn_color9, "field 'btnColor9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three colour blocks match the earlier ones except for the id. Nothing here ties a
    // button's number to a particular colour value.
    view = finder.findRequiredView(source, R.id.btn_color10, "field 'btnColor10' and method 'onViewClicked'");
    target.btnColor10 = finder.castView(view, R.id.btn_color10, "field 'btnColor10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_color11, "field 'btnColor11' and method 'onViewClicked'");
    target.btnColor11 = finder.castView(view, R.id.btn_color11, "field 'btnColor11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_color12, "field 'btnColor12' and method 'onViewClicked'");
    target.btnColor12 = finder.castView(view, R.id.btn_color12, "field 'btnColor12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The colour panel and the page label are plain stored views with no click handling.
    view = finder.findRequiredView(source, R.id.ll_color_tool, "field 'llColorTool'");
    target.llColorTool = finder.castView(view, R.id.ll_color_tool, "field 'llColorTool'");
    view = finder.findRequiredView(source, R.id.tv_page, "field 'tvPage'");
    target.tvPage = finder.castView(view, R.id.tv_page, "field 'tvPage'");
    // From here to the end of `bind`, views are made clickable without being stored. The activity
    // cannot reach them through a field, and `unbind` has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the close image, this button is still required: if its id is absent from the layout,
    // `bind` throws even though no field depends on it.
    view = finder.findRequiredView(source, R.id.btn_shot_screen, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks on this image reach the same handler, which gets only the view. Distinguishing it
    // from the others depends entirely on that view.
    view = finder.findRequiredView(source, R.id.img_set, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Undo has no stored reference, so the activity cannot enable or disable it by field. It can
    // only respond to its clicks.
    view = finder.findRequiredView(source, R.id.btn_undo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last required lookup. Once this returns, every field above has been set and every listener
    // attached.
    view = finder.findRequiredView(source, R.id.btn_img, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears each field that `bind` assigned, in the same order. It does not detach the click
   * listeners. Those stay on their views and still hold `target`, so a click delivered after
   * `unbind` would still call `onViewClicked` while the fields are already null.
   */
  @Override
  public void unbind(T target) {
    // Once this nulling starts, any code in the activity that reads these fields must check for
    // null or stop running.
    target.selfVideoView = null;
    target.layoutStatus = null;
    target.tvStatus = null;
    target.topTitle = null;
    target.tvCouresName = null;
    target.tvInput = null;
    target.timeLayout = null;
    target.tvTime = null;
    target.msgRecyclerView = null;
    target.tvToNewMsg = null;
    target.hideBtn = null;
    target.showBtn = null;
    target.layoutMsgInput = null;
    target.imHandsUp = null;
    target.imHangUp = null;
    target.rightLayout = null;
    target.teacherVideoView = null;
    target.userVideoView = null;
    target.tvTeachName = null;
    target.tvUserName = null;
    target.userLayout = null;
    target.teacherLayout = null;
    target.tvSendMsg = null;
    target.videoRecyclerView = null;
    target.mBoardContainer = null;
    target.btnMark = null;
    target.btnEdit = null;
    target.llWhiteboardTool = null;
    target.llWhiteboardOperate = null;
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
    // The five views bound only for clicks have no entry here because they were never stored.
    target.tvPage = null;
  }
}
