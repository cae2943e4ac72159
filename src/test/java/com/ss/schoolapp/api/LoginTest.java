package com.ss.schoolapp.api;

import com.google.gson.Gson;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.api.network.ApiService;
import com.ss.schoolapp.api.network.RetrofitClient;
import com.ss.schoolapp.api.response.year.YearListResponse;
import com.ss.schoolapp.model.user.UserMain;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Response;
import stubs.server.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logins through the app's own clients against the stand-in school server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    private static UserMain appLogin(String password) throws Exception {
        final String[] body = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        SchoolApi.appLogin("rohan", password, "device-1", "mobile_students", new SchoolApi.ApiCallback() {
            @Override
            public void onResponse2(Call call, Response response) {
                try {
                    body[0] = response.body().string();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                done.countDown();
            }

            @Override
            public void onFailure2(Call call, Exception e) {
                done.countDown();
            }
        });
        MainLooper.idleUntil(() -> done.getCount() == 0);
        return new Gson().fromJson(body[0], UserMain.class);
    }

    @Test
    public void schoolApiLoginChecksPassword() throws Exception {
        UserMain ok = appLogin("student123");
        assertEquals("success", ok.getResult());
        assertEquals("1", ok.getUser().getWebId());
        assertEquals("mobile_students", ok.getUser().getUserType());

        UserMain wrong = appLogin("wrong");
        assertEquals("failure", wrong.getResult());
        assertNull(wrong.getUser());
    }

    @Test
    public void retrofitCallChecksPassword() throws Exception {
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        retrofit2.Response<YearListResponse> ok = service.getYearList("admin", "admin123").execute();
        assertTrue(ok.isSuccessful());
        assertTrue(ok.body().getNames().containsAll(Arrays.asList("2023-2024", "2024-2025")));

        assertEquals(401, service.getYearList("admin", "wrong").execute().code());
    }
}
