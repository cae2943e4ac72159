/*
 * Lets a student create, edit, view or delete an online homework submission whose answer is text,
 * up to five images, one video or one document. onCreate reads the homework from the intent. When
 * its submitted flag is "0" the screen starts empty; otherwise loadSavedHomework fetches the saved
 * submission, and showHomeworkDetails then fills the views for the response type. Pickers and the
 * camera report back through onActivityResult, which edits attachedFiles, and every server file
 * the student removes is recorded in deletedFileNames. The floating button sends attachedFiles and
 * the typed text through SchoolApi, either as a new submission or as an update that also carries
 * the deleted names.
 */
package com.ss.schoolapp.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import cn.pedant.SweetAlert.SweetAlertDialog;

import droidninja.filepicker.FilePickerConst;

import com.blog.eduglobal.R;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.ProfileEditBinding;
import com.ss.schoolapp.model.online_homework.OnlineHomework;
import com.ss.schoolapp.model.online_homework.OnlineHomeworkFiles;
import com.ss.schoolapp.model.online_homework.OnlineHomeworkMain;
import com.ss.schoolapp.model.timeline.TimelineData;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.DateUtils;
import com.ss.schoolapp.utils.FileTypeUtils;
import com.ss.schoolapp.utils.LogUtils;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick handles every tap on the screen by comparing the tapped view against the
 * binding's views one by one.
 */
public class StudentSubmitOnlineHomeworkActivity extends AppCompatActivity
    implements View.OnClickListener {
  /**
   * Created in onCreate from R.layout.activity_student_submit_online_homework; every view on the
   * screen is reached through it.
   */
  private ProfileEditBinding binding;
  /**
   * Application context set in onCreate. It is used for network checks, permission queries, image
   * loading and FileProvider, while dialogs and messages are given the activity itself.
   */
  private Context context;
  /**
   * Deserialized from the "homework" intent extra. It supplies the id, the response type, the
   * prompt text and both status flags.
   */
  private TimelineData homework;
  /**
   * isSubmitted is true when the homework's submitted flag is "0", which selects a fresh
   * submission. isVerified is true when the verify flag is "1", which hides the editing controls.
   */
  private boolean isSubmitted, isVerified;
  private List<OnlineHomeworkFiles> attachedFiles;
  private User user;
  /**
   * Set by the five image pick buttons just before the picker opens, so the 236 result knows which
   * slot to fill. selectedImageView is paired with it in the same way.
   */
  private AppCompatTextView selectedFileView;
  private AppCompatImageView selectedImageView;
  /**
   * Bare names of server files the student has removed or replaced, as produced by
   * extractFileName. updateHomework sends them as a JSON array.
   */
  private ArrayList<String> deletedFileNames;
  /**
   * The saved submission returned by loadSavedHomework. It is only set when isSubmitted is false,
   * and updateHomework and deleteHomework read its sub id.
   */
  private OnlineHomework onlineHomework;

  /**
   * Validates the answer against the response type, then posts a new submission and closes the
   * screen on both success and failure.
   */
  private void submitHomework() {
    String msg;
    if (NetworkUtils.isNetworkAvailable(context)) {
      String text = binding.inputText.getText().toString();
      // This test passes when the response type is empty or "textbox", or when at least one file
      // is attached. For example, an "image" homework with an empty list fails here and falls to
      // the message branch.
      if (TextUtils.isEmpty(homework.getResponseType()) || homework.getResponseType()
          .equals("textbox") || attachedFiles.size() != 0) {
        // Because && binds tighter than ||, this reads as (the type is set and is not "textbox")
        // or (the text is non-empty). File-based types may therefore go out with blank text, while
        // textbox or untyped homework needs text.
        if (!TextUtils.isEmpty(homework.getResponseType()) && !homework.getResponseType()
            .equals("textbox") || !TextUtils.isEmpty(text)) {
          // The SweetAlertDialog is shown with setCancelable(false), and both callbacks dismiss
          // it, so nothing else can be tapped while the request is pending.
          SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
          pDialog.setTitleText("Adding homework");
          pDialog.setContentText("");
          pDialog.setCancelable(false);
          pDialog.show();
          // The current date from DateUtils is sent along with the submission.
          String currentDate = DateUtils.getCurrentDate();
          SchoolApi.submitHomework(user.getUsername(), user.getPassword(), homework.getHomeworkId(),
              attachedFiles, text, currentDate, new SchoolApi.ApiCallback() {
                @Override public void onResponse(Call call, Response response) {
                  pDialog.dismiss();
                  AppUtils.showToast(StudentSubmitOnlineHomeworkActivity.this,
                      "Homework added succefully");
                  // "online_homework_changed" is posted on the greenrobot EventBus
                  // before the screen finishes.
                  org.greenrobot.eventbus.EventBus.getDefault().post("online_homework_changed");
                  StudentSubmitOnlineHomeworkActivity.this.finish();
                }

                // The screen closes on failure as well, after the generic error message, so the
                // current attachments and text are not kept.
                @Override public void onFailure(Call call, Exception e) {
                  pDialog.dismiss();
                  AppUtils.showToast(StudentSubmitOnlineHomeworkActivity.this,
                      StudentSubmitOnlineHomeworkActivity.this.getString(
                          R.string.string_something_went_wrong));
                  StudentSubmitOnlineHomeworkActivity.this.finish();
                }
              });
        } else {
          binding.inputText.setError("Text required");
        }
      } else {
        // This is reached only when a non-textbox type has no files. A non-empty type other than
        // image, video or document shows no message at all.
        if (homework.getResponseType().equals("image")) {
          msg = "Please add atleast one image";
          AppUtils.showToast(this, msg);
        } else if (homework.getResponseType().equals("video")) {
          msg = "Please add video";
          AppUtils.showToast(this, msg);
        } else if (homework.getResponseType().equals("document")) {
          msg = "Please add document";
          AppUtils.showToast(this, msg);
        }
      }
    } else {
      // Offline, no request is made and only the no-internet string is shown.
      msg = this.getString(R.string.string_no_internet_connection);
      AppUtils.showToast(this, msg);
    }
  }

  /**
   * Looks up the storage-write and camera permissions. If either lookup returns PERMISSION_DENIED, both are
   * requested together with code 102 and false is returned, so the caller returns without opening
   * a picker or the camera.
   */
  private boolean checkPermissions() {
    int storagePermission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    int cameraPermission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
    if (storagePermission == PackageManager.PERMISSION_DENIED || cameraPermission == PackageManager.PERMISSION_DENIED) {
      androidx.core.app.ActivityCompat.requestPermissions(this,
          new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA },
          102);
      return false;
    }
    return true;
  }

  /**
   * Deletes the saved submission using the homework id and onlineHomework's sub id. The delete
   * menu item is only visible when isSubmitted is false, which is the path on which onlineHomework
   * is loaded.
   */
  private void deleteHomework() {
    if (onlineHomework == null) {
      loadSavedHomework();
      return;
    }
    if (NetworkUtils.isNetworkAvailable(context)) {
      SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
      pDialog.setTitleText("Deleting homework");
      pDialog.setContentText("");
      pDialog.setCancelable(false);
      pDialog.show();
      SchoolApi.deleteHomework(user.getUsername(), user.getPassword(), homework.getHomeworkId(),
          onlineHomework.getHomeworkOnlineSubId(), new SchoolApi.ApiCallback() {
            @Override public void onResponse(Call call, Response response) {
              pDialog.dismiss();
              AppUtils.showToast(StudentSubmitOnlineHomeworkActivity.this, "Homework deleted successfully");
              org.greenrobot.eventbus.EventBus.getDefault().post("online_homework_changed");
              StudentSubmitOnlineHomeworkActivity.this.finish();
            }

            @Override public void onFailure(Call call, Exception e) {
              pDialog.dismiss();
              AppUtils.showToast(StudentSubmitOnlineHomeworkActivity.this,
                  StudentSubmitOnlineHomeworkActivity.this.getString(
                      R.string.string_something_went_wrong));
              StudentSubmitOnlineHomeworkActivity.this.finish();
            }
          });
    } else {
      // Offline, the generic something-went-wrong string is shown and no request is made.
      AppUtils.showToast(this, getString(R.string.string_something_went_wrong));
    }
  }

  /**
   * Asks for confirmation before deleting. "Yes" runs deleteHomework and "No" only dismisses the
   * dialog.
   */
  private void confirmDelete() {
    androidx.appcompat.app.AlertDialog.Builder alertbuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
    alertbuilder.setTitle("Are you sure to delete this homework");
    alertbuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface arg0, int arg1) {
        deleteHomework();
      }
    });

    alertbuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface arg0, int arg1) {
        arg0.dismiss();
      }
    });
    Dialog alertDialog = alertbuilder.create();
    alertDialog.show();
  }

  /**
   * Returns everything after the last "/". For example, "dir/sub/a.pdf" gives "a.pdf". A path with
   * no slash gives lastIndexOf -1, plus 1 is 0, so the whole string comes back. Null or empty
   * input returns "".
   */
  private String extractFileName(String filePath) {
    if (!TextUtils.isEmpty(filePath)) {
      return filePath.substring(filePath.lastIndexOf("/") + 1);
    } else {
      return "";
    }
  }

  /**
   * Fetches the student's saved submission for this homework, stores it in onlineHomework and
   * attachedFiles, then calls showHomeworkDetails. Offline, it shows a retry panel instead.
   */
  private void loadSavedHomework() {
    if (NetworkUtils.isNetworkAvailable(context)) {
      SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
      pDialog.setTitleText("Getting saved homework");
      pDialog.setContentText("");
      pDialog.setCancelable(false);
      pDialog.show();
      // Hides the no-internet panel, which may still be visible when this call comes from the
      // retry button.
      binding.noInternet.rootLayout.setVisibility(View.GONE);
      // This local user, read fresh from UserPreferences, shadows the field for the request.
      User user = UserPreferences.getUser(this);
      SchoolApi.getSubmittedHomework(user.getUsername(), user.getPassword(), homework.getHomeworkId(),
          new SchoolApi.ApiCallback() {
            @Override public void onResponse(Call call, Response response) {
              pDialog.dismiss();
              try {
                // The body is read once with string() and parsed into a JSONObject first, so
                // malformed JSON raises a JSONException that the catch below handles. The object's
                // text is then passed to jsonParser.fromJson with OnlineHomeworkMain.class.
                JSONObject object = new JSONObject(response.body().string());
                Gson jsonParser = new Gson();
                OnlineHomeworkMain onlineHomeworkMain =
                    jsonParser.fromJson(object.toString(), OnlineHomeworkMain.class);
                // Only the first saved submission in the list is used.
                onlineHomework = onlineHomeworkMain.getOnlineHomeworks().get(0);
                if (onlineHomework != null) {
                  // Files replace attachedFiles only when present; otherwise the empty list
                  // created in onCreate stays.
                  if (onlineHomework.getFiles() != null) {
                    attachedFiles = onlineHomework.getFiles();
                  }
                  showHomeworkDetails();
                } else {
                  AppUtils.showToast(StudentSubmitOnlineHomeworkActivity.this,
                      StudentSubmitOnlineHomeworkActivity.this.getString(
                          R.string.string_something_went_wrong));
                  StudentSubmitOnlineHomeworkActivity.this.finish();
                }
              } catch (JSONException | IOException e) {
                // A parse or read error is reported, and the screen closes, just as a network
                // failure does.
                e.printStackTrace();
                AppUtils.showToast(StudentSubmitOnlineHomeworkActivity.this,
                    StudentSubmitOnlineHomeworkActivity.this.getString(
                        R.string.string_something_went_wrong));
                StudentSubmitOnlineHomeworkActivity.this.finish();
              }
            }

            @Override public void onFailure(Call call, Exception e) {
              pDialog.dismiss();
              AppUtils.showToast(StudentSubmitOnlineHomeworkActivity.this,
                  StudentSubmitOnlineHomeworkActivity.this.getString(
                      R.string.string_something_went_wrong));
              StudentSubmitOnlineHomeworkActivity.this.finish();
            }
          });
    } else {
      // Offline, the no-internet panel is shown, and its retry button calls this method again, so
      // the fetch is repeated until the network is back.
      binding.noInternet.rootLayout.setVisibility(View.VISIBLE);
      binding.noInternet.refreshButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          loadSavedHomework();
        }
      });
    }
  }

  /**
   * Fills the screen from homework and, when isSubmitted is false, from onlineHomework and
   * attachedFiles. The response type chooses which layout parts are shown.
   */
  private void showHomeworkDetails() {
    // A fresh submission gets the done icon. An editable saved submission gets the edit icon. A
    // saved submission that is verified leaves the button as the layout set it.
    if (isSubmitted) {
      binding.fab.fab.setImageDrawable(
          androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_done_24dp));
      binding.fab.fab.setVisibility(View.VISIBLE);
    } else if (!isVerified) {
      binding.fab.fab.setImageDrawable(
          androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_edit_white_24dp));
      binding.fab.fab.setVisibility(View.VISIBLE);
    }
    if (!TextUtils.isEmpty(homework.getHomework())) {
      binding.counterText.setVisibility(View.VISIBLE);
      binding.counterText.setText(homework.getHomework());
    }
    // responseType must be non-null here, because a switch on a null String throws a
    // NullPointerException.
    String responseType = homework.getResponseType();
    switch (responseType) {
      case "textbox":
        binding.scrollView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        // For textbox answers the file areas are hidden, and containerFrame's layout params are
        // set to match the parent in both directions so the input fills the screen.
        FrameLayout.LayoutParams frameParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams layoutParams = binding.containerFrame.getLayoutParams();
        layoutParams.height = frameParams.height;
        layoutParams.width = frameParams.width;
        binding.inputText.setLines(Integer.MAX_VALUE);
        // onlineHomework is only read when isSubmitted is false, because only loadSavedHomework
        // sets it.
        if (!isSubmitted) {
          binding.inputText.setText(onlineHomework.getText());
        }
        break;
      case "image":
        binding.contentLayout.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        if (!isSubmitted) {
          // Image slots are filled in fixed order: closeImage/titleText, doneImage/subtitleText,
          // photoImage/labelText, cameraImage/captionText, galleryImage/hintText. This cascade
          // fills the first N slots and resets the rest. For example, 3 attachments take the size
          // > 2 branch, filling slots 0 to 2 and resetting slots 3 and 4. Only the first five
          // files are ever shown.
          if (attachedFiles.size() > 4) {
            Picasso.with(context)
                .load(attachedFiles.get(0).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.closeImage);
            // The slot's text holds the file name. The remove, view and replace handlers later
            // find the matching attachment by checking whether a file name contains this text.
            binding.titleText.setText(attachedFiles.get(0).getFileName());
            Picasso.with(context)
                .load(attachedFiles.get(1).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.doneImage);
            binding.subtitleText.setText(attachedFiles.get(1).getFileName());
            Picasso.with(context)
                .load(attachedFiles.get(2).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.photoImage);
            binding.labelText.setText(attachedFiles.get(2).getFileName());
            Picasso.with(context)
                .load(attachedFiles.get(3).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.cameraImage);
            binding.captionText.setText(attachedFiles.get(3).getFileName());
            Picasso.with(context)
                .load(attachedFiles.get(4).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.galleryImage);
            binding.hintText.setText(attachedFiles.get(4).getFileName());
          } else if (attachedFiles.size() > 3) {
            Picasso.with(context)
                .load(attachedFiles.get(0).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.closeImage);
            binding.titleText.setText(attachedFiles.get(0).getFileName());
            Picasso.with(context)
                .load(attachedFiles.get(1).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.doneImage);
            binding.subtitleText.setText(attachedFiles.get(1).getFileName());
            Picasso.with(context)
                .load(attachedFiles.get(2).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.photoImage);
            binding.labelText.setText(attachedFiles.get(2).getFileName());
            Picasso.with(context)
                .load(attachedFiles.get(3).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.cameraImage);
            binding.captionText.setText(attachedFiles.get(3).getFileName());
            binding.galleryImage.setImageResource(R.drawable.image_placeholder);
            // The unused fifth slot gets the placeholder and the no-image string. Handlers compare
            // slot text against that string to treat a slot as empty.
            binding.hintText.setText(getString(R.string.string_no_image_selected));
          } else if (attachedFiles.size() > 2) {
            Picasso.with(context)
                .load(attachedFiles.get(0).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.closeImage);
            binding.titleText.setText(attachedFiles.get(0).getFileName());
            Picasso.with(context)
                .load(attachedFiles.get(1).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.doneImage);
            binding.subtitleText.setText(attachedFiles.get(1).getFileName());
            Picasso.with(context)
                .load(attachedFiles.get(2).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.photoImage);
            binding.labelText.setText(attachedFiles.get(2).getFileName());
            binding.cameraImage.setImageResource(R.drawable.image_placeholder);
            binding.captionText.setText(getString(R.string.string_no_image_selected));

            binding.galleryImage.setImageResource(R.drawable.image_placeholder);
            binding.hintText.setText(getString(R.string.string_no_image_selected));
          } else if (attachedFiles.size() > 1) {
            Picasso.with(context)
                .load(attachedFiles.get(0).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.closeImage);
            binding.titleText.setText(attachedFiles.get(0).getFileName());
            Picasso.with(context)
                .load(attachedFiles.get(1).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.doneImage);
            binding.subtitleText.setText(attachedFiles.get(1).getFileName());
            binding.photoImage.setImageResource(R.drawable.image_placeholder);
            binding.labelText.setText(getString(R.string.string_no_image_selected));

            binding.cameraImage.setImageResource(R.drawable.image_placeholder);
            binding.captionText.setText(getString(R.string.string_no_image_selected));

            binding.galleryImage.setImageResource(R.drawable.image_placeholder);
            binding.hintText.setText(getString(R.string.string_no_image_selected));
          } else if (attachedFiles.size() > 0) {
            Picasso.with(context)
                .load(attachedFiles.get(0).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.closeImage);
            binding.titleText.setText(attachedFiles.get(0).getFileName());
            binding.doneImage.setImageResource(R.drawable.image_placeholder);
            binding.subtitleText.setText(getString(R.string.string_no_image_selected));
            binding.photoImage.setImageResource(R.drawable.image_placeholder);
            binding.labelText.setText(getString(R.string.string_no_image_selected));
            binding.cameraImage.setImageResource(R.drawable.image_placeholder);
            binding.captionText.setText(getString(R.string.string_no_image_selected));
            binding.galleryImage.setImageResource(R.drawable.image_placeholder);
            binding.hintText.setText(getString(R.string.string_no_image_selected));
          } else {
            binding.closeImage.setImageResource(R.drawable.image_placeholder);
            binding.titleText.setText(getString(R.string.string_no_image_selected));
            binding.doneImage.setImageResource(R.drawable.image_placeholder);
            binding.subtitleText.setText(getString(R.string.string_no_image_selected));
            binding.photoImage.setImageResource(R.drawable.image_placeholder);
            binding.labelText.setText(getString(R.string.string_no_image_selected));
            binding.cameraImage.setImageResource(R.drawable.image_placeholder);
            binding.captionText.setText(getString(R.string.string_no_image_selected));
            binding.galleryImage.setImageResource(R.drawable.image_placeholder);
            binding.hintText.setText(getString(R.string.string_no_image_selected));
          }

          binding.inputText.setText(onlineHomework.getText());
        }

        // A verified image submission hides the header, tab, action, bottom and side layouts,
        // which leaves the images visible but not editable.
        if (isVerified) {
          binding.headerLayout.setVisibility(View.GONE);
          binding.tabLayout.setVisibility(View.GONE);
          binding.actionLayout.setVisibility(View.GONE);
          binding.bottomLayout.setVisibility(View.GONE);
          binding.sideLayout.setVisibility(View.GONE);
        }
        break;
      // Video shows the single-file area with the capture button, plus the first attachment's
      // thumbnail when one exists.
      case "video":
        binding.scrollView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.menuImage.setVisibility(View.VISIBLE);
        if (!isSubmitted) {
          if (attachedFiles.size() > 0) {
            Picasso.with(context)
                .load(attachedFiles.get(0).getThumbName())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(binding.moreImage);
          }
          binding.inputText.setText(onlineHomework.getText());
        }
        // For a verified video or document, footerLayout is hidden.
        if (isVerified) {
          binding.footerLayout.setVisibility(View.GONE);
        }
        break;
      // Document shows the single-file area without sortImage. The icon is chosen from the first
      // file's extension, and an unlisted extension leaves moreImage unchanged.
      case "document":
        binding.scrollView.setVisibility(View.GONE);
        binding.sortImage.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        if (!isSubmitted) {
          if (attachedFiles.size() > 0) {
            switch (FileTypeUtils.getExtension(attachedFiles.get(0).getFileName())) {
              case "txt":
                binding.moreImage.setImageResource(R.drawable.ic_txt_file);
                break;
              case "pdf":
                binding.moreImage.setImageResource(R.drawable.ic_pdf_file);
                break;
              case "doc":
              case "docx":
              case "dot":
              case "dotx":
                binding.moreImage.setImageResource(R.drawable.ic_docx);
                break;
              case "xls":
              case "xlsx":
                binding.moreImage.setImageResource(R.drawable.ic_xlsx);
                break;
              case "ppt":
              case "pptx":
                binding.moreImage.setImageResource(R.drawable.ic_ppt);
                break;
            }
          }
          binding.inputText.setText(onlineHomework.getText());
        }
        if (isVerified) {
          binding.footerLayout.setVisibility(View.GONE);
        }
        break;
      // An unrecognized type hides both file areas and shows only the saved text.
      default:
        binding.scrollView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        if (!isSubmitted) {
          binding.inputText.setText(onlineHomework.getText());
        }
        break;
    }
  }

  /**
   * Applies the same validation as submitHomework, then sends an update for the existing
   * submission with the current files, the text and the names of removed server files.
   */
  private void updateHomework() {
    if (onlineHomework == null) {
      loadSavedHomework();
      return;
    }
    String msg;
    if (NetworkUtils.isNetworkAvailable(context)) {
      String text = binding.inputText.getText().toString();
      if (TextUtils.isEmpty(homework.getResponseType()) || homework.getResponseType()
          .equals("textbox") || attachedFiles.size() != 0) {
        if (!TextUtils.isEmpty(homework.getResponseType()) && !homework.getResponseType()
            .equals("textbox") || !TextUtils.isEmpty(text)) {
          SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
          pDialog.setTitleText("updating homework");
          pDialog.setContentText("");
          pDialog.setCancelable(false);
          pDialog.show();
          // Each deleted name becomes an object under the "file_name" key. For example, ["a.jpg"]
          // becomes [{"file_name":"a.jpg"}]. A JSONException is only printed, and the array built
          // so far is still sent.
          JSONArray deletedFilesArray = new JSONArray();
          try {
            for (int i = 0; i < deletedFileNames.size(); i++) {
              JSONObject fileObj = new JSONObject();
              fileObj.put("file_name", deletedFileNames.get(i));
              deletedFilesArray.put(fileObj);
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
          LogUtils.log("DeletedFiles ", deletedFilesArray.toString());
          // Unlike submitHomework, this call passes the submission's sub id and the deleted-files
          // JSON, and no current date.
          SchoolApi.updateHomework(user.getUsername(), user.getPassword(), homework.getHomeworkId(),
              onlineHomework.getHomeworkOnlineSubId(), attachedFiles, text,
              deletedFilesArray.toString(), new SchoolApi.ApiCallback() {
                @Override public void onResponse(Call call, Response response) {
                  pDialog.dismiss();

                  AppUtils.showToast(StudentSubmitOnlineHomeworkActivity.this,
                      "Homework updated succefully");
                  // The screen finishes after the update succeeds or fails.
                  StudentSubmitOnlineHomeworkActivity.this.finish();
                }

                @Override public void onFailure(Call call, Exception e) {
                  pDialog.dismiss();
                  AppUtils.showToast(StudentSubmitOnlineHomeworkActivity.this,
                      StudentSubmitOnlineHomeworkActivity.this.getString(
                          R.string.string_something_went_wrong));
                  StudentSubmitOnlineHomeworkActivity.this.finish();
                }
              });
        } else {
          binding.inputText.setError("Text required");
        }
      } else {
        if (homework.getResponseType().equals("image")) {
          msg = "Please add atleast one image";
          AppUtils.showToast(this, msg);
        } else if (homework.getResponseType().equals("video")) {
          msg = "Please add video";
          AppUtils.showToast(this, msg);
        } else if (homework.getResponseType().equals("document")) {
          msg = "Please add document";
          AppUtils.showToast(this, msg);
        }
      }
    } else {
      msg = this.getString(R.string.string_no_internet_connection);
      AppUtils.showToast(this, msg);
    }
  }

  /**
   * Handles picker and camera results. Only RESULT_OK with non-null data is processed, so a
   * cancelled pick leaves attachedFiles and the views unchanged.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK && data != null) {
      // 236 comes from the five image slot buttons. The slot to fill was stored in
      // selectedFileView and selectedImageView before the picker opened.
      if (requestCode == 236) {
        ArrayList<String> photoPaths = data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA);

        if (photoPaths != null) {
          // If the slot already shows a file, the first attachment whose name contains the slot
          // text is removed, and it is recorded for deletion when it is a server file. The new
          // pick therefore replaces it rather than adding a sixth entry.
          if (!selectedFileView.getText().equals(getString(R.string.string_no_image_selected))) {
            for (int i = 0; i < attachedFiles.size(); i++) {
              if (attachedFiles.get(i).getFileName().contains(selectedFileView.getText().toString())) {
                if (attachedFiles.get(i).getFileName().startsWith("http")) {
                  deletedFileNames.add(extractFileName(attachedFiles.get(i).getFileName()));
                }
                attachedFiles.remove(i);
                break;
              }
            }
          }
          // The picked local path is appended to the end of attachedFiles, so list order can
          // differ from slot order after replacements.
          OnlineHomeworkFiles files = new OnlineHomeworkFiles();
          files.setFileName(photoPaths.get(0));
          attachedFiles.add(files);

          Picasso.with(context)
              .load(new File(photoPaths.get(0)))
              .placeholder(R.drawable.image_placeholder)
              .error(R.drawable.image_placeholder)
              .into(selectedImageView);
          // The slot text becomes the full local path, so later contains-matching in the remove
          // and view handlers finds this exact entry.
          selectedFileView.setText(photoPaths.get(0));
        }
      } else if (requestCode == FilePickerConst.REQUEST_CODE_DOC) {
        // The document branch keeps a single file. A previous server document is recorded for
        // deletion, and the list is cleared before the new path is added.
        ArrayList<String> docPaths = data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS);
        if (docPaths != null && docPaths.size() > 0) {
          if (attachedFiles.size() > 0 && attachedFiles.get(0)
              .getFileName()
              .startsWith("http")) {
            deletedFileNames.add(extractFileName(attachedFiles.get(0).getFileName()));
          }
          OnlineHomeworkFiles files = new OnlineHomeworkFiles();
          files.setFileName(docPaths.get(0));
          attachedFiles.clear();
          attachedFiles.add(files);
          // The icon is chosen from the new file's extension, using the same mapping as
          // showHomeworkDetails.
          switch (FileTypeUtils.getExtension(docPaths.get(0))) {
            case "txt":
              binding.moreImage.setImageResource(R.drawable.ic_txt_file);
              break;
            case "pdf":
              binding.moreImage.setImageResource(R.drawable.ic_pdf_file);
              break;
            case "doc":
            case "docx":
            case "dot":
            case "dotx":
              binding.moreImage.setImageResource(R.drawable.ic_docx);
              break;
            case "xls":
            case "xlsx":
              binding.moreImage.setImageResource(R.drawable.ic_xlsx);
              break;
            case "ppt":
            case "pptx":
              binding.moreImage.setImageResource(R.drawable.ic_ppt);
              break;
          }
          binding.sortImage.setVisibility(View.GONE);
        }
      } else if (requestCode == 235) {
        ArrayList<String> videoPaths = data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA);
        if (videoPaths != null && videoPaths.size() > 0) {
          if (attachedFiles.size() > 0 && attachedFiles.get(0)
              .getFileName()
              .startsWith("http")) {
            deletedFileNames.add(extractFileName(attachedFiles.get(0).getFileName()));
          }
          OnlineHomeworkFiles files = new OnlineHomeworkFiles();
          files.setFileName(videoPaths.get(0));
          attachedFiles.clear();
          attachedFiles.add(files);
          // A MINI_KIND thumbnail is generated from the local file and shown in moreImage.
          Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoPaths.get(0), MediaStore.Video.Thumbnails.MINI_KIND);
          binding.moreImage.setImageBitmap(thumb);
          // The duration in milliseconds is split for logging only. For example, 125000 ms gives 2
          // minutes, then 125 - 120 = 5 seconds. The MediaPlayer is released straight after the
          // duration is read.
          MediaPlayer mp = MediaPlayer.create(this, Uri.fromFile(new File(videoPaths.get(0))));
          int duration = mp != null ? mp.getDuration() : 0;
          if (mp != null) mp.release();
          TimeUnit timeUnit = TimeUnit.MILLISECONDS;
          long minutes = timeUnit.toMinutes(duration);
          long seconds = timeUnit.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes);
          LogUtils.log("Video Duration", " Min :- " + minutes + " Sec :- " + seconds);
        }
      } else if (requestCode == 101) {
        Uri uri = data.getData();
        if (uri != null) {
          String videoPath = getFilePathFromUri(uri);
          if (videoPath == null) return;
          if (attachedFiles.size() > 0 && attachedFiles.get(0)
              .getFileName()
              .startsWith("http")) {
            deletedFileNames.add(extractFileName(attachedFiles.get(0).getFileName()));
          }
          OnlineHomeworkFiles files = new OnlineHomeworkFiles();
          files.setFileName(videoPath);
          attachedFiles.clear();
          attachedFiles.add(files);
          Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
          binding.moreImage.setImageBitmap(thumb);
        }
      }
    }
  }

  @Override public void onClick(View view) {
    // When isSubmitted is true, nothing has been saved yet, so a new submission is made. Otherwise
    // the loaded submission is updated.
    if (view == binding.fab.fab) {
      if (!isSubmitted) {
        updateHomework();
      } else {
        submitHomework();
      }
    } else if (view == binding.searchImage) {
      if (attachedFiles.size() > 0) {
        if (attachedFiles.get(0).getFileName().startsWith("http")) {
          deletedFileNames.add(extractFileName(attachedFiles.get(0).getFileName()));
        }
        attachedFiles.clear();
        binding.moreImage.setImageResource(R.drawable.image_placeholder);
      }
    } else if (view == binding.startImage) {
      if (binding.titleText.getText().equals(getString(R.string.string_no_image_selected))) return;
      for (int i = 0; i < attachedFiles.size(); i++) {
        if (attachedFiles.get(i).getFileName().contains(binding.titleText.getText().toString())) {
          if (attachedFiles.get(i).getFileName().startsWith("http")) {
            deletedFileNames.add(extractFileName(attachedFiles.get(i).getFileName()));
          }
          attachedFiles.remove(i);
          break;
        }
      }
      binding.closeImage.setImageResource(R.drawable.image_placeholder);
      binding.titleText.setText(getString(R.string.string_no_image_selected));
    } else if (view == binding.endImage) {
      if (binding.subtitleText.getText().equals(getString(R.string.string_no_image_selected)))
        return;
      for (int i = 0; i < attachedFiles.size(); i++) {
        if (attachedFiles.get(i)
            .getFileName()
            .contains(binding.subtitleText.getText().toString())) {
          if (attachedFiles.get(i).getFileName().startsWith("http")) {
            deletedFileNames.add(extractFileName(attachedFiles.get(i).getFileName()));
          }
          attachedFiles.remove(i);
          break;
        }
      }
      binding.doneImage.setImageResource(R.drawable.image_placeholder);
      binding.subtitleText.setText(getString(R.string.string_no_image_selected));
    } else if (view == binding.leftImage) {
      if (binding.labelText.getText().equals(getString(R.string.string_no_image_selected))) return;
      for (int i = 0; i < attachedFiles.size(); i++) {
        if (attachedFiles.get(i).getFileName().contains(binding.labelText.getText().toString())) {
          if (attachedFiles.get(i).getFileName().startsWith("http")) {
            deletedFileNames.add(extractFileName(attachedFiles.get(i).getFileName()));
          }
          attachedFiles.remove(i);
          break;
        }
      }
      binding.photoImage.setImageResource(R.drawable.image_placeholder);
      binding.labelText.setText(getString(R.string.string_no_image_selected));
    } else if (view == binding.rightImage) {
      if (binding.captionText.getText().equals(getString(R.string.string_no_image_selected))) {
        return;
      }
      for (int i = 0; i < attachedFiles.size(); i++) {
        if (attachedFiles.get(i)
            .getFileName()
            .contains(binding.captionText.getText().toString())) {
          if (attachedFiles.get(i).getFileName().startsWith("http")) {
            deletedFileNames.add(extractFileName(attachedFiles.get(i).getFileName()));
          }

          attachedFiles.remove(i);
          break;
        }
      }
      binding.cameraImage.setImageResource(R.drawable.image_placeholder);
      binding.captionText.setText(getString(R.string.string_no_image_selected));
    } else if (view == binding.centerImage) {
      if (binding.hintText.getText().equals(getString(R.string.string_no_image_selected))) return;
      for (int i = 0; i < attachedFiles.size(); i++) {
        if (attachedFiles.get(i)
            .getFileName()
            .contains(binding.hintText.getText().toString())) {
          if (attachedFiles.get(i).getFileName().startsWith("http")) {
            deletedFileNames.add(extractFileName(attachedFiles.get(i).getFileName()));
          }
          attachedFiles.remove(i);
          break;
        }
      }
      binding.galleryImage.setImageResource(R.drawable.image_placeholder);
      binding.hintText.setText(getString(R.string.string_no_image_selected));
    } else if (view == binding.overlayFrame) {
      if (attachedFiles.size() > 0) {
        if (homework.getResponseType().equals("video")) {
          Intent intent = new Intent(this, VideoPlayerActivity.class);
          intent.putExtra("video_uri", attachedFiles.get(0).getFileName());
          startActivity(intent);
        } else {
          // A name that exists as a local file is exposed through FileProvider.getUriForFile with the
          // "com.blog.eduglobal.provider" authority and no type. Otherwise the name is parsed as a
          // URI and given the MIME type for its extension.
          File file = new File(attachedFiles.get(0).getFileName());
          Intent intent = new Intent(Intent.ACTION_VIEW);
          // These are substring checks, so ".doc" already matches ".docx" names, and ".ppt" and
          // ".xls" cover their x variants in the same way.
          if (attachedFiles.get(0).getFileName().contains(".doc") || attachedFiles.get(0)
              .getFileName()
              .contains(".docx")) {
            if (file.exists()) {
              Uri path = FileProvider.getUriForFile(context, "com.blog.eduglobal.provider", file);
              intent.setData(path);
            } else {
              intent.setDataAndType(Uri.parse(attachedFiles.get(0).getFileName()),
                  "application/msword");
            }
          } else if (attachedFiles.get(0).getFileName().contains(".pdf")) {
            if (file.exists()) {
              Uri path = FileProvider.getUriForFile(context, "com.blog.eduglobal.provider", file);
              intent.setData(path);
            } else {
              intent.setDataAndType(Uri.parse(attachedFiles.get(0).getFileName()),
                  "application/pdf");
            }
          } else if (attachedFiles.get(0).getFileName().contains(".ppt") || attachedFiles.get(0)
              .getFileName()
              .contains(".pptx")) {
            if (file.exists()) {
              Uri path = FileProvider.getUriForFile(context, "com.blog.eduglobal.provider", file);
              intent.setData(path);
            } else {
              intent.setDataAndType(Uri.parse(attachedFiles.get(0).getFileName()),
                  "application/vnd.ms-powerpoint");
            }
          } else if (attachedFiles.get(0).getFileName().contains(".xls") || attachedFiles.get(0)
              .getFileName()
              .contains(".xlsx")) {
            if (file.exists()) {
              Uri path = FileProvider.getUriForFile(context, "com.blog.eduglobal.provider", file);
              intent.setData(path);
            } else {
              intent.setDataAndType(Uri.parse(attachedFiles.get(0).getFileName()),
                  "application/vnd.ms-excel");
            }
          } else if (attachedFiles.get(0).getFileName().contains(".txt")) {
            if (file.exists()) {
              Uri path = FileProvider.getUriForFile(context, "com.blog.eduglobal.provider", file);
              intent.setData(path);
            } else {
              intent.setDataAndType(Uri.parse(attachedFiles.get(0).getFileName()),
                  "text/plain");
            }
          }
          // The read-URI grant lets the chosen viewer open the provider URI. No-history and
          // new-task apply to the launched viewer.
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          Intent chooser = Intent.createChooser(intent, "Open File");
          startActivity(chooser);
        }
      }
    } else if (view == binding.closeImage) {
      ArrayList<String> imagePaths = new ArrayList<>();
      if (binding.titleText.getText().equals(getString(R.string.string_no_image_selected))) return;
      for (int i = 0; i < attachedFiles.size(); i++) {
        if (attachedFiles.get(i).getFileName().contains(binding.titleText.getText().toString())) {
          imagePaths.add(attachedFiles.get(i).getFileName());
          break;
        }
      }

      Intent intent = new Intent(this, FullScreenMultipleImageActivity.class);
      intent.putExtra("photo_list", imagePaths);
      startActivity(intent);
    } else if (view == binding.doneImage) {
      ArrayList<String> imagePaths = new ArrayList<>();
      if (binding.subtitleText.getText().equals(getString(R.string.string_no_image_selected))) {
        return;
      }

      for (int i = 0; i < attachedFiles.size(); i++) {
        if (attachedFiles.get(i)
            .getFileName()
            .contains(binding.subtitleText.getText().toString())) {
          imagePaths.add(attachedFiles.get(i).getFileName());

          break;
        }
      }

      Intent intent = new Intent(this, FullScreenMultipleImageActivity.class);
      intent.putExtra("photo_list", imagePaths);
      startActivity(intent);
    } else if (view == binding.photoImage) {
      ArrayList<String> imagePaths = new ArrayList<>();
      if (binding.labelText.getText().equals(getString(R.string.string_no_image_selected))) return;
      for (int i = 0; i < attachedFiles.size(); i++) {
        if (attachedFiles.get(i).getFileName().contains(binding.labelText.getText().toString())) {
          imagePaths.add(attachedFiles.get(i).getFileName());

          break;
        }
      }
      Intent intent = new Intent(this, FullScreenMultipleImageActivity.class);
      intent.putExtra("photo_list", imagePaths);
      startActivity(intent);
    } else if (view == binding.cameraImage) {
      ArrayList<String> imagePaths = new ArrayList<>();
      if (binding.captionText.getText().equals(getString(R.string.string_no_image_selected))) {
        return;
      }
      for (int i = 0; i < attachedFiles.size(); i++) {
        if (attachedFiles.get(i)
            .getFileName()
            .contains(binding.captionText.getText().toString())) {
          imagePaths.add(attachedFiles.get(i).getFileName());
          break;
        }
      }
      Intent intent = new Intent(this, FullScreenMultipleImageActivity.class);
      intent.putExtra("photo_list", imagePaths);
      startActivity(intent);
    } else if (view == binding.galleryImage) {
      ArrayList<String> imagePaths = new ArrayList<>();
      if (binding.hintText.getText().equals(getString(R.string.string_no_image_selected))) {
        return;
      }

      for (int i = 0; i < attachedFiles.size(); i++) {
        if (attachedFiles.get(i).getFileName().contains(binding.hintText.getText().toString())) {
          imagePaths.add(attachedFiles.get(i).getFileName());
          break;
        }
      }
      Intent intent = new Intent(this, FullScreenMultipleImageActivity.class);
      intent.putExtra("photo_list", imagePaths);
      startActivity(intent);
    } else if (view == binding.avatarImage) {
      selectedFileView = binding.titleText;
      selectedImageView = binding.closeImage;

      if (!checkPermissions()) {
        return;
      }

      droidninja.filepicker.FilePickerBuilder picker = droidninja.filepicker.FilePickerBuilder.getInstance();
      picker.setActivityTitle("Select image");
      picker.setMaxCount(1);
      picker.enableImagePicker(true);
      picker.enableVideoPicker(false);
      picker.showGifs(false);

      // The pick result returns to onActivityResult with request code 236.
      picker.pickPhoto(this, 236);
    } else if (view == binding.backImage) {
      selectedFileView = binding.subtitleText;
      selectedImageView = binding.doneImage;
      if (!checkPermissions()) {
        return;
      }
      droidninja.filepicker.FilePickerBuilder picker = droidninja.filepicker.FilePickerBuilder.getInstance();
      picker.setActivityTitle("Select image");
      picker.setMaxCount(1);
      picker.enableImagePicker(true);
      picker.enableVideoPicker(false);
      picker.showGifs(false);

      picker.pickPhoto(this, 236);
    } else if (view == binding.editImage) {
      selectedFileView = binding.labelText;
      selectedImageView = binding.photoImage;
      if (!checkPermissions()) {
        return;
      }
      droidninja.filepicker.FilePickerBuilder picker = droidninja.filepicker.FilePickerBuilder.getInstance();
      picker.setActivityTitle("Select image");
      picker.setMaxCount(1);

      picker.enableImagePicker(true);
      picker.enableVideoPicker(false);
      picker.showGifs(false);

      picker.pickPhoto(this, 236);
    } else if (view == binding.shareImage) {
      selectedFileView = binding.captionText;
      selectedImageView = binding.cameraImage;
      if (!checkPermissions()) {
        return;
      }
      droidninja.filepicker.FilePickerBuilder picker = droidninja.filepicker.FilePickerBuilder.getInstance();
      picker.setActivityTitle("Select image");
      picker.setMaxCount(1);

      picker.enableImagePicker(true);
      picker.enableVideoPicker(false);
      picker.showGifs(false);

      picker.pickPhoto(this, 236);
    } else if (view == binding.deleteImage) {
      selectedFileView = binding.hintText;
      selectedImageView = binding.galleryImage;
      if (!checkPermissions()) {
        return;
      }
      droidninja.filepicker.FilePickerBuilder picker = droidninja.filepicker.FilePickerBuilder.getInstance();
      picker.setActivityTitle("Select image");
      picker.setMaxCount(1);
      picker.enableImagePicker(true);
      picker.enableVideoPicker(false);
      picker.showGifs(false);

      picker.pickPhoto(this, 236);
    } else if (view == binding.badgeImage) {
      if (checkPermissions()) {
        if (homework.getResponseType().equals("video")) {
          droidninja.filepicker.FilePickerBuilder picker = droidninja.filepicker.FilePickerBuilder.getInstance();
          picker.setActivityTitle("Select Video");
          picker.setMaxCount(1);
          picker.showGifs(false);
          picker.enableVideoPicker(true);
          picker.enableImagePicker(false);
          picker.pickPhoto(this, 235);
        } else {
          droidninja.filepicker.FilePickerBuilder picker = droidninja.filepicker.FilePickerBuilder.getInstance();
          picker.setActivityTitle("Select Document");
          picker.setMaxCount(1);
          picker.pickFile(this);
        }
      }
    } else if (view == binding.menuImage) {
      // Starts the system video capture, whose result arrives with code 101.
      if (checkPermissions()) {
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        startActivityForResult(capture, 101);
      }
    }
  }

  /**
   * The lists must exist before showHomeworkDetails or loadSavedHomework run, since both read
   * attachedFiles. Without extras, the screen shows an error and finishes before any view is
   * touched.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_student_submit_online_homework);
    context = getApplicationContext();
    deletedFileNames = new ArrayList<>();
    attachedFiles = new ArrayList<>();
    user = UserPreferences.getUser(this);
    if (getIntent().getExtras() != null) {
      // The "homework" extra is required. Its JSON form is logged by jsonParser.toJson.
      homework = (TimelineData) getIntent().getSerializableExtra("homework");
      Gson jsonParser = new Gson();
      String json = jsonParser.toJson(homework);
      LogUtils.log("TimelineData ", json);
    } else {
      AppUtils.showToast(this, getString(R.string.string_something_went_wrong));
      finish();
      return;
    }
    // The title is the subject name plus " Online Homework", cut to one line with an ellipsis.
    binding.toolbar.titleView.setText(homework.getSubjectName() + " Online Homework");
    binding.toolbar.titleView.setMaxLines(1);
    binding.toolbar.titleView.setEllipsize(TextUtils.TruncateAt.END);
    setSupportActionBar(binding.toolbar.toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    // a "0" flag means nothing has been submitted yet, so a new submission is made
    isSubmitted = homework.getIsSubmitted().equals("0");
    isVerified = homework.getIsWorkVerify().equals("1");
    // A fresh submission is drawn at once. Otherwise the saved one is fetched first, and
    // showHomeworkDetails runs from the response.
    if (isSubmitted) {
      showHomeworkDetails();
    } else {
      loadSavedHomework();
    }
    // Every tappable view routes to this activity's onClick.
    binding.fab.fab.setOnClickListener(this);
    binding.searchImage.setOnClickListener(this);
    binding.overlayFrame.setOnClickListener(this);
    binding.badgeImage.setOnClickListener(this);
    binding.menuImage.setOnClickListener(this);
    binding.startImage.setOnClickListener(this);
    binding.closeImage.setOnClickListener(this);
    binding.avatarImage.setOnClickListener(this);
    binding.endImage.setOnClickListener(this);
    binding.doneImage.setOnClickListener(this);
    binding.backImage.setOnClickListener(this);
    binding.leftImage.setOnClickListener(this);
    binding.photoImage.setOnClickListener(this);
    binding.editImage.setOnClickListener(this);
    binding.rightImage.setOnClickListener(this);
    binding.cameraImage.setOnClickListener(this);
    binding.shareImage.setOnClickListener(this);
    binding.centerImage.setOnClickListener(this);
    binding.galleryImage.setOnClickListener(this);
    binding.deleteImage.setOnClickListener(this);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = this.getMenuInflater();
    inflater.inflate(R.menu.delete_menu, menu);
    // Delete is offered only for a saved submission that is not yet verified.
    menu.findItem(R.id.menu_delete).setVisible(!isSubmitted && !isVerified);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The home button and delete are handled here, and true is returned for every item.
      case android.R.id.home:
        finish();
        break;
      case R.id.menu_delete:
        confirmDelete();
    }
    return true;
  }

  /**
   * Looks up the media DATA column for the URI and returns the path from the cursor's first row.
   * It returns null when the query gives no cursor or no row.
   */
  public String getFilePathFromUri(Uri uri) {
    String selectedImagePath = "";
    String[] filePathColumn = { MediaStore.Images.Media.DATA };

    Cursor cursor = managedQuery(uri, filePathColumn, null, null, null);
    if (cursor != null && cursor.moveToFirst()) {
      int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
      selectedImagePath = cursor.getString(column_index);
      return selectedImagePath;
    } else {
      return null;
    }
  }
}
