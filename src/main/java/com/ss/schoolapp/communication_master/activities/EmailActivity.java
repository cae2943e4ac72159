/*
 * Composes and sends a templated e-mail to one student, using a WebView-hosted rich text editor
 * for the message body. onCreate reads the student from the intent, loads the template list into a
 * spinner, then builds a 25-button formatting bar and a menu fragment that share one RichEditor.
 * Editor state changes come back through EditorJsBridge and update both the bar and the menu. Send
 * and Preview first ask the editor for its HTML, which htmlCallback stores in the shared html
 * field before sendEmail or TemplateViewActivity reads it. A keyboard listener sizes the hidden
 * action panel to the keyboard height so it can take the keyboard's place.
 */
package com.ss.schoolapp.communication_master.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import editor.rich.core.ActionType;
import editor.rich.core.EditorJsInterface;
import editor.rich.core.RichEditor;
import editor.rich.core.widget.ActionButton;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blog.eduglobal.R;
import com.ss.schoolapp.events.ActionHandler;
import com.ss.schoolapp.api.network.ApiService;
import com.ss.schoolapp.api.network.RetrofitClient;
import com.ss.schoolapp.model.response.status.StatusResponse;
import com.ss.schoolapp.api.response.template.TemplateListResponse;
import com.ss.schoolapp.fragment.EditHyperlinkFragment;
import com.ss.schoolapp.fragment.EditTableFragment;
import com.ss.schoolapp.fragment.EditorMenuFragment;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailActivity extends BaseProgressActivity implements View.OnClickListener {

    /**
     * Filled from the "student_id" and "name" intent extras in onCreate; studentId is passed to
     * the send request.
     */
    String studentId, studentName;
    /**
     * Set by the spinner listener from the parallel templateIds and templateFileNames lists; they
     * keep their last values when position 0 is chosen.
     */
    int templateId;
    /**
     * html holds the latest non-empty editor HTML stored by htmlCallback; it is null until the
     * first callback delivers content.
     */
    String templateName, html;
    private Button previewButton;
    private Button closeButton;
    private Button sendButton;
    private EditText subjectEditText;
    private TextView studentNameView;
    private Spinner templateSpinner;
    private LinearLayout templateViewLayout;
    private EditText remarkEditText;
    /**
     * The three template lists are replaced together on a successful template load and are indexed
     * by spinner position.
     */
    private ArrayList<String> templateNames;
    private ArrayList<String> templateIds = new ArrayList<>(),
            templateFileNames = new ArrayList<>();

    @BindView(R.id.wv_container)
    WebView mWebView;

    @BindView(R.id.fl_action)
    FrameLayout flAction;

    @BindView(R.id.ll_action_bar_container)
    LinearLayout llActionBarContainer;

    private RichEditor richEditor;
    private EditorJsInterface jsBridge;
    private EditorMenuFragment editorMenuFragment;
    /**
     * Updated by adjustActionPanel from the keyboard height; onClickAction reads it to decide
     * whether to hide the keyboard.
     */
    private boolean keyboardVisible;
    /**
     * Loaded into the editor once the page reports 100% progress; an empty value would skip the
     * load.
     */
    private String defaultHtml = "<p>Hello World</p>";

    /**
     * Matched by index with actionIcons, both 25 entries long, so adding or reordering a type
     * needs the same change in the icon list.
     */
    private List<ActionType> actionTypes = Arrays.asList(
            ActionType.BOLD, ActionType.ITALIC, ActionType.UNDERLINE, ActionType.STRIKETHROUGH,
            ActionType.SUBSCRIPT, ActionType.SUPERSCRIPT,
            ActionType.NORMAL, ActionType.H1, ActionType.H2, ActionType.H3, ActionType.H4, ActionType.H5, ActionType.H6,
            ActionType.INDENT, ActionType.OUTDENT,
            ActionType.JUSTIFY_LEFT, ActionType.JUSTIFY_CENTER, ActionType.JUSTIFY_RIGHT, ActionType.JUSTIFY_FULL,
            ActionType.ORDERED, ActionType.UNORDERED, ActionType.LINE, ActionType.BLOCK_CODE, ActionType.BLOCK_QUOTE,
            ActionType.CODE_VIEW);

    private List<Integer> actionIcons = Arrays.asList(
            R.drawable.ic_format_bold, R.drawable.ic_format_italic, R.drawable.ic_format_underlined,
            R.drawable.ic_format_strikethrough, R.drawable.ic_format_subscript, R.drawable.ic_format_superscript,
            R.drawable.ic_format_para, R.drawable.ic_format_h1, R.drawable.ic_format_h2,
            R.drawable.ic_format_h3, R.drawable.ic_format_h4, R.drawable.ic_format_h5,
            R.drawable.ic_format_h6, R.drawable.ic_format_indent_increase, R.drawable.ic_format_indent_decrease,
            R.drawable.ic_format_align_left, R.drawable.ic_format_align_center, R.drawable.ic_format_align_right,
            R.drawable.ic_format_align_justify, R.drawable.ic_format_list_numbered, R.drawable.ic_format_list_bulleted, R.drawable.ic_line,
            R.drawable.ic_code_block, R.drawable.ic_format_quote, R.drawable.ic_code_review);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);
        // Keeps the keyboard closed on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Fills the @BindView fields; it must run before initRichEditor, which uses mWebView, and
        // before the bar buttons are added to llActionBarContainer.
        ButterKnife.bind(this);
        bindViews();
        setClickListeners();
        Intent intent = getIntent();
        studentId = intent.getStringExtra("student_id");
        studentName = intent.getStringExtra("name");
        studentNameView.setText("" + studentName);
        // Runs asynchronously, so the spinner has no adapter until the response arrives.
        loadTemplates();
        templateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Position 0 is never taken as a template; an id and file name are read only for
                // positions 1 and up.
                if (templateSpinner.getSelectedItemPosition() != 0) {
                    // The id comes back as a string; a non-numeric id would make Integer.parseInt
                    // throw NumberFormatException.
                    templateId = Integer.parseInt(templateIds.get(templateSpinner.getSelectedItemPosition()));
                    templateName = templateFileNames.get(templateSpinner.getSelectedItemPosition());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });
        // Creates richEditor, which the bar buttons and the menu listener below take as a
        // reference, so it must run before them.
        initRichEditor();
        //add buttons in bottom bar container
        int size_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        int margin_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getResources().getDisplayMetrics());
        for (int count = actionTypes.size(), i = 0; i < count; i++) {
            ActionButton actionButton = new ActionButton(this);
            actionButton.setLayoutParams(new LinearLayout.LayoutParams(size_px, size_px));
            actionButton.setPadding(margin_px, margin_px, margin_px, margin_px);
            actionButton.setActionType(actionTypes.get(i));
            // The ActionType tag lets EditorJsBridge and EditorMenuActionListener find this button
            // with findViewWithTag.
            actionButton.setTag(actionTypes.get(i));
            actionButton.setActivatedColor(R.color.colorAccent);
            actionButton.setDeactivatedColor(R.color.tintColor);
            actionButton.setRichEditorAction(richEditor);
            actionButton.setBackgroundResource(R.drawable.btn_colored_material);
            actionButton.setImageResource(actionIcons.get(i));
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Bar clicks and menu requests for toggle actions both end up here, since the
                    // menu listener calls performClick on this button.
                    actionButton.executeAction();
                }
            });
            llActionBarContainer.addView(actionButton);
        }

        editorMenuFragment = new EditorMenuFragment();
        editorMenuFragment.setActionHandler(new EditorMenuActionListener(richEditor));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Places the formatting menu inside the action panel whose visibility adjustActionPanel
        // and onClickAction manage.
        transaction.add(R.id.fl_action, editorMenuFragment, EditorMenuFragment.class.getName());
        transaction.commit();

        // Each keyboard height change, including 0 when it closes, is forwarded to
        // adjustActionPanel.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> adjustActionPanel(height));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // An INVISIBLE panel is only reserving the keyboard's space, so it is collapsed when the
        // screen is left.
        if (flAction.getVisibility() == View.INVISIBLE) {
            flAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void bindViews() {
        studentNameView = findViewById(R.id.tvSName);
        templateSpinner = findViewById(R.id.spTemplate);
        templateViewLayout = findViewById(R.id.llView);
        LinearLayout remarkLayout = findViewById(R.id.llRemark);
        remarkEditText = findViewById(R.id.edtRemark);
        subjectEditText = findViewById(R.id.edtSubject);
        previewButton = findViewById(R.id.btnPreview);
        closeButton = findViewById(R.id.btnClose);
        sendButton = findViewById(R.id.btnSend);
    }

    public void setClickListeners() {
        // All four views go to this activity's onClick, which switches on the view id.
        templateViewLayout.setOnClickListener(this);
        previewButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSend:
                if (validateInput()) {
                    // getHtml answers asynchronously, so sendEmail is called inside the callback,
                    // after htmlCallback has stored the HTML it sends.
                    richEditor.getHtml(jsBridge, received -> { htmlCallback.onHtmlReceived(received);
                    sendEmail(); });
                }
                break;
            case R.id.btnClose:
                finish();
                break;
            case R.id.llView:
                // The preview needs a chosen template because templateName is only set for
                // positions above 0.
                if (templateSpinner.getSelectedItemPosition() != 0) {
                    startActivity(new Intent(this, TemplateViewActivity.class).putExtra("temp_name", templateName));
                } else {
                    Toast.makeText(this, "Please select template", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnPreview:
                Log.e("from", "Email : " + html);
                // The HTML request is asynchronous, so html may not be updated yet when this
                // returns.
                richEditor.getHtml(jsBridge, htmlCallback);
                // A background thread waits 500 ms, then opens the preview; the html extra carries
                // whatever htmlCallback stored by that time.
                Thread intent = new Thread() {
                    public void run() {
                        try {
                            super.run();
                            sleep(500);
                        } catch (Exception e) {
                            // the preview is opened in finally either way
                        } finally {
                            // Runs in finally so the preview opens even when the sleep is
                            // interrupted.
                            startActivity(new Intent(EmailActivity.this, TemplateViewActivity.class).putExtra("temp_name", templateName).putExtra("note", html));
                        }
                    }
                };
                intent.start();
                break;
        }
    }

    /**
     * Checks the subject first, then the template, so at most one error shows; a subject of only
     * spaces counts as empty after trim.
     */
    protected boolean validateInput() {
        boolean result = true;
        String subject = subjectEditText.getText().toString().trim();
        if (subject.length() == 0) {
            result = false;
            subjectEditText.setError("Enter Email Subject");
        } else if (templateSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Please select template", Toast.LENGTH_SHORT).show();
            result = false;
        }
        return result;
    }

    private void sendEmail() {
        // Without a stored user the method returns quietly, with no progress dialog and no
        // message.
        User user = UserPreferences.getUser(this);
        if (user == null) {
            return;
        }
        showProgressDialog();
        Log.e("TAG", "getSendEmail: " + html);
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // Sends the stored credentials, the student id, the template id as text, the subject, the
        // editor HTML and the remark; subject and remark are sent untrimmed.
        Call<StatusResponse> call = apiService.sendEmail(user.getUsername(), user.getPassword(), studentId, String.valueOf(templateId), subjectEditText.getText().toString(), html, remarkEditText.getText().toString());
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // Any non-2xx status shows the credentials message; only a 2xx response closes the
                // screen.
                if (response.isSuccessful()) {
                    dismissProgressDialog();
                    Toast.makeText(EmailActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    dismissProgressDialog();
                    Toast.makeText(EmailActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
                dismissProgressDialog();
                Toast.makeText(EmailActivity.this, "Unable to send e-mail . . .", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the template names, file names and ids for the spinner with the stored user's
     * credentials; it does nothing when no user is stored.
     */
    private void loadTemplates() {
        User user = UserPreferences.getUser(this);
        if (user == null) {
            return;
        }
        showProgressDialog();
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<TemplateListResponse> call = apiService.getTemplateList(user.getUsername(), user.getPassword());
        call.enqueue(new Callback<TemplateListResponse>() {
            @Override
            public void onResponse(Call<TemplateListResponse> call, Response<TemplateListResponse> response) {
                if (response.isSuccessful()) {
                    dismissProgressDialog();
                    // The adapter is built from the names, and the ids and file names are then
                    // read by the same spinner position, so the three lists must line up.
                    templateSpinner.setAdapter(createSpinnerAdapter(response.body().getNames()));
                    templateNames = response.body().getNames();
                    templateFileNames = response.body().getTemplateNames();
                    templateIds = response.body().getIds();
                } else {
                    dismissProgressDialog();
                    Toast.makeText(EmailActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TemplateListResponse> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sets up the WebView that hosts the editor page and creates the RichEditor that drives it.
     */
    private void initRichEditor() {
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        mWebView.setWebChromeClient(new EditorChromeClient());
        WebSettings webSetting = mWebView.getSettings();
        // JavaScript and DOM storage are turned on because the editor page runs in JavaScript and
        // reports back through the bridge.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        jsBridge = new EditorJsBridge();
        // Exposes jsBridge to the page under the name "MRichEditor"; getHtml takes the same bridge
        // object.
        mWebView.addJavascriptInterface(jsBridge, "MRichEditor");
        mWebView.loadUrl("file:///android_asset/richEditor.html");
        // Built after loadUrl, but EditorChromeClient uses it only once progress reaches 100.
        richEditor = new RichEditor(mWebView);
    }

    /**
     * Receives editor state changes, such as bold turning on at the cursor, and mirrors them onto
     * the matching bar button and the menu fragment.
     */
    class EditorJsBridge extends EditorJsInterface {

        @Override
        public void onStateChanged(ActionType type, String value) {
            // Finds the bar button by its ActionType tag; types with no bar button, such as SIZE,
            // get null and only update the menu.
            ActionButton button = (ActionButton) llActionBarContainer.findViewWithTag(type);
            if (button != null) {
                button.updateState(type, value);
            }

            if (editorMenuFragment != null) {
                editorMenuFragment.updateState(type, value);
            }
        }

    }

    /**
     * Turns menu fragment events into editor calls; value-based actions go straight to the editor,
     * and toggle actions are routed through the bar buttons.
     */
    public class EditorMenuActionListener implements ActionHandler {

        private RichEditor richEditor;

        public EditorMenuActionListener(RichEditor richEditor) {
            this.richEditor = richEditor;
        }

        @Override
        public void onEvent(ActionType action, Object... sources) {
            if (richEditor == null) {
                return;
            }
            // The value is the first source cast to String; with no sources it stays empty.
            String value = "";
            if (sources != null && sources.length > 0) {
                value = (String) sources[0];
            }

            switch (action) {
                case SIZE:
                    // SIZE and LINE_HEIGHT need a numeric string; Double.parseDouble throws on an
                    // empty or non-numeric value.
                    richEditor.setFontSize(Double.parseDouble(value));
                    break;
                case FORE_COLOR:
                    richEditor.setTextColor(value);
                    break;
                case BACK_COLOR:
                    richEditor.setTextBackgroundColor(value);
                    break;
                case LINE:
                case BOLD:
                case ITALIC:
                case UNDERLINE:
                case STRIKETHROUGH:
                case BLOCK_CODE:
                case BLOCK_QUOTE:
                case SUBSCRIPT:
                case SUPERSCRIPT:
                case JUSTIFY_LEFT:
                case JUSTIFY_CENTER:
                case JUSTIFY_RIGHT:
                case JUSTIFY_FULL:
                case ORDERED:
                case UNORDERED:
                case INDENT:
                case OUTDENT:
                case CODE_VIEW:
                case NORMAL:
                case H1:
                case H2:
                case H3:
                case H4:
                case H5:
                case H6:
                    // Clicking the bar button runs its executeAction, so the menu and the bar take
                    // the same path and the button state stays in step.
                    ActionButton button = llActionBarContainer.findViewWithTag(action);
                    if (button != null) {
                        button.performClick();
                    }
                    break;
                case FAMILY:
                    richEditor.setFontFamily(value);
                    break;
                case LINE_HEIGHT:
                    richEditor.setLineHeight(Double.parseDouble(value));
                    break;
                case LINK:
                    onClickInsertLink();
                    break;
                case TABLE:
                    onClickInsertTable();
                    break;
            }
        }

    }

    /**
     * Once the editor page finishes loading, puts in the starting content and opens the keyboard.
     */
    private class EditorChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only the 100% step acts; partial progress updates are ignored.
            if (newProgress == 100) {
                if (!TextUtils.isEmpty(defaultHtml)) {
                    richEditor.loadHtml(defaultHtml);
                }
                KeyboardUtils.showSoftInput(EmailActivity.this);
                Log.e("testing", " : " + defaultHtml);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

    }

    @OnClick
    void onClickLineHeight() {
        // Applies a fixed line height of 20; the menu's LINE_HEIGHT path uses a chosen value
        // instead.
        richEditor.setLineHeight(20);
    }

    @OnClick
    void onClickUndo() {
        richEditor.undo();
    }

    @OnClick
    void onClickRedo() {
        richEditor.redo();
    }

    @OnClick
    void onClickTextColor() {
        // Fixed colours here; the menu's FORE_COLOR and BACK_COLOR paths pass the chosen value.
        richEditor.setTextColor("blue");
    }

    @OnClick
    void onClickHighlight() {
        richEditor.setTextBackgroundColor("red");
    }

    @OnClick
    void onClickInsertLink() {
        // The keyboard is hidden before the link dialog fragment is added, so it does not cover
        // it.
        KeyboardUtils.hideSoftInput(this);
        EditHyperlinkFragment fragment = new EditHyperlinkFragment();
        fragment.setOnLinkListener(new EditHyperlinkFragment.OnLinkInsertedListener() {

            @Override
            public void onLinkInserted(String description, String url) {
                // The URL comes first in the editor call, the description second, the reverse of
                // the callback's order.
                richEditor.insertLink(url, description);
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Shown in fl_container, not in the action panel.
        transaction.add(R.id.fl_container, fragment, EditHyperlinkFragment.class.getName());
        transaction.commit();
    }

    @OnClick
    void onClickInsertTable() {
        KeyboardUtils.hideSoftInput(this);
        EditTableFragment fragment = new EditTableFragment();
        fragment.setOnTableListener(new EditTableFragment.OnTableInsertedListener() {

            @Override
            public void onTableInserted(int row, int column) {
                // Passes the chosen row and column counts to the editor.
                insertTable(row, column);
            }

        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_container, fragment, EditHyperlinkFragment.class.getName());
        transaction.commit();
    }

    private void insertTable(int row, int column) {
        richEditor.insertTable(row, column);
    }

    /**
     * Toggles the action panel; when opening, it hides a visible keyboard so the panel takes its
     * place.
     */
    @OnClick
    void onClickAction() {
        if (flAction.getVisibility() == View.VISIBLE) {
            flAction.setVisibility(View.GONE);
        } else {
            if (keyboardVisible) {
                KeyboardUtils.hideSoftInput(this);
            }
            flAction.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    void onClickGetHtml() {
        richEditor.getHtml(jsBridge, htmlCallback);
    }

    /**
     * A height of 0 means the keyboard closed: a panel that is not VISIBLE collapses to GONE,
     * while a VISIBLE panel stays open.
     */
    private void adjustActionPanel(int keyboardHeight) {
        keyboardVisible = keyboardHeight > 0;
        if (keyboardHeight <= 0) { // Hide Action Panel
            if (flAction.getVisibility() != View.VISIBLE) {
                flAction.setVisibility(View.GONE);
            }
        } else { // Size the hidden panel to the keyboard height
            // With the keyboard open, the panel becomes INVISIBLE but keeps its space at the
            // keyboard height; an 800 px keyboard gives an 800 px panel.
            flAction.setVisibility(View.INVISIBLE);

            ViewGroup.LayoutParams params = flAction.getLayoutParams();
            params.height = keyboardHeight;
            flAction.setLayoutParams(params);
        }
    }

    /**
     * Shared by Send, Preview and onClickGetHtml; null or empty HTML is ignored, so html keeps its
     * previous value.
     */
    private EditorJsInterface.HtmlCallback htmlCallback = new EditorJsInterface.HtmlCallback() {
        @Override
        public void onHtmlReceived(String html) {
            if (TextUtils.isEmpty(html)) {
                return;
            }
            EmailActivity.this.html = html;
            Log.e("html", "getHtml: " + html);
            Log.e("note", "getHtml: " + EmailActivity.this.html);
        }
    };
}
