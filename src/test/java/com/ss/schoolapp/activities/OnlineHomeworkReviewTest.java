/*
 * Creates its data through the stub server first. The admin adds a homework, and two students
 * answer it, one attaching a small temporary file and one sending text only. The id from the add
 * response ties together every later call and the report row. A bare AppCompatActivity then hosts
 * OnlineHomeworkReportAdapter with one report parsed from JSON. Clicks on that row give a toast or
 * intents, and the captured intents start the real list and review activities. The verification
 * made in the review is finally read back from the server.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.SignedIn;
import com.ss.schoolapp.adapters.OnlineHomeworkReportAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.model.online_homework.OnlineHomeworkFiles;
import com.ss.schoolapp.model.online_homework.OnlineHomeworkReportData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.SchoolServer;

/** Online homework review: the report rows, the pending list and stepping through answers to verify them. */
@RunWith(RobolectricTestRunner.class)
public class OnlineHomeworkReviewTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    private static JsonObject json(String body) {
        // Parses a response body into a generic JsonObject, so fields are read by name without a
        // model class.
        return new Gson().fromJson(body, JsonObject.class);
    }

    @Test
    public void reportRowsOpenTheListsAndAVerifiedAnswerIsKept() throws Exception {
        // The add call's response holds the new homework's id, and every later call and the report
        // JSON use it.
        String homeworkId = json(StudentScreens.call(cb -> SchoolApi.addHwCw("admin", "admin123", "2024-07-01", 1, 1, "hw",
                "Draw a triangle", "yes", "2024-07-03", "[]", "image", cb))).get("id").getAsString();
        File picture = File.createTempFile("triangle", ".png");
        // The file only has to exist with some bytes. Its path becomes file_name in the model
        // parsed on the next line.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        OnlineHomeworkFiles file = new Gson().fromJson("{\"file_name\":\"" + picture.getPath() + "\"}", OnlineHomeworkFiles.class);
        assertEquals("success", json(StudentScreens.call(cb -> SchoolApi.submitHomework("rohan", "student123", homeworkId,
                Collections.singletonList(file), "Rohan's triangle", "2024-07-02", cb))).get("result").getAsString());
        // The second answer has an empty file list, so only text is submitted.
        assertEquals("success", json(StudentScreens.call(cb -> SchoolApi.submitHomework("priya", "student123", homeworkId,
                new ArrayList<>(), "Priya's triangle", "2024-07-02", cb))).get("result").getAsString());
        SignedIn.as("admin", "admin123", "mobile_admin");

        // The report's host gives the adapter its rows: one pending, two submitted, none verified.
        OnlineHomeworkReportData report = new Gson().fromJson("{\"homework_id\":\"" + homeworkId + "\",\"homework\":\"Draw a triangle\","
                + "\"date\":\"2024-07-01\",\"pending\":\"1\",\"submitted\":\"2\",\"verified\":\"0\"}", OnlineHomeworkReportData.class);
        // A plain AppCompatActivity hosts the adapter, so the activities its rows start are
        // recorded by the activity's shadow.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        rows.setAdapter(new OnlineHomeworkReportAdapter(host, new ArrayList<>(Collections.singletonList(report))));
        host.setContentView(rows);
        // One report gives one row. The check waits for layout, because the row's views exist only
        // after that.
        MainLooper.idleUntil(() -> rows.getChildCount() == 1);
        View row = Rows.row(rows, 0);
        // The report JSON gives the date year-first, and the row shows it day-first with dashes.
        assertEquals("01-07-2024", ((TextView) row.findViewById(R.id.online_hw_report_date_text_view)).getText().toString());

        row.findViewById(R.id.online_hw_report_verify_layout).performClick();
        // A verified count of "0" gives this toast and starts no activity.
        assertEquals("There are no any verified student.", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.online_hw_report_pending_layout).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is taken
        // before the next click.
        Intent pending = shadowOf(host).getNextStartedActivity();
        assertEquals(StudentListOWActivity.class.getName(), pending.getComponent().getClassName());
        row.findViewById(R.id.online_hw_report_submit_layout).performClick();
        Intent submitted = shadowOf(host).getNextStartedActivity();
        assertEquals("submitted", submitted.getStringExtra("homework_type"));

        StudentListOWActivity pendingList = Robolectric.buildActivity(StudentListOWActivity.class, pending).setup().get();
        RecyclerView students = Frames.find(pendingList.getWindow().getDecorView(), RecyclerView.class);
        MainLooper.idleUntil(() -> students.getChildCount() == 1);
        // Of the seeded students, only the one who did not submit is pending. The first TextView
        // in that single row begins with that student's name.
        assertTrue(((TextView) Frames.find(students.getChildAt(0), TextView.class)).getText().toString().startsWith("Kabir"));

        StudentOnlineHomeworkViewActivity review = Robolectric.buildActivity(StudentOnlineHomeworkViewActivity.class, submitted).setup().get();
        TextView student = review.findViewById(R.id.online_homework_view_student_drop_down);
        TextView answer = review.findViewById(R.id.online_homework_view_text_view);
        // The viewer opens on the first submitted answer, and its text appears only after loading.
        MainLooper.idleUntil(() -> answer.getText().toString().equals("Rohan's triangle"));
        review.findViewById(R.id.online_homework_view_image_view_1).performClick();
        Intent photo = shadowOf(review).getNextStartedActivity();
        assertEquals(FullScreenMultipleImageActivity.class.getName(), photo.getComponent().getClassName());
        // The photo list entry starts with the domain resource, so the stored file path is shown
        // as a URL on that base.
        assertTrue(((List<?>) photo.getSerializableExtra("photo_list")).get(0).toString().startsWith(review.getString(R.string.domain)));

        // Next moves the viewer to the second submitted answer.
        review.findViewById(R.id.online_homework_view_next_image_view).performClick();
        MainLooper.idleUntil(() -> answer.getText().toString().equals("Priya's triangle"));
        ((TextView) review.findViewById(R.id.online_homework_view_feedback)).setText("Well drawn");
        // Feedback is typed before done is pressed. The viewer then goes back to the first answer,
        // which is what the wait checks.
        review.findViewById(R.id.online_homework_view_done_image_view).performClick();
        MainLooper.idleUntil(() -> student.getText().toString().startsWith("Rohan") && answer.getText().toString().equals("Rohan's triangle"));

        JsonObject verified = json(StudentScreens.call(cb ->
                SchoolApi.getStudentListOnlineHw("admin", "admin123", homeworkId, "verified", cb)));
        // Only student id 2 shows up as verified, the student whose answer was marked done.
        assertEquals("2", verified.getAsJsonArray("data").get(0).getAsJsonObject().get("student_id").getAsString());
    }
}
