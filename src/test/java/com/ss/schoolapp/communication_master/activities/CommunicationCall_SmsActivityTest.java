/*
 * Tests the student directory against a local school server. openClassList is the shared path: it
 * signs a teacher in, waits for the school spinner, picks a school, then a class and a year once
 * their adapters arrive, taps View, and waits for rows and for the per-row server calls to settle.
 * One test checks that each row action starts the SMS, chat, timeline or e-mail screen with the
 * right extras, that a row without an e-mail address only toasts, and that search filters the
 * list. Another places a call from the call dialog and saves a remark. The last saves a wrong
 * password and expects a toast and a school spinner with no adapter.
 */
package com.ss.schoolapp.communication_master.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.api.network.RetrofitClient;
import com.ss.schoolapp.makecall.MakeCallDialog;
import com.ss.schoolapp.session.UserPreferences;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubs.server.SchoolServer;

/** The student directory: spinners from the server, the class list, and each row's actions. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationCall_SmsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /** Signs a teacher in, opens the directory and lists Class 5 A of 2024-2025 (Rohan, Priya, Kabir). */
    static RecyclerView openClassList(CommunicationCall_SmsActivity[] opened) throws Exception {
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        CommunicationCall_SmsActivity activity = Robolectric.buildActivity(CommunicationCall_SmsActivity.class, new Intent()).setup().get();
        opened[0] = activity;
        Spinner school = activity.findViewById(R.id.spCompany), cls = activity.findViewById(R.id.spClass), year = activity.findViewById(R.id.spYear);
        // Spinner adapters are set when the server answers. The class and year spinners get theirs
        // only after a school has been selected, hence the second wait.
        MainLooper.idleUntil(() -> school.getAdapter() != null);
        assertEquals("Green Valley School", school.getAdapter().getItem(1));
        // setSelection with animate false picks school index 1, class index 1 and year index 2.
        school.setSelection(1, false);
        MainLooper.idleUntil(() -> cls.getAdapter() != null && year.getAdapter() != null);
        cls.setSelection(1, false);
        year.setSelection(2, false);
        // A wait whose condition is already true still runs the main looper once, so the posted
        // selection callbacks happen before View is pressed.
        MainLooper.idleUntil(() -> true);
        activity.findViewById(R.id.btnView).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // each row made asks the server for the numbers its call dialog uses
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).dispatcher();
        // Called only so the rows get made; its return value is unused.
        Rows.list(list);
        MainLooper.idleUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        return list;
    }

    @Test
    public void spinnersLoadAndTheClassListOffersRowActions() throws Exception {
        CommunicationCall_SmsActivity[] opened = new CommunicationCall_SmsActivity[1];
        RecyclerView list = openClassList(opened);
        // The shadow records started activities in order, and each getNextStartedActivity removes
        // the one it returns, so every check below reads the start made by the tap just before it.
        ShadowActivity screen = shadowOf(opened[0]);
        assertEquals(3, list.getAdapter().getItemCount());
        View rohan = Rows.row(list, 0);
        assertEquals("1 Rohan Suresh Mehta Mehta", ((TextView) rohan.findViewById(R.id.tvSName)).getText().toString());

        rohan.findViewById(R.id.ivMessage).performClick();
        Intent sms = screen.getNextStartedActivity();
        assertEquals(SMSActivity.class.getName(), sms.getComponent().getClassName());
        // student_id is passed as the string "1", not an int. The chat screen gets receiver_id and
        // is_receiver_staff as strings too, with "0" for a student.
        assertEquals("1", sms.getStringExtra("student_id"));
        assertEquals("Rohan Suresh Mehta Mehta", sms.getStringExtra("name"));
        rohan.findViewById(R.id.ivChat).performClick();
        Intent chat = screen.getNextStartedActivity();
        assertEquals(TestConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1", chat.getStringExtra("receiver_id"));
        assertEquals("0", chat.getStringExtra("is_receiver_staff"));
        rohan.findViewById(R.id.ivInfo).performClick();
        assertEquals(TimeLineActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        rohan.findViewById(R.id.ivMail).performClick();
        Intent mail = screen.getNextStartedActivity();
        assertEquals(EmailActivity.class.getName(), mail.getComponent().getClassName());
        // The mail screen receives a shorter form of the name than the row displays.
        assertEquals("Rohan Mehta", mail.getStringExtra("name"));
        // Kabir has no e-mail address
        Rows.row(list, 2).findViewById(R.id.ivMail).performClick();
        // A row without an e-mail address starts nothing and only shows a toast.
        assertNull(screen.getNextStartedActivity());
        assertEquals("Email Id not found", ShadowToast.getTextOfLatestToast());

        // the search matches names whatever the letter case typed
        ((EditText) opened[0].findViewById(R.id.edtSearch)).setText("Ro");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1 Rohan Suresh Mehta Mehta", ((TextView) Rows.row(list, 0).findViewById(R.id.tvSName)).getText().toString());
    }

    @Test
    public void clickToCallPlacesTheCallAndSavesARemark() throws Exception {
        CommunicationCall_SmsActivity[] opened = new CommunicationCall_SmsActivity[1];
        RecyclerView list = openClassList(opened);
        Rows.row(list, 1).findViewById(R.id.ivCall).performClick();
        // The call dialog is picked out of all shown dialogs by its type rather than taken as the
        // latest dialog.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MakeCallDialog).findFirst().get();
        RadioButton mother = dialog.findViewById(R.id.rMotherNo);
        // The parents' numbers load from the server, and the label is ready once it shows the
        // masked digits. The toast after dialling shows the full number that was called.
        MainLooper.idleUntil(() -> mother.getText().toString().contains("XXXXXX"));
        assertEquals("Priya Arun Nair Nair (Class 5 A)", ((TextView) dialog.findViewById(R.id.tvSName)).getText().toString());
        assertEquals("Mother No. - 91XXXXXX22", mother.getText().toString());
        assertEquals("9000000001", ((EditText) dialog.findViewById(R.id.edtStaffNumber)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tvKnownlarityNum)).getText().toString().contains(" 08047100100 "));

        mother.performClick();
        dialog.findViewById(R.id.btnMakeCall).performClick();
        // The remark area appears only after the call request is answered, so the test waits for
        // it before checking the toast.
        MainLooper.idleUntil(() -> dialog.findViewById(R.id.llRemark).getVisibility() == View.VISIBLE);
        assertEquals("Calling 9100000022, please pick up your phone", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtRemark)).setText("Asked about fees");
        dialog.findViewById(R.id.btnAddRemark).performClick();
        // Saving clears the remark field, and that empty field is the signal that the save has
        // completed.
        MainLooper.idleUntil(() -> ((EditText) dialog.findViewById(R.id.edtRemark)).getText().length() == 0);
        assertEquals("Remark saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordIsToldAndLeavesTheSchoolsEmpty() throws Exception {
        // SignedIn.as returns the signed-in user. It is turned into JSON, given a different
        // password and saved back, so the stored credentials no longer match the server's.
        JsonObject user = new Gson().toJsonTree(SignedIn.as("anita", "teacher123", "mobile_teachers")).getAsJsonObject();
        user.addProperty("password", "changed");
        UserPreferences.saveUserJson(RuntimeEnvironment.getApplication(), user.toString());
        CommunicationCall_SmsActivity activity = Robolectric.buildActivity(CommunicationCall_SmsActivity.class, new Intent()).setup().get();
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong Credentials . . .", ShadowToast.getTextOfLatestToast());
        // After the failed login the school spinner is never given an adapter, so it stays null.
        assertNull(((Spinner) activity.findViewById(R.id.spCompany)).getAdapter());
    }
}
