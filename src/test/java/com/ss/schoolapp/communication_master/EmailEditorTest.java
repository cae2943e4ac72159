/*
 * Opens the e-mail composer for one student and works its editor menu fragment. After each action,
 * the test compares the exact JavaScript the WebView editor was last asked to evaluate. The
 * actions are bold, a link entered in a dialog fragment, a table entered in a fragment placed in a
 * container, a font size picked from a list, and a text colour picked from circles. The @Before
 * method waits for the menu fragment, found by its class-name tag, and keeps the fragment manager,
 * the menu's view and the WebView for both tests.
 */
package com.ss.schoolapp.communication_master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.Rows;
import com.ss.schoolapp.communication_master.activities.EmailActivity;
import com.ss.schoolapp.communication_master.widget.ColorCircleView;
import com.ss.schoolapp.fragment.EditHyperlinkFragment;
import com.ss.schoolapp.fragment.EditorMenuFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** EmailActivity's editor menu drives the rich editor page. */
@RunWith(RobolectricTestRunner.class)
public class EmailEditorTest {

    private EmailActivity activity;
    private FragmentManager fm;
    private View menu;
    private WebView page;

    @Before
    public void openWithItsMenu() throws Exception {
        activity = Robolectric.buildActivity(EmailActivity.class,
                new Intent().putExtra("student_id", "1").putExtra("name", "Rohan")).setup().get();
        fm = activity.getSupportFragmentManager();
        // The menu fragment is added after setup() returns, so the test waits until it can be
        // found by its tag before reading its view.
        MainLooper.idleUntil(() -> fm.findFragmentByTag(EditorMenuFragment.class.getName()) != null);
        menu = fm.findFragmentByTag(EditorMenuFragment.class.getName()).getView();
        page = activity.findViewById(R.id.wv_container);
    }

    @Test
    public void menuActionsReachTheEditorPage() throws Exception {
        menu.findViewById(R.id.iv_action_bold).performClick();
        // getLastEvaluatedJavascript reports only the latest script, so each check has to follow
        // its action directly.
        assertEquals("RE.exec(\"bold\",null);", shadowOf(page).getLastEvaluatedJavascript());
        MainLooper.idleUntil(() -> true); // a frame: the pending layout holds back ButterKnife's re-enabling of taps

        menu.findViewById(R.id.iv_action_insert_link).performClick();
        MainLooper.idleUntil(() -> fm.findFragmentByTag(EditHyperlinkFragment.class.getName()) != null);
        View dialog = fm.findFragmentByTag(EditHyperlinkFragment.class.getName()).getView();
        // The link is built on the app's domain resource. The expected script quotes it with
        // JSONObject.quote, the same JSON string form the page call is checked against.
        String url = activity.getString(R.string.domain) + "/notice";
        ((EditText) dialog.findViewById(R.id.et_address)).setText(url);
        ((EditText) dialog.findViewById(R.id.et_display_text)).setText("Notice");
        dialog.findViewById(R.id.btn_ok).performClick();
        // Pressing OK removes the dialog fragment, and the script is compared only once it is
        // gone.
        MainLooper.idleUntil(() -> fm.findFragmentByTag(EditHyperlinkFragment.class.getName()) == null);

        assertEquals("RE.insertLink(" + JSONObject.quote(url) + ",\"Notice\");", shadowOf(page).getLastEvaluatedJavascript());
        assertNull(fm.findFragmentByTag(EditHyperlinkFragment.class.getName()));
    }

    @Test
    public void tableFontSizeAndColourReachTheEditorPage() throws Exception {
        menu.findViewById(R.id.iv_action_table).performClick();
        MainLooper.idleUntil(() -> fm.findFragmentById(R.id.fl_container) != null);
        View table = fm.findFragmentById(R.id.fl_container).getView();
        ((EditText) table.findViewById(R.id.et_rows)).setText("2");
        ((EditText) table.findViewById(R.id.et_cols)).setText("3");
        // Rows 2 and columns 3 give the script RE.insertTable(2,3). The table fragment leaves the
        // container afterwards.
        table.findViewById(R.id.btn_ok).performClick();
        MainLooper.idleUntil(() -> fm.findFragmentById(R.id.fl_container) == null);
        assertEquals("RE.insertTable(2,3);", shadowOf(page).getLastEvaluatedJavascript());
        assertNull(fm.findFragmentById(R.id.fl_container));

        menu.findViewById(R.id.ll_font_size).performClick();
        // The size list is added to the menu only after the font-size control is tapped, so the
        // test waits for it to appear.
        MainLooper.idleUntil(() -> menu.findViewById(R.id.rv_container) != null);
        RecyclerView sizes = menu.findViewById(R.id.rv_container);
        // The third entry (index 2) is size 14. It reaches the page as the float 14.0 and shows in
        // the menu as the whole number 14.
        Rows.row(sizes, 2).performClick();
        assertEquals("RE.setFontSize(14.0);", shadowOf(page).getLastEvaluatedJavascript());
        assertEquals("14", ((TextView) menu.findViewById(R.id.tv_font_size)).getText().toString());

        ViewGroup colours = menu.findViewById(R.id.cpv_font_text_color).findViewById(R.id.ll_color_container);
        // The colour circles are the children of the text-colour picker's container. The first
        // circle's background colour string, JSON-quoted, is the argument foreColor must receive,
        // and the tapped circle is marked as selected.
        ColorCircleView first = (ColorCircleView) colours.getChildAt(0);
        first.performClick();
        assertEquals("RE.exec(\"foreColor\"," + JSONObject.quote(first.getBackgroundColor()) + ");", shadowOf(page).getLastEvaluatedJavascript());
        assertTrue(first.isSelected());
    }
}
