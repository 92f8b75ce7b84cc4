package com.selbedex.nlhome.bean;

/** Common head of every response: status true means success, else resultMessage says why. */
public class BaseBean {
    private boolean status;
    private String resultCode;
    private String resultMessage;

    public boolean isStatus() {
        return status;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
