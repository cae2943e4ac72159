/*
 * Fetches the class list or the company list through SchoolApi and turns the response into
 * ClassMain or CompanyMain with Gson. Each method reads the body as a string, parses it as a JSON
 * object, re-serializes it for Gson, and passes the result to the matching SelectCallback method.
 * Parse and IO errors are printed, and no callback is made. A failed call also produces no
 * callback.
 */
package com.ss.schoolapp.dialog;

import com.google.gson.Gson;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.model.classmodel.ClassMain;
import com.ss.schoolapp.model.company.CompanyMain;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogDataLoader {

    public static void loadClassData(int companyId, SelectCallback callback) {
        SchoolApi.getClassList(companyId, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read once as a string. A body that is not a JSON object throws
                    // JSONException, which the catch below handles, so the callback is skipped.
                    JSONObject jo = new JSONObject(response.body().string());
                    ClassMain classMain = new Gson().fromJson(jo.toString(), ClassMain.class);
                    callback.onClassLoaded(classMain);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            // This handler is empty, so on a failed request the caller gets no callback at all.
            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    /**
     * The id passed here is a student id, not the company id used for the class list.
     */
    public static void loadCompanyData(int studentId, SelectCallback callback) {
        SchoolApi.getCompanyList(studentId, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject jo = new JSONObject(response.body().string());
                    CompanyMain companyMain = new Gson().fromJson(jo.toString(), CompanyMain.class);
                    callback.onCompanyLoaded(companyMain);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
