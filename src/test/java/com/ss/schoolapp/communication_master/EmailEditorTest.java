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
import com.ss.schoolapp.communication_master.activities.EmailActivity_ViewBinding;
import com.ss.schoolapp.communication_master.widget.ColorPaletteView_ViewBinding;
import com.ss.schoolapp.fragment.EditHyperlinkFragment;
import com.ss.schoolapp.fragment.EditHyperlinkFragment_ViewBinding;
import com.ss.schoolapp.fragment.EditorMenuFragment;
import com.ss.schoolapp.fragment.EditorMenuFragment_ViewBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** EmailActivity's editor menu drives the rich editor page. */
@RunWith(RobolectricTestRunner.class)
public class EmailEditorTest {

    // ButterKnife finds these by name; naming them makes a build of only the reached classes compile them.
    static final Class<?>[] BINDINGS = {EmailActivity_ViewBinding.class, EditorMenuFragment_ViewBinding.class,
            ColorPaletteView_ViewBinding.class, EditHyperlinkFragment_ViewBinding.class};

    @Test
    public void menuActionsReachTheEditorPage() {
        Intent intent = new Intent().putExtra("student_id", "1").putExtra("name", "Rohan");
        EmailActivity activity = Robolectric.buildActivity(EmailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = activity.getSupportFragmentManager();
        View menu = fm.findFragmentByTag(EditorMenuFragment.class.getName()).getView();
        WebView page = activity.findViewById(R.id.wv_container);

        menu.findViewById(R.id.iv_action_bold).performClick();
        assertEquals("RE.exec(\"bold\",null);", shadowOf(page).getLastEvaluatedJavascript());

        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.iv_action_insert_link).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = fm.findFragmentByTag(EditHyperlinkFragment.class.getName()).getView();
        String url = activity.getString(R.string.domain) + "/notice";
        ((EditText) dialog.findViewById(R.id.et_address)).setText(url);
        ((EditText) dialog.findViewById(R.id.et_display_text)).setText("Notice");
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("RE.insertLink(" + JSONObject.quote(url) + ",\"Notice\");", shadowOf(page).getLastEvaluatedJavascript());
        assertNull(fm.findFragmentByTag(EditHyperlinkFragment.class.getName()));
    }
}
