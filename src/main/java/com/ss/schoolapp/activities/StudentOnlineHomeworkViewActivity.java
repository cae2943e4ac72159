/*
 * Shows the online homework answers for one homework, one student at a time, and lets the viewer
 * either verify the shown answer or send it back for a redo. onCreate reads the homework id,
 * title, type and date from the intent extras, wires the click handlers and calls loadStudentList.
 * loadStudentList fetches the students and loads the first one's answer through
 * loadStudentHomework, which stores the reply in the homework and homeworkFiles fields for
 * showHomeworkFiles to render. The previous and next arrows, the student dropdown and
 * submitVerification all change currentStudentIndex or studentList and then call
 * loadStudentHomework again. requestedStudentId makes sure only the reply for the last requested
 * student reaches the screen.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blog.eduglobal.R;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.FormEditBindingBase;
import com.ss.schoolapp.dialog.SelectCallback;
import com.ss.schoolapp.dialog.StudentSelectDialog;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.model.classmodel.ClassMain;
import com.ss.schoolapp.model.company.CompanyData;
import com.ss.schoolapp.model.company.CompanyMain;
import com.ss.schoolapp.model.online_homework.OnlineHomework;
import com.ss.schoolapp.model.online_homework.OnlineHomeworkFiles;
import com.ss.schoolapp.model.online_homework.OnlineHomeworkMain;
import com.ss.schoolapp.model.online_homework.StudentListOW;
import com.ss.schoolapp.model.online_homework.StudentListOWData;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.DateUtils;
import com.ss.schoolapp.utils.FileTypeUtils;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentOnlineHomeworkViewActivity extends AppCompatActivity implements View.OnClickListener, SelectCallback {
    private FormEditBindingBase binding;
    private Context appContext;
    private User user;
    /**
     * homeworkType is sent with the student list request. A value of "submitted" picks the
     * submitted title and shows the verify/redo bottom layout; any other value gets the verified
     * title and keeps that layout hidden.
     */
    private String homeworkId, homeworkTitle, date, homeworkType;
    /**
     * homework holds the first entry of the last accepted reply, or null when that reply had none.
     * showHomeworkFiles, submitVerification and the preview click handler all read it.
     */
    private OnlineHomework homework;
    private ArrayList<StudentListOWData> studentList;
    /**
     * homeworkFiles is set to an empty list in onCreate and replaced on every accepted reply, so
     * the size checks in onClick never meet a null list.
     */
    private ArrayList<OnlineHomeworkFiles> homeworkFiles;
    /**
     * currentStudentIndex is the position in studentList of the student on screen. It is reset to
     * 0 after the list loads and after a verification removes a student, and the arrows keep it
     * between 0 and size minus 1.
     */
    private int currentStudentIndex = 0;
    /**
     * requestedStudentId is the id of the most recently requested student. Replies that arrive for
     * any other id are dropped, so a slow earlier request cannot overwrite a newer one.
     */
    private String requestedStudentId;

    /**
     * Fetches the students for homeworkId and homeworkType behind a progress dialog that cannot be
     * cancelled, then shows and loads the first student. Every failure path closes the activity:
     * no network, a failed call, an unparsable body or an empty list. Without students there is
     * nothing to page through.
     */
    private void loadStudentList() {
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            final SweetAlertDialog progressDialog = new SweetAlertDialog(StudentOnlineHomeworkViewActivity.this, SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText("Getting Student List");
            progressDialog.setContentText("");
            progressDialog.setCancelable(false);
            progressDialog.show();

            SchoolApi.getOnlineHomeworkStudents(user.getUsername(), user.getPassword(), homeworkId, homeworkType, new SchoolApi.ApiCallback() {
                @Override
                public void onResponse(Call call, Response response) {
                    progressDialog.dismiss();

                    try {
                        // The body can be read only once. It is parsed by JSONObject first so that
                        // malformed text throws JSONException into the catch below. It is then
                        // turned back into a string for Gson to map onto the model.
                        JSONObject object = new JSONObject(response.body().string());
                        StudentListOW listResponse = new Gson().fromJson(object.toString(), StudentListOW.class);

                        studentList = listResponse.getStudentListOWData();

                        if (studentList != null && studentList.size() > 0) {
                            currentStudentIndex = 0;
                            // The label joins first and last name with a space, and each null part
                            // becomes empty. For example, first name "Ann" with a null last name
                            // gives "Ann " with a trailing space.
                            binding.onlineHomeworkViewStudentDropDown.setText((studentList.get(0).getFirstName() != null ? studentList.get(0).getFirstName() : "") + " " + (studentList.get(0).getLastName() != null ? studentList.get(0).getLastName() : ""));
                            loadStudentHomework(studentList.get(0).getStudentId());
                        } else {
                            AppUtils.showToast(StudentOnlineHomeworkViewActivity.this, getString(R.string.string_something_went_wrong));
                            finish();
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        AppUtils.showToast(StudentOnlineHomeworkViewActivity.this, getString(R.string.string_something_went_wrong));
                        finish();
                    }
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    progressDialog.dismiss();
                    AppUtils.showToast(StudentOnlineHomeworkViewActivity.this, getString(R.string.string_something_went_wrong));
                    finish();
                }
            });
        } else {
            AppUtils.showToast(this, getString(R.string.string_no_internet_connection));
            finish();
        }
    }

    /**
     * Hides the no-internet, no-data, attachment and bottom layouts, shows the progress bar, and
     * requests the answer of studentId. studentId is stored in requestedStudentId before the
     * request goes out. If the user moves from student A to student B before A's reply arrives,
     * A's callback finds B recorded there and returns without touching the view or the fields.
     */
    private void loadStudentHomework(final String studentId) {
        requestedStudentId = studentId;
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            binding.noInternetBinding.rootLayout.setVisibility(View.GONE);
            binding.noDataFoundBinding.rootLayout.setVisibility(View.GONE);
            binding.onlineHomeworkViewAttachmentLayout.setVisibility(View.GONE);
            binding.onlineHomeworkViewBottomLayout.setVisibility(View.GONE);
            binding.progressBinding.progressBar.setVisibility(View.VISIBLE);

            SchoolApi.getStudentOnlineHomework(user.getUsername(), user.getPassword(), homeworkId, studentId, new SchoolApi.ApiCallback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Suppose A and then B are requested. A's reply compares "A" with "B" and
                    // returns, and the progress bar stays visible until B's reply hides it.
                    if (!studentId.equals(requestedStudentId)) {
                        return;
                    }
                    binding.progressBinding.progressBar.setVisibility(View.GONE);

                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        OnlineHomeworkMain homeworkMain = new Gson().fromJson(object.toString(), OnlineHomeworkMain.class);

                        // Only the first homework in the reply is used. An empty list leaves
                        // homework null and leads to the no-data message.
                        homework = homeworkMain.getOnlineHomeworks().size() > 0 ? homeworkMain.getOnlineHomeworks().get(0) : null;

                        if (homework != null) {
                            // When the reply has no file list, homeworkFiles is emptied.
                            if (homework.getFiles() != null) {
                                // The cast requires getFiles to return an ArrayList instance.
                                homeworkFiles = (ArrayList<OnlineHomeworkFiles>) homework.getFiles();
                            } else {
                                homeworkFiles = new ArrayList<>();
                            }

                            // The attachment layout is made visible before showHomeworkFiles
                            // decides which of its children to show.
                            binding.onlineHomeworkViewAttachmentLayout.setVisibility(View.VISIBLE);
                            showHomeworkFiles();
                        } else {
                            binding.noDataFoundBinding.rootLayout.setVisibility(View.VISIBLE);
                            // No retry is offered here. The user can still move to another student
                            // with the arrows or the dropdown.
                            binding.noDataFoundBinding.retryButton.setVisibility(View.GONE);
                            binding.noDataFoundBinding.messageText.setText("No data found");
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        AppUtils.showToast(StudentOnlineHomeworkViewActivity.this, getString(R.string.string_something_went_wrong));
                        // A parse error for a single student closes the whole screen, not just
                        // that student's view.
                        finish();
                    }
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    if (!studentId.equals(requestedStudentId)) {
                        return;
                    }
                    binding.progressBinding.progressBar.setVisibility(View.GONE);
                    AppUtils.showToast(StudentOnlineHomeworkViewActivity.this, getString(R.string.string_something_went_wrong));
                    // A network failure for the current student also closes the activity. A stale
                    // failure is ignored by the check above.
                    finish();
                }
            });
        } else {
            binding.onlineHomeworkViewAttachmentLayout.setVisibility(View.GONE);
            binding.noDataFoundBinding.rootLayout.setVisibility(View.GONE);
            binding.onlineHomeworkViewBottomLayout.setVisibility(View.GONE);
            binding.noInternetBinding.rootLayout.setVisibility(View.VISIBLE);

            // The listener is replaced on every offline call, so the refresh button always retries
            // the studentId of the latest call.
            binding.noInternetBinding.refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadStudentHomework(studentId);
                }
            });
        }
    }

    /**
     * Picks the preview from homework.getResponseType(). "image" fills five thumbnail slots.
     * "video" shows the first thumbnail under a play icon. "document" shows an icon chosen by the
     * first file's extension. "textbox" shows only the text. Any other type shows the text, or the
     * no-data layout when the text is empty. It needs a non-null homework, which
     * loadStudentHomework guarantees before calling it.
     */
    private void showHomeworkFiles() {
        // loadStudentHomework hid the bottom layout, so the verify and redo buttons come back only
        // for submitted homework.
        if (homeworkType.equals("submitted")) {
            binding.onlineHomeworkViewBottomLayout.setVisibility(View.VISIBLE);
        }

        // A switch on a null String throws NullPointerException, so the reply must always carry a
        // response type.
        switch (homework.getResponseType()) {
            case "image":
                binding.onlineHomeworkViewFrameView.setVisibility(View.GONE);
                binding.onlineHomeworkViewImageView.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(homework.getText())) {
                    binding.onlineHomeworkViewTextView.setVisibility(View.VISIBLE);
                    binding.onlineHomeworkViewTextView.setText(homework.getText());
                } else {
                    binding.onlineHomeworkViewTextView.setVisibility(View.GONE);
                }

                // There are five fixed image slots, and up to five files fill them in order. Any
                // slot past the file count is reset to the placeholder so the previous student's
                // thumbnail does not stay visible. For example, with 3 files slots 1 to 3 get
                // thumbnails and slots 4 and 5 get the placeholder. With more than 5 files only
                // the first five are shown. With 0 files all five get the placeholder.
                if (homeworkFiles.size() > 4) {
                    // Picasso loads each thumbnail asynchronously into its slot. It shows
                    // image_placeholder while loading and keeps it if the load fails.
                    Picasso.with(appContext).load(homeworkFiles.get(0).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView1);
                    Picasso.with(appContext).load(homeworkFiles.get(1).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView2);
                    Picasso.with(appContext).load(homeworkFiles.get(2).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView3);
                    Picasso.with(appContext).load(homeworkFiles.get(3).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView4);
                    Picasso.with(appContext).load(homeworkFiles.get(4).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView5);
                } else if (homeworkFiles.size() > 3) {
                    Picasso.with(appContext).load(homeworkFiles.get(0).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView1);
                    Picasso.with(appContext).load(homeworkFiles.get(1).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView2);
                    Picasso.with(appContext).load(homeworkFiles.get(2).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView3);
                    Picasso.with(appContext).load(homeworkFiles.get(3).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView4);
                    binding.onlineHomeworkViewImageView5.setImageResource(R.drawable.image_placeholder);
                } else if (homeworkFiles.size() > 2) {
                    Picasso.with(appContext).load(homeworkFiles.get(0).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView1);
                    Picasso.with(appContext).load(homeworkFiles.get(1).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView2);
                    Picasso.with(appContext).load(homeworkFiles.get(2).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView3);
                    binding.onlineHomeworkViewImageView4.setImageResource(R.drawable.image_placeholder);
                    binding.onlineHomeworkViewImageView5.setImageResource(R.drawable.image_placeholder);
                } else if (homeworkFiles.size() > 1) {
                    Picasso.with(appContext).load(homeworkFiles.get(0).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView1);
                    Picasso.with(appContext).load(homeworkFiles.get(1).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView2);
                    binding.onlineHomeworkViewImageView3.setImageResource(R.drawable.image_placeholder);
                    binding.onlineHomeworkViewImageView4.setImageResource(R.drawable.image_placeholder);
                    binding.onlineHomeworkViewImageView5.setImageResource(R.drawable.image_placeholder);
                } else if (homeworkFiles.size() > 0) {
                    Picasso.with(appContext).load(homeworkFiles.get(0).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImageView1);
                    binding.onlineHomeworkViewImageView2.setImageResource(R.drawable.image_placeholder);
                    binding.onlineHomeworkViewImageView3.setImageResource(R.drawable.image_placeholder);
                    binding.onlineHomeworkViewImageView4.setImageResource(R.drawable.image_placeholder);
                    binding.onlineHomeworkViewImageView5.setImageResource(R.drawable.image_placeholder);
                } else {
                    binding.onlineHomeworkViewImageView1.setImageResource(R.drawable.image_placeholder);
                    binding.onlineHomeworkViewImageView2.setImageResource(R.drawable.image_placeholder);
                    binding.onlineHomeworkViewImageView3.setImageResource(R.drawable.image_placeholder);
                    binding.onlineHomeworkViewImageView4.setImageResource(R.drawable.image_placeholder);
                    binding.onlineHomeworkViewImageView5.setImageResource(R.drawable.image_placeholder);
                }
                break;
            case "video":
                binding.onlineHomeworkViewImageView.setVisibility(View.GONE);
                binding.onlineHomeworkViewFrameView.setVisibility(View.VISIBLE);
                binding.onlineHomeworkViewPlayImageView.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(homework.getText())) {
                    binding.onlineHomeworkViewTextView.setVisibility(View.VISIBLE);
                    binding.onlineHomeworkViewTextView.setText(homework.getText());
                } else {
                    binding.onlineHomeworkViewTextView.setVisibility(View.GONE);
                }

                if (homeworkFiles.size() > 0) {
                    // Only the first file is used for video. Tapping the frame opens the player
                    // with that file's name.
                    Picasso.with(appContext).load(homeworkFiles.get(0).getThumbName()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.onlineHomeworkViewImage);
                } else {
                    binding.onlineHomeworkViewImage.setImageResource(R.drawable.image_placeholder);
                }
                break;
            case "document":
                binding.onlineHomeworkViewImageView.setVisibility(View.GONE);
                binding.onlineHomeworkViewPlayImageView.setVisibility(View.GONE);
                binding.onlineHomeworkViewFrameView.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(homework.getText())) {
                    binding.onlineHomeworkViewTextView.setVisibility(View.VISIBLE);
                    binding.onlineHomeworkViewTextView.setText(homework.getText());
                } else {
                    binding.onlineHomeworkViewTextView.setVisibility(View.GONE);
                }

                if (homeworkFiles.size() > 0) {
                    // For an extension that is not listed, and when there are no files, the
                    // preview image is not changed here and keeps whatever was set earlier.
                    switch (FileTypeUtils.getExtension(homeworkFiles.get(0).getFileName())) {
                        case "pdf":
                            binding.onlineHomeworkViewImage.setImageResource(R.drawable.ic_pdf_file);
                            break;
                        case "txt":
                            binding.onlineHomeworkViewImage.setImageResource(R.drawable.ic_txt_file);
                            break;
                        case "doc":
                        case "docx":
                        case "dot":
                        case "dotx":
                            binding.onlineHomeworkViewImage.setImageResource(R.drawable.ic_docx);
                            break;
                        case "ppt":
                        case "pptx":
                            binding.onlineHomeworkViewImage.setImageResource(R.drawable.ic_ppt);
                            break;
                        case "xls":
                        case "xlsx":
                            binding.onlineHomeworkViewImage.setImageResource(R.drawable.ic_xlsx);
                            break;
                    }
                }
                break;
            // The text view is shown even when the text is empty, because a text box answer has
            // nothing else to display.
            case "textbox":
                binding.onlineHomeworkViewImageView.setVisibility(View.GONE);
                binding.onlineHomeworkViewFrameView.setVisibility(View.GONE);

                binding.onlineHomeworkViewTextView.setVisibility(View.VISIBLE);
                binding.onlineHomeworkViewTextView.setText(homework.getText());
                break;
            default:
                binding.onlineHomeworkViewImageView.setVisibility(View.GONE);
                binding.onlineHomeworkViewFrameView.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(homework.getText())) {
                    binding.onlineHomeworkViewTextView.setVisibility(View.VISIBLE);
                    binding.onlineHomeworkViewTextView.setText(homework.getText());
                } else {
                    binding.onlineHomeworkViewTextView.setVisibility(View.GONE);
                    // The no-data layout appears only when there is neither a known type nor any
                    // text. The attachment layout stays visible behind it.
                    binding.noDataFoundBinding.rootLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Sends the action ("verify" or "redo") with the typed message, the homework's submission id
     * and the student id. On success it clears the input, shows a toast, and posts
     * "homework_updated" on the default EventBus for any subscriber to refresh. It then removes
     * the handled student and loads the new first student, or closes when no one is left. On
     * failure it only shows a toast, so the same student stays on screen and can be retried.
     */
    private void submitVerification(final String action) {
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            final SweetAlertDialog progressDialog = new SweetAlertDialog(StudentOnlineHomeworkViewActivity.this, SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText("Verifing Student Homework");
            progressDialog.setContentText("");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // The message is read before the request goes out. It is cleared only after a
            // successful reply.
            String message = binding.inputEditText.getText().toString();

            SchoolApi.verifyOnlineHomework(user.getUsername(), user.getPassword(), homeworkId,
                    homework.getHomeworkOnlineSubId(), homework.getStudentId(), message, action, new SchoolApi.ApiCallback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            progressDialog.dismiss();

                            String msg;
                            if (action.equals("verify")) {
                                msg = "Homework Successfully Verified";
                            } else {
                                // Any action other than "verify" gets the redo message. onClick
                                // only ever passes these two values.
                                msg = "Homework Successfully Redo";
                            }

                            binding.inputEditText.setText("");

                            AppUtils.showToast(StudentOnlineHomeworkViewActivity.this, msg);

                            EventBus.getDefault().post("homework_updated");

                            if (studentList.size() > 0) {
                                // Drop the student just handled, then move on to the first one left
                                for (int i = 0; i < studentList.size(); i++) {
                                    // The student is matched by the id in the loaded homework, not
                                    // by currentStudentIndex. For example, with [A, B, C] and B on
                                    // screen, removing B leaves [A, C], and A is loaded next, not
                                    // C.
                                    if (studentList.get(i).getStudentId().equals(homework.getStudentId())) {
                                        studentList.remove(i);
                                        break;
                                    }
                                }

                                if (studentList.size() != 0) {
                                    currentStudentIndex = 0;
                                    binding.onlineHomeworkViewStudentDropDown.setText((studentList.get(0).getFirstName() != null ? studentList.get(0).getFirstName() : "") + " " + (studentList.get(0).getLastName() != null ? studentList.get(0).getLastName() : ""));
                                    loadStudentHomework(studentList.get(0).getStudentId());
                                } else {
                                    // The last remaining student has been handled, so the list
                                    // screen is closed.
                                    finish();
                                }
                            } else {
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call call, Exception e) {
                            progressDialog.dismiss();
                            AppUtils.showToast(StudentOnlineHomeworkViewActivity.this, getString(R.string.string_something_went_wrong));
                        }
                    });
        } else {
            AppUtils.showToast(this, getString(R.string.string_no_internet_connection));
        }
    }

    /**
     * Of the SelectCallback methods, only onStudentSelected does anything here. The company and
     * class callbacks have empty bodies.
     */
    @Override
    public void onCompanySelected(CompanyData selectedCompany, int index) {
    }

    @Override
    public void onClassSelected(ClassData selectedClass, int index) {
    }

    @Override
    public void onClassesSelected(ArrayList<ClassData> selectedClassList) {
    }

    @Override
    public void onCompanyLoaded(CompanyMain companyMain) {
    }

    @Override
    public void onClassLoaded(ClassMain classMain) {
    }

    @Override
    public void onStudentSelected(StudentListOWData selectedStudent, int index) {
        // index is a position in the studentList that onClick handed to the dialog. Storing it
        // lets the arrows continue from the picked student.
        currentStudentIndex = index;

        binding.onlineHomeworkViewStudentDropDown.setText((selectedStudent.getFirstName() != null ? selectedStudent.getFirstName() : "") + " " + (selectedStudent.getLastName() != null ? selectedStudent.getLastName() : ""));

        loadStudentHomework(selectedStudent.getStudentId());
    }

    @Override
    public void onClick(View v) {
        // One listener serves every clickable view. The views are told apart by reference
        // comparison with the binding's fields.
        if (v == binding.onlineHomeworkViewDoneImageView) {
            submitVerification("verify");
        } else if (v == binding.onlneHomeworkViewRedoImageView) {
            submitVerification("redo");
        } else if (v == binding.onlineHomeworkViewFrameView) {
            // The frame opens only the first file. With no files the tap does nothing.
            if (homeworkFiles.size() > 0) {
                Intent intent;

                if (homework.getResponseType().equals("video")) {
                    intent = new Intent(StudentOnlineHomeworkViewActivity.this, VideoPlayerActivity.class);
                    // The file name is passed as is under the "video_uri" extra.
                    intent.putExtra("video_uri", homeworkFiles.get(0).getFileName());
                } else {
                    // Local files are shared through the FileProvider, others are opened by their address
                    File file = new File(homeworkFiles.get(0).getFileName());
                    Intent target = new Intent(Intent.ACTION_VIEW);

                    // These are substring checks on the whole name, tried in the order doc, pdf,
                    // ppt, xls, and the first match wins. For example, "notes.docx" matches
                    // ".doc". A name that matches none leaves target with no data, and the chooser
                    // is still started with it.
                    if (homeworkFiles.get(0).getFileName().contains(".doc") || homeworkFiles.get(0).getFileName().contains(".docx")) {
                        // Word document
                        if (file.exists()) {
                            // For a local file no type is set. A FileProvider URI lets the
                            // receiving app ask the provider for the type.
                            target.setData(FileProvider.getUriForFile(appContext, "com.blog.eduglobal.provider", file));
                        } else {
                            // A path that is not a local file is parsed as a URI and given an
                            // explicit MIME type.
                            target.setDataAndType(Uri.parse(homeworkFiles.get(0).getFileName()), "application/msword");
                        }
                    } else if (homeworkFiles.get(0).getFileName().contains(".pdf")) {
                        // PDF file
                        if (file.exists()) {
                            target.setData(FileProvider.getUriForFile(appContext, "com.blog.eduglobal.provider", file));
                        } else {
                            target.setDataAndType(Uri.parse(homeworkFiles.get(0).getFileName()), "application/pdf");
                        }
                    } else if (homeworkFiles.get(0).getFileName().contains(".ppt") || homeworkFiles.get(0).getFileName().contains(".pptx")) {
                        // Powerpoint file
                        if (file.exists()) {
                            target.setData(FileProvider.getUriForFile(appContext, "com.blog.eduglobal.provider", file));
                        } else {
                            target.setDataAndType(Uri.parse(homeworkFiles.get(0).getFileName()), "application/vnd.ms-powerpoint");
                        }
                    } else if (homeworkFiles.get(0).getFileName().contains(".xls") || homeworkFiles.get(0).getFileName().contains(".xlsx")) {
                        // Excel file
                        if (file.exists()) {
                            target.setData(FileProvider.getUriForFile(appContext, "com.blog.eduglobal.provider", file));
                        } else {
                            target.setDataAndType(Uri.parse(homeworkFiles.get(0).getFileName()), "application/vnd.ms-excel");
                        }
                    }

                    // The read grant lets the chosen app open a FileProvider URI. NO_HISTORY keeps
                    // the viewer out of the back stack once the user leaves it.
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The chooser asks the user which app should open the file on each tap.
                    intent = Intent.createChooser(target, "Open File");
                }

                startActivity(intent);
            }
        } else if (v == binding.onlineHomeworkViewImageView1) {
            if (homeworkFiles.size() > 0) {
                ArrayList<String> imageList = new ArrayList<>();

                // Slot n opens only the nth file, wrapped as a one-item list under "photo_list".
                // Each slot checks that the list is long enough, so tapping an empty slot does
                // nothing.
                imageList.add(homeworkFiles.get(0).getFileName());

                Intent intent = new Intent(StudentOnlineHomeworkViewActivity.this, FullScreenMultipleImageActivity.class);
                intent.putExtra("photo_list", imageList);
                startActivity(intent);
            }
        } else if (v == binding.onlineHomeworkViewImageView2) {
            if (homeworkFiles.size() > 1) {
                ArrayList<String> imageList = new ArrayList<>();

                imageList.add(homeworkFiles.get(1).getFileName());

                Intent intent = new Intent(StudentOnlineHomeworkViewActivity.this, FullScreenMultipleImageActivity.class);
                intent.putExtra("photo_list", imageList);
                startActivity(intent);
            }
        } else if (v == binding.onlineHomeworkViewImageView3) {
            if (homeworkFiles.size() > 2) {
                ArrayList<String> imageList = new ArrayList<>();

                imageList.add(homeworkFiles.get(2).getFileName());

                Intent intent = new Intent(StudentOnlineHomeworkViewActivity.this, FullScreenMultipleImageActivity.class);
                intent.putExtra("photo_list", imageList);
                startActivity(intent);
            }
        } else if (v == binding.onlineHomeworkViewImageView4) {
            if (homeworkFiles.size() > 3) {
                ArrayList<String> imageList = new ArrayList<>();

                imageList.add(homeworkFiles.get(3).getFileName());

                Intent intent = new Intent(StudentOnlineHomeworkViewActivity.this, FullScreenMultipleImageActivity.class);
                intent.putExtra("photo_list", imageList);
                startActivity(intent);
            }
        } else if (v == binding.onlineHomeworkViewImageView5) {
            if (homeworkFiles.size() > 4) {
                ArrayList<String> imageList = new ArrayList<>();

                imageList.add(homeworkFiles.get(4).getFileName());

                Intent intent = new Intent(StudentOnlineHomeworkViewActivity.this, FullScreenMultipleImageActivity.class);
                intent.putExtra("photo_list", imageList);
                startActivity(intent);
            }
        } else if (v == binding.onlineHomeworkViewPrevImageView) {
            // The previous arrow stops at the first student.
            if (currentStudentIndex == 0) {
                return;
            }

            currentStudentIndex -= 1;

            binding.onlineHomeworkViewStudentDropDown.setText((studentList.get(currentStudentIndex).getFirstName() != null ? studentList.get(currentStudentIndex).getFirstName() : "") + " " + (studentList.get(currentStudentIndex).getLastName() != null ? studentList.get(currentStudentIndex).getLastName() : ""));

            loadStudentHomework(studentList.get(currentStudentIndex).getStudentId());
        } else if (v == binding.onlineHomeworkViewNextImageView) {
            // The next arrow stops at the last student.
            if (currentStudentIndex == (studentList.size() - 1)) {
                return;
            }

            currentStudentIndex += 1;

            binding.onlineHomeworkViewStudentDropDown.setText((studentList.get(currentStudentIndex).getFirstName() != null ? studentList.get(currentStudentIndex).getFirstName() : "") + " " + (studentList.get(currentStudentIndex).getLastName() != null ? studentList.get(currentStudentIndex).getLastName() : ""));

            loadStudentHomework(studentList.get(currentStudentIndex).getStudentId());
        } else if (v == binding.onlineHomeworkViewStudentDropDown) {
            // The dialog gets the current list and index. Because this activity is passed as the
            // callback, the choice comes back through onStudentSelected.
            StudentSelectDialog dialog = new StudentSelectDialog(StudentOnlineHomeworkViewActivity.this, studentList,
                    currentStudentIndex, this);
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_online_homework_view);

        appContext = getApplicationContext();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // Keys that are missing fall back to empty strings.
            homeworkId = extras.getString("homework_id", "");
            homeworkTitle = extras.getString("homework", "");
            homeworkType = extras.getString("homework_type", "");
            date = extras.getString("date", "");
        } else {
            AppUtils.showToast(StudentOnlineHomeworkViewActivity.this, getString(R.string.string_something_went_wrong));
            finish();
        }

        if (homeworkType.equals("submitted")) {
            // DateUtils.convertDate rewrites the yyyy-MM-dd date as dd-MM-yyyy for the title. Any
            // type other than "submitted" gets the verified title.
            binding.toolbarBinding.titleView.setText("Submitted list(" + DateUtils.convertDate(date, "yyyy-MM-dd", "dd-MM-yyyy") + ")");
        } else {
            binding.toolbarBinding.titleView.setText("Verified list(" + DateUtils.convertDate(date, "yyyy-MM-dd", "dd-MM-yyyy") + ")");
        }

        // The title is kept to one line and cut with an ellipsis at the end.
        binding.toolbarBinding.titleView.setMaxLines(1);
        binding.toolbarBinding.titleView.setEllipsize(TextUtils.TruncateAt.END);

        setSupportActionBar(binding.toolbarBinding.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        user = UserPreferences.getUser(this);

        homeworkFiles = new ArrayList<>();

        Drawable arrowDownDrawable = AppCompatResources.getDrawable(appContext, R.drawable.ic_arrow_down_24dp);
        int colorAccent = ContextCompat.getColor(appContext, R.color.colorAccent);
        // SRC_ATOP paints the accent colour over the arrow's opaque pixels only, so its shape is
        // kept.
        arrowDownDrawable.setColorFilter(new PorterDuffColorFilter(colorAccent, PorterDuff.Mode.SRC_ATOP));

        binding.onlineHomeworkViewStudentDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownDrawable, null);

        int colorWhite = ContextCompat.getColor(appContext, R.color.colorWhite);
        AppUtils.setRoundedBackground(binding.onlineHomeworkViewStudentDropDown, colorWhite, colorWhite, 0, 3, false);

        binding.titleText.setText(homeworkTitle);

        binding.onlineHomeworkViewStudentDropDown.setOnClickListener(this);
        binding.onlineHomeworkViewDoneImageView.setOnClickListener(this);
        binding.onlneHomeworkViewRedoImageView.setOnClickListener(this);
        binding.onlineHomeworkViewPrevImageView.setOnClickListener(this);
        binding.onlineHomeworkViewNextImageView.setOnClickListener(this);
        binding.onlineHomeworkViewFrameView.setOnClickListener(this);
        binding.onlineHomeworkViewImageView1.setOnClickListener(this);
        binding.onlineHomeworkViewImageView2.setOnClickListener(this);
        binding.onlineHomeworkViewImageView3.setOnClickListener(this);
        binding.onlineHomeworkViewImageView4.setOnClickListener(this);
        binding.onlineHomeworkViewImageView5.setOnClickListener(this);

        // The list is loaded last because its callbacks use the binding, the user and the
        // listeners set up above.
        loadStudentList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen, including the up arrow enabled above.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
