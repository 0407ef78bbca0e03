package app.clean.ui;

import java.io.Serializable;

public class ActionResult implements Serializable {

    public int actionCode;

    public String msg;

    public long dataSize;

    public int getActionCode() {
        return actionCode;
    }

    public ActionResult(int actionCode, String msg, long dataSize) {
        this.actionCode = actionCode;
        this.msg = msg;
        this.dataSize = dataSize;
    }

    public ActionResult(int actionCode) {
        this.actionCode = actionCode;
    }

    public ActionResult(int actionCode, String msg) {
        this.actionCode = actionCode;
        this.msg = msg;
    }

    public long getDataSize() {
        return dataSize;
    }

    public String getMsg() {
        return msg;
    }

    public ActionResult setActionCode(int actionCode) {
        this.actionCode = actionCode;
        return this;
    }

    public ActionResult setDataSize(long dataSize) {
        this.dataSize = dataSize;
        return this;
    }

    public ActionResult setMsg(String msg) {
        this.msg = msg;
        return this;
    }

}
