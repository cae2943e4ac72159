package com.ss.schoolapp.communication_master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.blog.eduglobal.R;
import com.ss.schoolapp.communication_master.activities.EmailActivity;
import com.ss.schoolapp.fragment.EditHyperlinkFragment;
import com.ss.schoolapp.fragment.EditorMenuFragment;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** EmailActivity's editor menu drives the rich editor page. */
@RunWith(RobolectricTestRunner.class)
public class EmailEditorTest {

    @Test
    public void menuActionsReachTheEditorPage() {
        Intent intent = new Intent().putExtra("student_id", "1").putExtra("name", "Rohan");
        EmailActivity activity = Robolectric.buildActivity(EmailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FragmentManager fm = activity.getSupportFragmentManager();
        View menu = fm.findFragmentByTag(EditorMenuFragment.class.getName()).getView();
        WebView page = activity.findViewById(R.id.wv_container);

        menu.findViewById(R.id.iv_action_bold).performClick();
        assertEquals("RE.exec(\"bold\",null);", shadowOf(page).getLastEvaluatedJavascript());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu.findViewById(R.id.iv_action_insert_link).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View dialog = fm.findFragmentByTag(EditHyperlinkFragment.class.getName()).getView();
        String url = activity.getString(R.string.domain) + "/notice";
        ((EditText) dialog.findViewById(R.id.et_address)).setText(url);
        ((EditText) dialog.findViewById(R.id.et_display_text)).setText("Notice");
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("RE.insertLink(" + JSONObject.quote(url) + ",\"Notice\");", shadowOf(page).getLastEvaluatedJavascript());
        assertNull(fm.findFragmentByTag(EditHyperlinkFragment.class.getName()));
    }
}
