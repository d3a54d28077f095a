package com.sollalia.clevermonkeyplatform.tic.core;

import com.tencent.teduboard.TEduBoardController;

/**
 * What joinClassroom needs: the class (IM group and TRTC room) id, the whiteboard's callback and
 * its start parameters.
 */
public class TICClassroomOption {
    public String classId;
    public TEduBoardController.TEduBoardCallback boardCallback;
    public TEduBoardController.TEduBoardInitParam boardInitPara;
}
