package com.quavonex.gameproject.bean;

/**
 * One riddle of assets/dengmi.json, read by Gson: the riddle, its answer and a hint.
 */
public class DataBean {
    public String subject;
    public String correctStr;
    public String tips;

    public String getSubject() {
        return subject;
    }

    public String getCorrectStr() {
        return correctStr;
    }

    public String getTips() {
        return tips;
    }
}
