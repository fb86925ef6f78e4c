package com.quavonex.gameproject.bean;

/**
 * A riddle for RiddleViewModel; data is its answer.
 */
public class Riddle {
    public final String subject;
    public final String data;

    public Riddle(String subject, String data) {
        this.subject = subject;
        this.data = data;
    }

    public String getSubject() {
        return subject;
    }

    public String getData() {
        return data;
    }
}
