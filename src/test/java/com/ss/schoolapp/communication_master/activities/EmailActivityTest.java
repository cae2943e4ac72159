/*
 * Drives EmailActivity under Robolectric against SchoolServer, which is started once for the class
 * and stopped after it. The first test picks a template from the spinner, previews it in
 * TemplateViewActivity, sends it, and then finds the sent e-mail in TimeLineActivity. The second
 * test saves a wrong password mid-way and checks that failed requests leave the activity open with
 * its progress dialog hidden. The editor page runs no JavaScript, so pageReturns answers for it
 * after each click that asks for HTML. Each asynchronous step is awaited with MainLooper.idleUntil
 * before anything is asserted.
 */
package com.ss.schoolapp.communication_master.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.session.UserPreferences;

import editor.rich.core.EditorJsInterface;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.SchoolServer;

/** Composing an e-mail on a template: preview, send, and the sent e-mail in the timeline. */
@RunWith(RobolectricTestRunner.class)
public class EmailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class, so both tests talk to the same running server.
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    /** What the editor page does when asked for its HTML (no JavaScript runs here). */
    private static void pageReturns(WebView page, String html) {
        // This fails unless that script was the last one the activity evaluated. Call it right
        // after the click that asks for HTML, before anything else touches the page; the next line
        // then hands the HTML back through the registered interface as the page would.
        assertEquals("MRichEditor.returnHtml(RE.getHtml());", shadowOf(page).getLastEvaluatedJavascript());
        ((EditorJsInterface) shadowOf(page).getJavascriptInterface("MRichEditor")).returnHtml(html);
    }

    @Test
    public void previewAndSendOnATemplate() throws Exception {
        // Signing in comes before building the activity, whose setup starts the template request.
        SignedIn.as("anita", "teacher123", "mobile_teachers");
        EmailActivity activity = Robolectric.buildActivity(EmailActivity.class,
                new Intent().putExtra("student_id", "1").putExtra("name", "Rohan Mehta")).setup().get();
        Spinner templates = activity.findViewById(R.id.spTemplate);
        WebView page = activity.findViewById(R.id.wv_container);
        // The adapter only appears once the template list has arrived, and index 1 is checked by
        // its label before it is selected.
        MainLooper.idleUntil(() -> templates.getAdapter() != null);
        assertEquals("Fee reminder", templates.getAdapter().getItem(1));
        // Passing false selects without animation; the idle that follows lets the selection's
        // queued work run before any button is pressed.
        templates.setSelection(1, false);
        MainLooper.idleUntil(() -> true);
        // The nanoTime mark makes the body and subject unique, so the preview and timeline checks
        // cannot match rows left by earlier runs against the same server.
        String mark = String.valueOf(System.nanoTime());
        String body = "<p>The fee for term 2 is due " + mark + "</p>";

        activity.findViewById(R.id.btnPreview).performClick();
        pageReturns(page, body);
        // Peek waits without consuming the intent; the next line then takes it.
        MainLooper.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals("fee_reminder", preview.getStringExtra("temp_name"));
        // Robolectric does not start the next activity by itself, so it is built from the captured
        // intent.
        WebView shown = Robolectric.buildActivity(TemplateViewActivity.class, preview).setup().get().findViewById(R.id.webView);
        MainLooper.idleUntil(() -> shadowOf(shown).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(shown).getLastLoadDataWithBaseURL().data;
        // The previewed body has to sit exactly between the template's greeting and its closing.
        assertTrue(html, html.contains("<p>Dear parent,</p>" + body + "<p>Regards,"));

        ((EditText) activity.findViewById(R.id.edtSubject)).setText("Term 2 fees " + mark);
        ((EditText) activity.findViewById(R.id.edtRemark)).setText("reminder");
        activity.findViewById(R.id.btnSend).performClick();
        // The sent body differs from the previewed one by an extra paragraph, so the timeline
        // check shows that the send used the second reply.
        pageReturns(page, body + "<p>Thank you</p>");
        // The activity finishes only after a successful send.
        MainLooper.idleUntil(activity::isFinishing);
        assertEquals("E-mail sent to suresh.mehta@mail.test", ShadowToast.getTextOfLatestToast());

        TimeLineActivity timeline = Robolectric.buildActivity(TimeLineActivity.class, new Intent().putExtra("student_id", "1")).setup().get();
        RecyclerView list = timeline.findViewById(R.id.recycler_view);
        MainLooper.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View sent = null;
        // Every row is scanned and the last matching one is kept; if none matches, sent stays null
        // and the click below throws.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (((TextView) Rows.row(list, i).findViewById(R.id.tvSubject)).getText().toString().equals("Term 2 fees " + mark))
                sent = Rows.row(list, i);
        // The e-mail icon starts TemplateViewActivity, whose intent is taken from the timeline's
        // shadow.
        sent.findViewById(R.id.ivEmail).performClick();
        WebView mail = Robolectric.buildActivity(TemplateViewActivity.class, shadowOf(timeline).getNextStartedActivity()).setup().get()
                .findViewById(R.id.webView);
        MainLooper.idleUntil(() -> shadowOf(mail).getLastLoadDataWithBaseURL() != null);
        html = shadowOf(mail).getLastLoadDataWithBaseURL().data;
        // The stored e-mail keeps the extra paragraph that was sent after the body.
        assertTrue(html, html.contains("<p>Dear parent,</p>" + body + "<p>Thank you</p><p>Regards,"));
    }

    @Test
    public void aRefusedSendOrTemplateListTakesTheProgressAway() throws Exception {
        // The signed-in user is turned into JSON so that one field can be changed and saved back.
        JsonObject user = new Gson().toJsonTree(SignedIn.as("anita", "teacher123", "mobile_teachers")).getAsJsonObject();
        Intent student = new Intent().putExtra("student_id", "1").putExtra("name", "Rohan Mehta");
        EmailActivity activity = Robolectric.buildActivity(EmailActivity.class, student).setup().get();
        Spinner templates = activity.findViewById(R.id.spTemplate);
        MainLooper.idleUntil(() -> templates.getAdapter() != null);
        templates.setSelection(1, false);
        MainLooper.idleUntil(() -> true);
        ((EditText) activity.findViewById(R.id.edtSubject)).setText("Term 2 fees");
        // Saving a changed password makes the following requests go out with credentials the
        // server refuses, while the activity stays open.
        user.addProperty("password", "changed");
        UserPreferences.saveUserJson(RuntimeEnvironment.getApplication(), user.toString());
        activity.findViewById(R.id.btnSend).performClick();
        pageReturns(activity.findViewById(R.id.wv_container), "<p>The fee is due</p>");
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // This is the toast text shown when credentials are refused.
        assertEquals("Wrong Credentials . . .", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The progress dialog opened for the send must be gone again after the failure.
        assertFalse(activity.progressDialog.isShowing());

        EmailActivity again = Robolectric.buildActivity(EmailActivity.class, student).setup().get();
        // The second activity reads the same wrong password, so its template request fails too;
        // two toasts means the send failure plus this one.
        MainLooper.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(again.progressDialog.isShowing());
        // The template spinner never receives an adapter when the list request is refused.
        assertNull(((Spinner) again.findViewById(R.id.spTemplate)).getAdapter());
    }
}
