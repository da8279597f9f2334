/*
 * Models one help row with a question, its answer text, a status and a view type; the type is
 * handed to a multi-item list adapter through getItemType so it can choose a row layout.
 */
package com.weltetor.app.common.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 帮助中最基类
 */
public class HelpFeedbackBean implements MultiItemEntity {

    /**
     * Set only through setType; getItemType is its only reader.
     */
    int type;
    /**
     * Only stored and returned here; no values are defined in this class.
     */
    int status;


    String question;
    /**
     * The accessors keep this same spelling, so callers must use getAnwser and setAnwser.
     */
    String anwser;

    public String getAnwser() {
        return anwser;
    }

    /**
     * Required by MultiItemEntity; returns 0 until setType is called.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }

    public int getStatus() {
        return status;
    }

    public void setAnwser(String anwser) {
        this.anwser = anwser;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
