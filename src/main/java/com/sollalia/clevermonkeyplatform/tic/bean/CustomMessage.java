package com.sollalia.clevermonkeyplatform.tic.bean;

/**
 * A classroom command sent as an IM custom message: cmd, its data (number, text or object), and
 * for a point-to-point command (p2p == 1) the user it is meant for.
 */
public class CustomMessage {
    private int cmd;
    private Object data;
    private int p2p;
    private String userId;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int isP2p() {
        return p2p;
    }

    public void setP2p(int p2p) {
        this.p2p = p2p;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
