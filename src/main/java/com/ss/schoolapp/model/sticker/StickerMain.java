/*
 * Holds a sticker-list response: the "data" array becomes the stickers list, next to the "result"
 * and "message" strings.
 */
package com.ss.schoolapp.model.sticker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StickerMain {

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public ArrayList<Sticker> getStickers() {
        return stickers;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStickers(ArrayList<Sticker> stickers) {
        this.stickers = stickers;
    }

    @Expose
    @SerializedName("result")
    private String result;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Starts as an empty list, so getStickers returns an empty list rather than null when the
     * response has no "data" key.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Sticker> stickers = new ArrayList<>();
}
