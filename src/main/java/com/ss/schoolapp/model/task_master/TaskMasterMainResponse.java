package com.ss.schoolapp.model.task_master;

import c.c.c.v.a_2;
import c.c.c.v.c_2;

/**
 * Top-level response for the task master screen. It uses the same "messsage" spelling as
 * GetFormDetailsParam.
 */
public class TaskMasterMainResponse {

    public Data getData() {
        return data;
    }

    public String getMesssage() {
        return messsage;
    }

    public String getResult() {
        return result;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @a_2
    @c_2("data")
    private Data data;

    /**
     * The key must stay "messsage"; spelling it correctly would leave this field null.
     */
    @a_2
    @c_2("messsage")
    private String messsage;

    @a_2
    @c_2("result")
    private String result;

}
