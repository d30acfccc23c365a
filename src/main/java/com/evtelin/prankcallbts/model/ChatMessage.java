/*
 * Plain mutable holder of two strings. Both stay null until their setters run, so a reader gets
 * null for any side that was never set.
 */
package com.evtelin.prankcallbts.model;

/**
 * One chat row: the text sent and the reply received.
 */
public class ChatMessage {
    private String sendText;
    private String receiveText;

    public String getSendText() {
        return sendText;
    }

    public void setSendText(String sendText) {
        this.sendText = sendText;
    }

    public String getReceiveText() {
        return receiveText;
    }

    public void setReceiveText(String receiveText) {
        this.receiveText = receiveText;
    }
}
