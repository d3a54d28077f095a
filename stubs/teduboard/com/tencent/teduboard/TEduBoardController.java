// Stand-in for Tencent's TEduBoard whiteboard SDK (com.tencent.teduboard), not served by any registry here: keeps pages, images, colours and tool, fires its callbacks; the board view stays blank.
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TEduBoardController {
    private static final String DEFAULT_FILE = "#DEFAULT";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TEduBoardCallback> callbacks = new CopyOnWriteArrayList<>();
    private final FrameLayout renderView;
    private final List<String> boards = new ArrayList<>();
    private final Map<String, List<String>> images = new HashMap<>();
    private int current;
    private int boardSeq;
    private TEduBoardColor brushColor = new TEduBoardColor(Color.BLACK);
    private TEduBoardColor textColor = new TEduBoardColor(Color.BLACK);
    private TEduBoardColor backgroundColor = new TEduBoardColor(Color.WHITE);
    private int brushThin = 100;
    private int textSize = 320;
    private int toolType = 1;
    private boolean drawEnable = true;

    public TEduBoardController(Context context) {
        renderView = new FrameLayout(context);
        boards.add(DEFAULT_FILE);
    }

    /**
     * A fixed string, unlike the SDK, which reports its own version.
     */
    public static String getVersion() {
        return "stand-in";
    }

    public void addCallback(TEduBoardCallback callback) {
        callbacks.add(callback);
    }

    private interface Event {
        void on(TEduBoardCallback cb);
    }

    /** Callbacks come on the main thread, after the call returns, as from the SDK. */
    private void fire(final Event event) {
        main.post(new Runnable() {
            public void run() {
                for (TEduBoardCallback cb : callbacks) event.on(cb);
            }
        });
    }

    /**
     * The auth parameters and room id are ignored, so nothing signs in, joins a room or syncs with
     * other users, unlike the SDK; both init callbacks still come.
     */
    public void init(TEduBoardAuthParam authParam, int roomId, TEduBoardInitParam initParam) {
        if (initParam != null) {
            if (initParam.brushColor != null) brushColor = initParam.brushColor;
            if (initParam.textColor != null) textColor = initParam.textColor;
            if (initParam.globalBackgroundColor != null) backgroundColor = initParam.globalBackgroundColor;
        }
        fire(new Event() {
            public void on(TEduBoardCallback cb) {
                cb.onTEBInit();
                cb.onTEBHistroyDataSyncCompleted();
            }
        });
    }

    public void uninit() {
        callbacks.clear();
    }

    public View getBoardRenderView() {
        return renderView;
    }

    /**
     * The url is ignored, so the new page has no background, unlike the SDK, which sets it as that
     * page's background.
     */
    public String addBoard(String url) {
        final String id = "#BOARD" + (++boardSeq);
        boards.add(++current, id);
        final List<String> list = getBoardList();
        fire(new Event() {
            public void on(TEduBoardCallback cb) {
                cb.onTEBAddBoard(list, DEFAULT_FILE);
                cb.onTEBGotoBoard(id, DEFAULT_FILE);
            }
        });
        return id;
    }

    public void nextBoard() {
        if (current < boards.size() - 1) gotoBoard(current + 1);
    }

    public void prevBoard() {
        if (current > 0) gotoBoard(current - 1);
    }

    private void gotoBoard(int index) {
        current = index;
        final String id = boards.get(index);
        fire(new Event() {
            public void on(TEduBoardCallback cb) {
                cb.onTEBGotoBoard(id, DEFAULT_FILE);
            }
        });
    }

    public List<String> getBoardList() {
        return new ArrayList<>(boards);
    }

    public String getCurrentBoard() {
        return boards.get(current);
    }

    private List<String> currentImages() {
        List<String> list = images.get(getCurrentBoard());
        if (list == null) images.put(getCurrentBoard(), list = new ArrayList<>());
        return list;
    }

    /** The images on the current page (the blank board shows none; tests read them here). */
    public List<String> getImageElements() {
        return new ArrayList<>(currentImages());
    }

    public void addImageElement(final String url) {
        currentImages().add(url);
        fire(new Event() {
            public void on(TEduBoardCallback cb) {
                cb.onTEBAddImageElement(url);
                cb.onTEBUndoStatusChanged(true);
            }
        });
    }

    /** Undoes the last image added to the current page. */
    public void undo() {
        // Pen strokes and other edits are not undone here, unlike the SDK.
        List<String> list = currentImages();
        if (!list.isEmpty()) list.remove(list.size() - 1);
        undoStatus(!list.isEmpty());
    }

    /** Clears the current page. */
    public void clear(boolean clearBackground) {
        // clearBackground is ignored, unlike the SDK, which also removes the background when it is
        // true.
        currentImages().clear();
        undoStatus(false);
    }

    private void undoStatus(final boolean canUndo) {
        fire(new Event() {
            public void on(TEduBoardCallback cb) {
                cb.onTEBUndoStatusChanged(canUndo);
            }
        });
    }

    public TEduBoardFileInfo getFileInfo(String fileId) {
        TEduBoardFileInfo info = new TEduBoardFileInfo();
        info.fileId = fileId;
        info.boardInfoList = getBoardList();
        return info;
    }

    public void setBrushColor(TEduBoardColor color) {
        brushColor = color;
    }

    public TEduBoardColor getBrushColor() {
        return brushColor;
    }

    public void setTextColor(TEduBoardColor color) {
        textColor = color;
    }

    public TEduBoardColor getTextColor() {
        return textColor;
    }

    public void setGlobalBackgroundColor(TEduBoardColor color) {
        backgroundColor = color;
    }

    public TEduBoardColor getGlobalBackgroundColor() {
        return backgroundColor;
    }

    public void setBrushThin(int thin) {
        brushThin = thin;
    }

    public int getBrushThin() {
        return brushThin;
    }

    public void setTextSize(int size) {
        textSize = size;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setToolType(int type) {
        toolType = type;
    }

    public void setDrawEnable(boolean enable) {
        drawEnable = enable;
    }

    public boolean isDrawEnable() {
        return drawEnable;
    }

    public static class TEduBoardColor {
        public int r, g, b, a;

        public TEduBoardColor(int argb) {
            a = argb >>> 24;
            r = (argb >> 16) & 0xff;
            g = (argb >> 8) & 0xff;
            b = argb & 0xff;
        }

        /** "#rrggbb" or "#aarrggbb". */
        public TEduBoardColor(String color) {
            this(Color.parseColor(color));
        }
    }

    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    public static class TEduBoardInitParam {
        public TEduBoardColor globalBackgroundColor;
        public TEduBoardColor brushColor;
        public TEduBoardColor textColor;
        public float smoothLevel;
    }

    public static class TEduBoardFileInfo {
        public String fileId;
        public List<String> boardInfoList;
    }

    /** Nothing is transcoded here; the type only appears in a callback. */
    public static class TEduBoardTranscodeFileResult {
    }

    public interface TEduBoardCallback {
        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBSyncData(String data);

        void onTEBUndoStatusChanged(boolean canUndo);

        void onTEBRedoStatusChanged(boolean canRedo);

        void onTEBImageStatusChanged(String boardId, String url, int status);

        void onTEBSetBackgroundImage(String url);

        void onTEBAddImageElement(String url);

        void onTEBBackgroundH5StatusChanged(String boardId, String url, int status);

        void onTEBAddBoard(List<String> boardIds, String fileId);

        void onTEBDeleteBoard(List<String> boardIds, String fileId);

        void onTEBGotoBoard(String boardId, String fileId);

        void onTEBGotoStep(int currentStep, int totalStep);

        void onTEBRectSelected();

        void onTEBRefresh();

        void onTEBAddTranscodeFile(String fileId);

        void onTEBDeleteFile(String fileId);

        void onTEBSwitchFile(String fileId);

        void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed, float percent);

        void onTEBFileUploadStatus(String path, int status, int errorCode, String errorMsg);

        void onTEBFileTranscodeProgress(String path, String errorCode, String errorMsg, TEduBoardTranscodeFileResult result);

        void onTEBH5FileStatusChanged(String fileId, int status);

        void onTEBAddImagesFile(String fileId);

        void onTEBVideoStatusChanged(String fileId, int status, float progress, float duration);
    }
}
