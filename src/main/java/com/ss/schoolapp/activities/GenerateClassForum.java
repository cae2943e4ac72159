/*
 * Runs the screen where a user composes a class forum post and uploads it with one attachment or a
 * YouTube link. onCreate styles the views and asks DialogDataLoader for schools; onCompanyLoaded
 * picks the first school and requests its classes, and onClassLoaded checks the first class, so
 * classJson holds a default before the user changes anything. Picker and tagging results arrive in
 * onActivityResult, which stores them in fields and passes all stored sources to
 * handleSelectedMedia to decide mediaPath. The save button checks the form, then passes the stored
 * credentials, classJson, taggedStudentsJson, schoolId, date, mediaPath and youtubeUrl to
 * ClassForumUploader and reports the server's result.
 */
package com.ss.schoolapp.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blog.eduglobal.R;
import com.ss.schoolapp.api.ClassForumUploader;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.ForumPostBinding;
import com.ss.schoolapp.dialog.ClassMultiSelectDialog;
import com.ss.schoolapp.dialog.CompanySelectDialog;
import com.ss.schoolapp.dialog.DialogDataLoader;
import com.ss.schoolapp.dialog.SelectCallback;
import com.ss.schoolapp.dialog.datepicker.DatePickerFragment;
import com.ss.schoolapp.dialog.datepicker.DateSelectListener;
import com.ss.schoolapp.listener.ImageCompressTask;
import com.ss.schoolapp.listener.MessageListener;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.model.classmodel.ClassMain;
import com.ss.schoolapp.model.company.CompanyData;
import com.ss.schoolapp.model.company.CompanyMain;
import com.ss.schoolapp.model.online_homework.StudentListOWData;
import com.ss.schoolapp.model.student.StudentData;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.FileTypeUtils;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.ImageViewTarget;
import com.ss.schoolapp.utils.LogUtils;
import com.ss.schoolapp.utils.NetworkUtils;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for every tappable view, the SelectCallback for the school and
 * class dialogs and loaders, and the DateSelectListener for the date picker.
 */
public class GenerateClassForum extends AppCompatActivity implements View.OnClickListener, SelectCallback, DateSelectListener {

    static {
        LogUtils.makeLogTag(GenerateClassForum.class);
    }

    private ForumPostBinding binding;
    private Context context;
    /**
     * Photo paths returned by the picker; they are passed back to it as the preselection and stay
     * stored until the close button clears them or a new pick replaces the list.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private ArrayList<String> selectedDocs = new ArrayList<>();
    private ArrayList<String> selectedVideos = new ArrayList<>();
    /**
     * One {"student_id": id} object for each tagged student; null means no tags, and it is then
     * sent as an empty string.
     */
    private JSONArray taggedStudentsJson;
    /**
     * One {"class_id": id} object for each chosen class; save refuses to upload while it is empty.
     */
    private JSONArray classJson = new JSONArray();
    private CompanyMain companyMain;
    /**
     * Index of the chosen school in companyMain's list; -1 until the first school list arrives,
     * which is what allows onCompanyLoaded to auto-select.
     */
    private int selectedSchoolIndex = -1;
    private ArrayList<ClassData> classDataList = new ArrayList<>();
    private ClassMain classMain;
    /**
     * schoolId stays 0 until a school is set, and save treats 0 as "no school chosen".
     */
    private int schoolId, classId;
    /**
     * -1 tells onClassLoaded to check the first class; otherwise it is the class used to open
     * student tagging.
     */
    private int selectedClassIndex = -1;
    /**
     * date uses the yyyy-MM-dd backend form; mediaPath is the single file uploaded; youtubeUrl is
     * the last link entered.
     */
    private String date, mediaPath, youtubeUrl;
    /**
     * Collects every link entered in the link dialog; only youtubeUrl, the latest one, goes to the
     * upload.
     */
    private ArrayList<String> youtubeLinks = new ArrayList<>();
    /**
     * pendingMediaPath is the first picked video and pickedFilePath is the audio file path;
     * handleSelectedMedia applies both after photos and documents.
     */
    private String pendingMediaPath, pickedFilePath;
    /**
     * Students returned by the tagging screen; taggedStudentsJson is rebuilt from this list.
     */
    private ArrayList<StudentData> selectedStudentsIds = new ArrayList<>();


    /**
     * Gathers every picked attachment and sets mediaPath, the single file that gets uploaded.
     * Sources are applied in this order: photos, documents, pendingMediaPath, then pickedFilePath,
     * so the last non-null source wins. The photo path is replaced again when the compression task
     * reports back, if that photo is still the attachment.
     */
    private void handleSelectedMedia(ArrayList<String> selectedPhotos, ArrayList<String> selectedDocs, String pendingMediaPath, String pickedFilePath) {

        ArrayList<String> selectedMedias = new ArrayList<>();

        if (selectedPhotos != null) {
            selectedMedias.addAll(selectedPhotos);


            if (selectedPhotos != null && selectedPhotos.size() > 0) {

                mediaPath = selectedPhotos.get(0);

                if (mediaPath != null) {
                    // Captured so the asynchronous callback can tell whether this photo is still
                    // the attachment when compression finishes.
                    final String pickedPhotoPath = mediaPath;
                    // Compression runs after this method has already moved on, so the document,
                    // video and audio branches below may replace mediaPath first; if a document is
                    // also stored, its path wins and the compressed photo result is dropped by the
                    // check in the callback.
                    ImageCompressTask mpt = new ImageCompressTask(GenerateClassForum.this,
                            new MessageListener() {
                                @Override
                                public void onMessage(String message) {

                                    // Results for a photo that is no longer the attachment are ignored.
                                    if (!pickedPhotoPath.equals(mediaPath)) {
                                        return;
                                    }

                                    // An empty result means compression failed; clicking the close
                                    // button clears every stored source and hides the card.
                                    if (TextUtils.isEmpty(message)) {
                                        binding.attachmentCloseButton.performClick();
                                        AppUtils.showToast(GenerateClassForum.this, "Unable to select this image please try again.");
                                    } else {

                                        mediaPath = message;

                                        // Size in whole megabytes, rounded down: 6,000,000 bytes
                                        // gives 5858 KB, then 5, and passes; 6,300,000 bytes gives
                                        // 6152 KB, then 6, and is rejected.
                                        int file_size = (int) (new File(mediaPath).length() / 1024) / 1024;
                                        if (file_size <= 5) {


                                            binding.attachmentCardView.setVisibility(View.VISIBLE);
                                            RequestCreator requestCreator = Picasso.with(context).load(new File(mediaPath));
                                            requestCreator.placeholder(R.drawable.ic_photo_24dp);
                                            requestCreator.error(R.drawable.ic_photo_24dp);
                                            requestCreator.transform(new ImageViewTarget(binding.attachmentDisplayImage));
                                            requestCreator.into(binding.attachmentDisplayImage);
                                            binding.attachmentNameText.setText(FileTypeUtils.getFileName(mediaPath));
                                        } else {
                                            // Clearing the stored photo list keeps the oversized
                                            // photo from being picked up again on the next
                                            // activity result.
                                            mediaPath = null;
                                            GenerateClassForum.this.selectedPhotos.clear();
                                            AppUtils.showToast(GenerateClassForum.this, getString(R.string.warrning_file_length));
                                        }
                                    }
                                }
                            });
                    mpt.execute(mediaPath);

                }

            }

        }

        if (selectedDocs != null) {

            selectedMedias.addAll(selectedDocs);

            if (selectedDocs != null && selectedDocs.size() > 0) {

                // Only the first document is attached, even when the picker returned several.
                mediaPath = selectedDocs.get(0);

                // Documents are not compressed, so the same 5 MB rule is checked here right away,
                // with the same rounding down.
                int file_size = (int) (new File(mediaPath).length() / 1024) / 1024;
                if (file_size <= 5) {
                    binding.attachmentCardView.setVisibility(View.VISIBLE);
                    binding.attachmentDisplayImage.setImageResource(R.drawable.ic_file);
                    binding.attachmentNameText.setText(FileTypeUtils.getFileName(selectedDocs.get(0)));
                } else {
                    mediaPath = null;
                    this.selectedDocs.clear();
                    AppUtils.showToast(GenerateClassForum.this, getString(R.string.warrning_file_length));
                }
            }
        }

        // The video gets no size check and no preview here; it only becomes mediaPath unless an
        // audio path follows.
        if (pendingMediaPath != null) {

            selectedMedias.add(pendingMediaPath);
            mediaPath = pendingMediaPath;
        }

        // Applied last, so a stored audio file overrides any photo, document or video chosen
        // earlier.
        if (pickedFilePath != null) {

            mediaPath = pickedFilePath;
            selectedMedias.add(pickedFilePath);
        }

    }

    private void setupViews() {
        // hide the attachment card
        binding.attachmentCardView.setVisibility(View.GONE);

        // The same drawable instance goes on both dropdowns, so the accent colour filter applies
        // to both.
        Drawable iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_24dp);
        int color = ContextCompat.getColor(context, R.color.colorAccent);
        iconDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        binding.companyClassLayout.classDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null);
        binding.companyClassLayout.companyDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null);

        int edittextFillColor = ContextCompat.getColor(context, R.color.colorWhite);
        AppUtils.setRoundedBackground(binding.companyClassLayout.classDropdown, edittextFillColor, edittextFillColor, 0, 3, false);
        AppUtils.setRoundedBackground(binding.companyClassLayout.companyDropdown, edittextFillColor, edittextFillColor, 0, 3, false);

        binding.companyClassLayout.classDropdown.setOnClickListener(GenerateClassForum.this);
        binding.companyClassLayout.companyDropdown.setOnClickListener(GenerateClassForum.this);
        binding.forumSaveButton.setOnClickListener(GenerateClassForum.this);
        int attachmentColor = ContextCompat.getColor(context, R.color.attachment_button_text_color);

        // Background tint lists exist only from Lollipop on; older versions get a rounded coloured
        // background drawn by AppUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.attachmentImageButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.attachment_button_text_color)));
            binding.attachmentVideoButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.attachment_button_text_color)));
            binding.attachmentDocumentButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.attachment_button_text_color)));
            binding.attachmentAudioButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.attachment_button_text_color)));
            binding.tagStudentLinkButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.attachment_button_text_color)));
        } else {
            AppUtils.setRoundedBackground(binding.attachmentImageButton, attachmentColor, attachmentColor, 0, 5, false);
            AppUtils.setRoundedBackground(binding.attachmentVideoButton, attachmentColor, attachmentColor, 0, 5, false);
            AppUtils.setRoundedBackground(binding.attachmentDocumentButton, attachmentColor, attachmentColor, 0, 5, false);
            AppUtils.setRoundedBackground(binding.attachmentAudioButton, attachmentColor, attachmentColor, 0, 5, false);
            AppUtils.setRoundedBackground(binding.tagStudentLinkButton, attachmentColor, attachmentColor, 0, 5, false);
        }

        // The date field opens a DatePickerFragment through onClick instead of taking typed text.
        binding.dateLayout.getEditText().setOnClickListener(GenerateClassForum.this);

        binding.attachmentImageButton.setOnClickListener(this);
        binding.attachmentVideoButton.setOnClickListener(this);
        binding.attachmentDocumentButton.setOnClickListener(this);
        binding.attachmentAudioButton.setOnClickListener(this);
        binding.attachmentCloseButton.setOnClickListener(this);
        binding.tagStudentLinkButton.setOnClickListener(this);
    }

    private void loadSchools() {
        // The loaded list comes back through onCompanyLoaded. Without a network connection nothing
        // is loaded, and onClick then ignores taps on the school dropdown because companyMain
        // stays null.
        if (NetworkUtils.isNetworkAvailable(context)) {
            DialogDataLoader.loadCompanyData(UserPreferences.getUserWebId(context), this);
        } else {
            AppUtils.showNoInternetSnackbar(GenerateClassForum.this, binding.rootLayout);
        }
    }

    /**
     * Builds a YouTube thumbnail URL from the video id, falling back to the "noimagefound"
     * placeholder. A URL whose query is v=abc&t=10 splits into the pairs v=abc and t=10 and gives
     * the thumbnail for id abc; a path of the form /v/abc with no query gives id abc through the
     * "/v/" branch. Input that is null, blank, does not start with "http" or does not contain
     * "youtube" keeps the placeholder.
     */
    private static String getYoutubeThumbnail(String videoUrl) {
        String thumbImageUrl = "http://img.youtube.com/vi/" + "noimagefound" + "/" + "0.jpg";
        if (null != videoUrl && videoUrl.trim().length() > 0 && videoUrl.startsWith("http")
                && videoUrl.contains("youtube")) {
            Map<String, String> query_pairs = new LinkedHashMap<String, String>();
            try {
                String decodedUrl = URLDecoder.decode(videoUrl, "UTF-8");
                // The '?' must come after the first character; only the text after the last '?' is
                // read as the query.
                if (decodedUrl.indexOf('?') > 0) {
                    String[] pairs = decodedUrl.split("\\?");

                    String query = pairs[pairs.length - 1];
                    if (query.indexOf('&') > 0) {
                        pairs = query.split("&");
                        for (String pair : pairs) {
                            String[] keyValue = pair.split("=");
                            // A pair without '=' has no keyValue[1]; the exception is caught below
                            // and the placeholder is returned.
                            query_pairs.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
                        }
                    } else {
                        String[] keyValue = query.split("=");

                        query_pairs.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
                    }
                }
                if (query_pairs.size() != 0 && query_pairs.containsKey("v")) {
                    String v = query_pairs.get("v");
                    thumbImageUrl = "http://img.youtube.com/vi/" + v + "/" + "0.jpg";
                } else {
                    // Without a v parameter, any query is cut off and the id is read from the text
                    // after "/v/".
                    if (query_pairs.size() > 0) {
                        int andIndex = decodedUrl.indexOf("?", 0);
                        decodedUrl = decodedUrl.substring(0, andIndex);
                    }
                    int ivIndex = decodedUrl.indexOf("/v/", 0);
                    int lastIndex = decodedUrl.indexOf("?", 0);
                    String v = "";
                    if (-1 == lastIndex) {
                        v = decodedUrl.substring(ivIndex + 3, decodedUrl.length());
                    } else {
                        v = decodedUrl.substring(ivIndex + 3, lastIndex);
                    }
                    // The id is used only when "/v/" was found; otherwise the placeholder stays.
                    if (-1 != ivIndex) {
                        thumbImageUrl = "http://img.youtube.com/vi/" + v + "/" + "0.jpg";
                    }
                }
            } catch (Exception e) {
                // Every assignment to thumbImageUrl comes after the parsing that can throw, so a
                // caught exception leaves the placeholder.
                AppLog.logInfo("youtube image url error : " + e.getLocalizedMessage());
            }
        }
        AppLog.logInfo("thumbImageUrl : " + thumbImageUrl);
        return thumbImageUrl;
    }


    /**
     * Display dialog to choose between picking a video and adding a youtube link
     */
    private void showVideoSourceDialog() {

        final String[] choices = {"Choose Video", "Add Youtube Link"};

        AlertDialog.Builder builder = new AlertDialog.Builder(GenerateClassForum.this);

        builder.setTitle("Select Source");

        builder.setItems(choices, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                AppLog.logInfo("item : " + choices[which]);

                // Choice 0 picks a video file and choice 1 opens the link dialog. Without storage
                // permission the request uses code 232, and the picker does not open until the
                // user chooses again.
                if (which == 0) {

                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Permission is not granted
                        ActivityCompat.requestPermissions(GenerateClassForum.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 232);
                    } else {

                        FilePickerBuilder picker = FilePickerBuilder.getInstance();

                        picker.setActivityTitle("Select Video");
                        picker.setSelectedFiles(selectedVideos);
                        picker.enableVideoPicker(true);
                        picker.enableImagePicker(false);
                        // Request code 3 brings the picked videos back to the video case in
                        // onActivityResult.
                        picker.pickPhoto(GenerateClassForum.this, 3);

                    }

                } else {

                    final Dialog videoLinkDialog = new Dialog(GenerateClassForum.this);
                    videoLinkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    videoLinkDialog.setCancelable(true);
                    videoLinkDialog.setContentView(R.layout.dialog_pick_video);
                    videoLinkDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    AppCompatButton addLinkButton = videoLinkDialog.findViewById(R.id.add_link_button);
                    AppCompatEditText linkInput = videoLinkDialog.findViewById(R.id.you_tube_link);

                    addLinkButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text is taken as typed, with no check, and stored as the link.
                            youtubeLinks.add(linkInput.getText().toString());
                            // Only youtubeUrl is checked and uploaded by save. mediaPath is not
                            // cleared here, so a stored file and a link can be sent together.
                            youtubeUrl = linkInput.getText().toString();

                            binding.attachmentCardView.setVisibility(View.VISIBLE);
                            RequestCreator requestCreator = Picasso.with(context).load(getYoutubeThumbnail(youtubeUrl));
                            requestCreator.fit();
                            requestCreator.placeholder(R.drawable.ic_youtube);
                            requestCreator.error(R.drawable.ic_youtube);
                            requestCreator.into(binding.attachmentDisplayImage);
                            binding.attachmentNameText.setText(youtubeUrl);
                            videoLinkDialog.dismiss();

                        }
                    });

                    videoLinkDialog.show();
                }
            }
        });
        builder.show();
    }

    /**
     * Receives the multi-select dialog result. It rebuilds classJson from scratch out of the
     * checked entries, so unchecked classes drop out, and shows the names joined by commas.
     */
    @Override
    public void onClassesSelected(ArrayList<ClassData> classDataList) {

        if (classDataList != null) {

            this.classDataList = classDataList;

            int listSize = classDataList.size();
            String activeClass = "";

            try {

                classJson = new JSONArray();

                for (int i = 0; i < listSize; i++) {

                    if (this.classDataList.get(i).isChecked()) {

                        // Ends as the index of the last checked class; student tagging opens for
                        // that class.
                        selectedClassIndex = i;

                        // Checked classes named 5A and 6B produce the text "5A,6B"; the comma is
                        // what marks a multi-class choice.
                        activeClass += (activeClass.equals("") ? this.classDataList.get(i).getStandardName() : "," + this.classDataList.get(i).getStandardName());

                        // add class id to json
                        JSONObject classobj = new JSONObject();

                        classobj.put("class_id", this.classDataList.get(i).getId());

                        classJson.put(classobj);

                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // set the class names to text view.
            binding.companyClassLayout.companyDropdown.setText(activeClass);

            // Tags belong to a single class, so picking more than one class drops both the tag
            // chips and the tag JSON.
            if (activeClass.contains(",")) {
                // clear selected student list.
                binding.tagGroup.removeAllViews();

                taggedStudentsJson = null;
            }
        }
    }

    /**
     * Called when the school list arrives. It clears the class text, and auto-selects only while
     * no school has been chosen yet.
     */
    @Override
    public void onCompanyLoaded(CompanyMain companyMain) {

        this.companyMain = companyMain;
        binding.companyClassLayout.companyDropdown.setText("");

        // selectedSchoolIndex becomes 0 even when the list turns out empty; the guard below then
        // skips loading classes.
        if (selectedSchoolIndex == -1) {

            // select first school.
            selectedSchoolIndex = 0;


            if (this.companyMain != null && this.companyMain.getData() != null && this.companyMain.getData().size() > 0) {

                // set the school name to text view.
                binding.companyClassLayout.classDropdown.setText(this.companyMain.getData().get(selectedSchoolIndex).getCompanyName());

                schoolId = this.companyMain.getData().get(selectedSchoolIndex).getServerId();

                // Class data comes back through onClassLoaded, where selectedClassIndex is still
                // -1, so the first class gets selected.
                DialogDataLoader.loadClassData(this.companyMain.getData().get(selectedSchoolIndex).getServerId(), this);

            }
        }
    }

    /**
     * Switching schools drops the classes and tags of the old school. Resetting selectedClassIndex
     * to -1 makes onClassLoaded check the first class of the new school, and the fresh classJson
     * keeps the old class ids out.
     */
    @Override
    public void onCompanySelected(CompanyData companyData, int position) {

        if (companyData != null) {

            binding.companyClassLayout.companyDropdown.setText("");
            selectedClassIndex = -1;
            classJson = new JSONArray();
            // clear selected student list.
            binding.tagGroup.removeAllViews();
            taggedStudentsJson = null;

            schoolId = companyData.getServerId();
            selectedSchoolIndex = position;

            // set the school name to text view.
            binding.companyClassLayout.classDropdown.setText(companyData.getCompanyName());

            DialogDataLoader.loadClassData(companyData.getServerId(), this);

        }
    }

    /**
     * Stores the class list. The first class is checked and added to classJson only while
     * selectedClassIndex is -1, meaning on first load or right after a school change.
     */
    @Override
    public void onClassLoaded(ClassMain classData) {

        this.classMain = classData;

        if (selectedClassIndex == -1) {

            // select first class.
            selectedClassIndex = 0;


            if (this.classMain != null && this.classMain.getData() != null && classMain.getData().size() > 0) {

                // This same list is given to ClassMultiSelectDialog, so the checked flags set here
                // and in the dialog are shared.
                classDataList = this.classMain.getData();

                // by default select first item.
                classDataList.get(selectedClassIndex).setChecked(true);

                // set the class name to text view.
                binding.companyClassLayout.companyDropdown.setText(classMain.getData().get(selectedClassIndex).getStandardName());

                classId = this.classMain.getData().get(selectedClassIndex).getId();

                JSONObject classobj = new JSONObject();
                try {
                    classobj.put("class_id", classId);

                    classJson.put(classobj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Part of SelectCallback; this screen does not select single students through it.
     */
    @Override
    public void onStudentSelected(StudentListOWData studentListData, int position) {
        // do nothing.
    }

    /**
     * Routes results by request code: 3 video, 5 audio, 225 tagged students, plus the photo and
     * document codes of the file picker. Whatever the code or outcome, it ends by re-applying all
     * stored sources through handleSelectedMedia, so a stored photo is compressed again even after
     * a tagging result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            // Picked videos
            case 3: {
                // A cancelled pick leaves the earlier video selection in place.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        selectedVideos = new ArrayList<>();
                        // The picker returns videos under the KEY_SELECTED_MEDIA key.
                        selectedVideos.addAll(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA));
                        // The picked video is the attachment handleSelectedMedia takes as pendingMediaPath.
                        pendingMediaPath = selectedVideos.isEmpty() ? null : selectedVideos.get(0);

                        LogUtils.log("VideoList Size ", String.valueOf(selectedVideos.size()));
                    }
                }

                break;
            }

            // Picked audio file
            case 5: {

                if (resultCode == RESULT_OK) {
                    if (data != null) {

                        // The audio picker returns a content URI, which has to be resolved to a
                        // file path for upload.
                        Uri uri = data.getData();

                        // This returns null when the content query gives no cursor, no row or no
                        // DATA column. In that case the card is not shown.
                        pickedFilePath = getRealPathFromUri(uri);


                        if (pickedFilePath != null) {

                            AppLog.logInfo("Path : " + pickedFilePath);

                            binding.attachmentCardView.setVisibility(View.VISIBLE);
                            binding.attachmentDisplayImage.setImageResource(R.drawable.ic_file);
                            binding.attachmentNameText.setText(FileTypeUtils.getFileName(pickedFilePath));
                        }
                    }
                }

                break;
            }

            // Tagged Students
            case 225: {
                AppLog.logInfo("result code : " + resultCode);
                // -1 is the value of Activity.RESULT_OK.
                if (-1 == resultCode) {

                    try {

                        // The whole tag list is replaced by the one returned, so students removed
                        // in the tagging screen drop out here too.
                        selectedStudentsIds = (ArrayList<StudentData>) data.getSerializableExtra("student_obj");

                        AppLog.logInfo("Students : " + selectedStudentsIds.size());

                        // Initialize the list.
                        taggedStudentsJson = new JSONArray();

                        int listSize = selectedStudentsIds.size();
                        String studentsName[] = new String[listSize];

                        for (int i = 0; i < listSize; i++) {

                            // add tagged student id in existing json.

                            JSONObject obj = new JSONObject();
                            obj.put("student_id", selectedStudentsIds.get(i).getId());

                            taggedStudentsJson.put(obj);

                            // add name in string array.
                            studentsName[i] = selectedStudentsIds.get(i).getName();
                        }

                        // set student name as tag on tag layout view group
                        binding.tagGroup.setTags(studentsName);

                        AppLog.logInfo("JSON ARRAY : " + taggedStudentsJson.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
            }

            // Picked images
            case FilePickerConst.REQUEST_CODE_PHOTO: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Creating a new list replaces the old photo selection; a cancelled pick
                        // keeps the old one.
                        selectedPhotos = new ArrayList<>();
                        selectedPhotos.addAll(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA));

                        LogUtils.log("ImageList Size ", String.valueOf(selectedPhotos.size()));
                    }
                }

                break;
            }

            // Picked documents
            case FilePickerConst.REQUEST_CODE_DOC: {

                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {

                        selectedDocs = new ArrayList<>();
                        // Documents come back under KEY_SELECTED_DOCS, not the media key used for
                        // photos and videos.
                        selectedDocs.addAll(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS));

                        LogUtils.log("DocList Size ", String.valueOf(selectedDocs.size()));


                    }
                }

                break;
            }
        }

        // Handle selected media of all types.
        handleSelectedMedia(selectedPhotos, selectedDocs, pendingMediaPath, pickedFilePath);

    }

    /**
     * Works out which view was tapped by comparing identity against each bound view in turn.
     */
    @Override
    public void onClick(final View v) {

        if (binding.dateLayout.getEditText() == v) {
            DatePickerFragment datePicker = new DatePickerFragment(this);
            datePicker.show(getSupportFragmentManager(), "datePicker");
        } else if (binding.companyClassLayout.classDropdown == v) {

            // Nothing happens before the school list has loaded.
            if (this.companyMain == null || this.companyMain.getData() == null) {
                return;
            }

            CompanySelectDialog shd = new CompanySelectDialog(GenerateClassForum.this, this.companyMain.getData(), selectedSchoolIndex, this);
            shd.show();

        } else if (binding.companyClassLayout.companyDropdown == v) {

            if (this.classMain == null || this.classMain.getData() == null) {
                return;
            }

            // The dialog edits the checked flags in classDataList directly and reports back
            // through onClassesSelected.
            ClassMultiSelectDialog scd = new ClassMultiSelectDialog(GenerateClassForum.this, this, classDataList);
            scd.show();

        } else if (binding.attachmentImageButton == v) {

            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                ActivityCompat.requestPermissions(GenerateClassForum.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 232);
            } else {
                pickImage();
            }

        } else if (binding.attachmentVideoButton == v) {
            showVideoSourceDialog();
        } else if (binding.attachmentDocumentButton == v) {

            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                ActivityCompat.requestPermissions(GenerateClassForum.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 232);
            } else {
                pickDocument();
            }

        } else if (binding.attachmentAudioButton == v) {

            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                ActivityCompat.requestPermissions(GenerateClassForum.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 232);
            } else {
                // Request code 5 brings the chosen audio URI back to onActivityResult.
                Intent pickingIntent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickingIntent, 5);
            }

        } else if (binding.forumSaveButton == v) {


            // A file or a YouTube link is required before any field is checked.
            if (mediaPath == null && TextUtils.isEmpty(youtubeUrl)) {
                AppUtils.showToast(GenerateClassForum.this, "Please select media.");
                return;
            }

            binding.titleLayout.setError(null);
            binding.dateLayout.setError(null);
            binding.captionLayout.setError(null);

            // Absent values become empty strings before they reach the uploader.
            if (youtubeUrl == null) {
                youtubeUrl = "";
            }

            if (mediaPath == null) {
                mediaPath = "";
            }

            final String title = binding.titleLayout.getEditText().getText().toString();
            final String caption = binding.captionLayout.getEditText().getText().toString();

            // Fields are checked in order: title, date, caption, school, class. The first failure
            // shows its error or toast and stops the save.
            if (title.isEmpty()) {
                binding.titleLayout.setError(getString(R.string.error_string_field_required));
                binding.titleLayout.getEditText().requestFocus();
                return;
            }

            if (date == null || date.isEmpty()) {
                binding.dateLayout.setError(getString(R.string.error_string_field_required));
                binding.dateLayout.getEditText().requestFocus();
                return;
            }

            if (caption.isEmpty()) {
                binding.captionLayout.setError(getString(R.string.error_string_field_required));
                binding.captionLayout.getEditText().requestFocus();
                return;
            }

            if (schoolId == 0) {
                AppUtils.showCenteredToast(GenerateClassForum.this, "Please select School");
                return;
            }

            if (classJson == null || classJson.length() == 0) {
                AppUtils.showCenteredToast(GenerateClassForum.this, "Please select Class");
                return;
            }


            // hide keyboard
            AppUtils.hideKeyboard(v, GenerateClassForum.this);

            try {

                AppUtils.flagOne = true;

                // classJson cannot be null here because of the check above, so it is always
                // serialized.
                final String classData = classJson != null ? classJson.toString() : "";
                final String taggedStudents = taggedStudentsJson != null ? taggedStudentsJson.toString() : "";


                // The progress dialog cannot be cancelled; only the upload callbacks dismiss it.
                final SweetAlertDialog pDialog = new SweetAlertDialog(GenerateClassForum.this, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText("Class Forums Uploading...");
                pDialog.setCancelable(false);
                pDialog.show();

                // The upload authenticates with the username and password held in UserPreferences.
                final User user = UserPreferences.getUser(context);

                ClassForumUploader.uploadClassForum(user.getUsername(), user.getPassword(), classData, taggedStudents, Integer.toString(schoolId), title, date, caption, mediaPath, youtubeUrl, new SchoolApi.ApiCallback() {

                    @Override
                    public void onResponse(Call call, Response response) {

                        pDialog.dismiss();

                        // The compression cache is cleared after any server response, success or
                        // not.
                        ImageCompressTask.clearCache(GenerateClassForum.this.context);

                        try {

                            JSONObject jsonObject = new JSONObject(response.body().string());

                            AppLog.logInfo("JSON : " + jsonObject.toString());

                            SweetAlertDialog sweetAlert;
                            // The server's "result" field picks the outcome. On "success" the
                            // screen closes once the dialog is confirmed; on "failure" the server
                            // message is shown and the form stays open; any other value shows a
                            // generic toast.
                            if (jsonObject.getString("result").equalsIgnoreCase("success")) {
                                sweetAlert = new SweetAlertDialog(
                                        GenerateClassForum.this, SweetAlertDialog.SUCCESS_TYPE);
                                sweetAlert.setTitleText("Success");
                                sweetAlert.setContentText(jsonObject.getString("message"));
                                sweetAlert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlert) {
                                        sweetAlert.dismiss();

                                        finish();
                                    }
                                });

                            } else if (jsonObject.getString("result").equalsIgnoreCase("failure")){
                                sweetAlert = new SweetAlertDialog(
                                        GenerateClassForum.this, SweetAlertDialog.ERROR_TYPE);
                                sweetAlert.setTitleText("Error");
                                sweetAlert.setContentText(jsonObject.getString("message"));
                                sweetAlert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlert) {
                                        sweetAlert.dismiss();
                                    }
                                });

                            } else {
                                // Returning here skips sweetAlert.show(), because no dialog was
                                // built for this case.
                                AppUtils.showToast(GenerateClassForum.this, getString(R.string.string_something_went_wrong));
                                return;
                            }

                            sweetAlert.show();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        // A failed request only closes the progress dialog; no message is shown.
                        pDialog.dismiss();
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (binding.attachmentCloseButton == v) {

            // This clears the stored sources, mediaPath and youtubeUrl, so save no longer sees the
            // removed attachment.
            mediaPath = null;
            youtubeUrl = null;
            pendingMediaPath = null;
            selectedDocs.clear();
            selectedPhotos.clear();
            pickedFilePath = null;

            // Hiding the card matches the cleared state, so nothing attached is left on screen.
            binding.attachmentCardView.setVisibility(View.GONE);

        } else if (binding.tagStudentLinkButton == v) {

            // A comma in the class text means several classes are chosen, and tagging is blocked
            // for that case.
            if (binding.companyClassLayout.companyDropdown.getText().toString().contains(",")) {
                AppUtils.showToast(GenerateClassForum.this, "Can't tag student for multiple class. ");
                return;
            }

            if (classDataList != null) {

                try {
                    Intent intent = new Intent(GenerateClassForum.this, PhotoTaggingActivity.class);
                    // With selectedClassIndex at -1 or out of range, the lookup throws
                    // IndexOutOfBoundsException, which is caught, and the tagging screen does not
                    // open.
                    intent.putExtra("class_id", classDataList.get(selectedClassIndex).getId());
                    intent.putExtra("standard_name", classDataList.get(selectedClassIndex).getStandardName());
                    // The result comes back under request code 225, where the tag JSON is built.
                    startActivityForResult(intent, 225);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // setup data binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generate_class_forum);
        // The application context is used for resources, preferences and Picasso across the
        // screen.
        context = getApplicationContext();

        binding.toolbar.titleView.setText(R.string.title_add_class_forums);
        binding.toolbar.titleView.setTypeface(FontUtils.robotoRegularFont(this));

        // set the toolbar.
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Views are styled and wired before loading starts, because the load callbacks write into
        // these views.
        setupViews();

        loadSchools();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        AppLog.logInfo("requestCode : " + requestCode);

        // 232 is the code used by every storage permission request on this screen. Granting does
        // not start a picker; the user has to tap again.
        if (requestCode == 232) {
            for (int i = 0, len = permissions.length; i < len; i++) {
                String permission = permissions[i];

                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // A denial with no rationale to show is taken to mean the prompt will not
                    // appear again, so the toast points to the system settings.
                    boolean showRationale = shouldShowRequestPermissionRationale(permission);
                    if (!showRationale) {
                        Toast.makeText(this, "You not grant the Write External Storage " +
                                "Permission " + "-> Goto Setting -> Select Apps or Application Manager " +
                                "-> Select " + GenerateClassForum.this.getResources()
                                .getString(R.string.app_name) + " -> Select Permission and" +
                                " give manual Permission ", Toast.LENGTH_LONG).show();
                    }

                }

            }
        }
    }


    /**
     * Resolves a content URI to a file path through the DATA column. Only the first row is read;
     * no cursor, no row or no DATA column gives null.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Audio.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor
                    .getColumnIndex(MediaStore.Audio.Media.DATA);
            return column_index >= 0 ? cursor.getString(column_index) : null;
        } else
            return null;
    }

    @Override
    public void onDateSelected(Calendar date) {

        // The shown date uses the device locale's month names, while the stored value below uses a
        // fixed US numeric pattern, so the backend gets yyyy-MM-dd on every locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
        binding.dateLayout.getEditText().setText(sdf.format(date.getTime()));

        // pass it for backend.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // This formatted value is what save checks and uploads as the post date.
        this.date = sdf.format(date.getTime());
    }

    /**
     * Current documents are passed as the preselection; results return under
     * FilePickerConst.REQUEST_CODE_DOC.
     */
    public void pickDocument() {
        FilePickerBuilder picker = FilePickerBuilder.getInstance();

        picker.setActivityTitle("Select Document");
        picker.setSelectedFiles(selectedDocs);

        picker.pickFile(this);
    }

    /**
     * Only images can be picked here; the current photos are preselected, and results return under
     * FilePickerConst.REQUEST_CODE_PHOTO.
     */
    public void pickImage() {
        FilePickerBuilder picker = FilePickerBuilder.getInstance();

        picker.setActivityTitle("Select Image");
        picker.setSelectedFiles(selectedPhotos);
        picker.enableImagePicker(true);
        picker.enableVideoPicker(false);
        picker.pickPhoto(this);
    }

    /**
     * Updates only selectedClassIndex, classId and the class text. classJson is written only by
     * onClassesSelected and onClassLoaded.
     */
    @Override
    public void onClassSelected(ClassData selectedClassData, int position) {
        if (selectedClassData != null) {

            selectedClassIndex = position;
            // set the class name to text view.
            binding.companyClassLayout.companyDropdown.setText(selectedClassData.getStandardName());

            classId = selectedClassData.getId();

        }
    }

}
