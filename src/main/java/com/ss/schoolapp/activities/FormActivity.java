/*
 * Shows a task form whose sections are switched on by a server configuration: remarks, up to six
 * checkboxes, two radio buttons and one file attachment. It then posts the answers back as a
 * multipart request. onCreate must run readTaskExtras, then bindViews, then loadFormDetails,
 * because the title needs taskName and the network callback fills views that must already be
 * found. bindFormDetails applies the fetched configuration and sets imageMode and mimeType. Picker
 * results land in selectedFiles through onActivityResult, and submit calls submitForm, which
 * closes with RESULT_OK once the server answers.
 */
package com.ss.schoolapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.model.task_master.GetFormDetailsParam;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class FormActivity extends AppCompatActivity {
    TextView titleText, selectChoiceText, taskCompleteText, uploadFileText, mediaTypeText;
    EditText remarkInput;
    LinearLayout checkboxGroupLayout, attachmentGroupLayout;
    CheckBox checkbox1, checkbox2, checkbox3, checkbox4, checkbox5, checkbox6;
    RadioButton radioButton1, radioButton2;
    RadioGroup radioGroup;
    /**
     * Picked file paths held as strings. It is null until a pick returns, and each new pick
     * replaces it rather than appending.
     */
    ArrayList selectedFiles;
    ImageView attachmentImage, closeImage;
    Button submitButton;
    /**
     * True when the configuration enables image upload; the attachment button then opens the photo
     * picker instead of the document picker.
     */
    Boolean imageMode = false;
    /**
     * Starts as an empty Data and is replaced by the server configuration on a successful load;
     * submitForm reads its status flags.
     */
    GetFormDetailsParam.Data formDetails = new GetFormDetailsParam.Data();
    /**
     * Content type given to the attached file part; it defaults to images and is overwritten by
     * bindFormDetails from the upload flags.
     */
    public String mimeType = "image/*";
    String taskId, taskName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);

        readTaskExtras();
        bindViews();
        loadFormDetails();
        setupListeners();

    }
    private void readTaskExtras() {
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras; if getExtras returns null, this line throws
        // before the layout is filled.
        taskId = extras.getString("ASSIGN_TASK_ID");
        taskName = extras.getString("ASSIGN_TASK_NAME");
    }
    private void loadFormDetails() {

        final ProgressBar progressBarCenter = findViewById(R.id.progressbar_center);
        // The centre progress bar stays visible until the request either responds or fails.
        progressBarCenter.setVisibility(View.VISIBLE);
        SchoolApi.pushFormDetail(taskId, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                progressBarCenter.setVisibility(View.GONE);
                int responseCode = response.code();
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // Only a body whose "result" is "success" is applied. Any other result leaves
                    // the form unconfigured with no message. Unparsable JSON or a failed body read
                    // goes to the catch and shows a toast.
                    if (jsonObject.has("result")) {
                        if (jsonObject.getString("result").equals("success")) {
                            // Parsing json
                            GetFormDetailsParam getNoticeParam = new Gson().fromJson(jsonObject.toString(), GetFormDetailsParam.class);
                            formDetails = getNoticeParam.getData();
                            bindFormDetails(getNoticeParam.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(FormActivity.this.getApplicationContext(),
                            R.string.string_something_went_wrong,
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // On a network failure the progress bar is hidden and the error is only logged;
                // the form stays unconfigured.
                progressBarCenter.setVisibility(View.GONE);
                Log.e("error", e.toString());
            }
        });
    }

    private void bindViews() {
        titleText = findViewById(R.id.tvTitle);
        remarkInput = findViewById(R.id.etRemark);
        checkboxGroupLayout = findViewById(R.id.llCheckBoxGroup);
        attachmentGroupLayout = findViewById(R.id.llAttachmentGroup);
        checkbox1 = findViewById(R.id.checkbox_text1);
        checkbox2 = findViewById(R.id.checkbox_text2);
        checkbox3 = findViewById(R.id.checkbox_text3);
        checkbox4 = findViewById(R.id.checkbox_text4);
        checkbox5 = findViewById(R.id.checkbox_text5);
        checkbox6 = findViewById(R.id.checkbox_text6);
        radioGroup = findViewById(R.id.radioGroup);
        radioButton1 = findViewById(R.id.radio_input_text1);
        radioButton2 = findViewById(R.id.radio_input_text2);
        attachmentImage = findViewById(R.id.ivAttachment);
        mediaTypeText = findViewById(R.id.tbMediaType);
        closeImage = findViewById(R.id.ivClose);
        submitButton = findViewById(R.id.btnSubmit);
        selectChoiceText = findViewById(R.id.tvSelectChoice);
        taskCompleteText = findViewById(R.id.tvTaskComplete);
        uploadFileText = findViewById(R.id.tvUpdloadFile);
        // Relies on readTaskExtras having run first; otherwise the title is set to null.
        titleText.setText(taskName);
    }


    private void setupListeners() {
        attachmentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // imageMode comes from bindFormDetails; both pickers are limited to a single file.
                if (!imageMode) {
                    openFilePickerWithSelection(1);
                } else {
                    openImagePicker(1);
                }
                // Open a file picker activity to select an attachment
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remarks are mandatory only while the remark box is shown, which happens when the
                // configuration's remark status is 1.
                if (remarkInput.getVisibility() == View.VISIBLE && remarkInput.getText().toString().isEmpty()
                ) {
                    Toast.makeText(FormActivity.this, "Please enter remarks", Toast.LENGTH_LONG).show();
                    return;
                }

                // Only the first selected path is submitted. With nothing picked, an empty path is
                // passed, which submitForm treats as no attachment.
                if (selectedFiles == null || selectedFiles.isEmpty()) {
                    submitForm(taskId, "", remarkInput.getText().toString());
                } else {
                    submitForm(taskId, selectedFiles.get(0).toString(), remarkInput.getText().toString());
                }
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void openImagePicker(int maxCount) {
        FilePickerBuilder photoPicker = FilePickerBuilder.getInstance();
        // Camera capture is offered alongside the gallery; GIFs are excluded.
        photoPicker.enableCameraSupport(true);
        photoPicker.setMaxCount(maxCount);
        photoPicker.showGifs(false);
        photoPicker.pickPhoto(FormActivity.this);
    }

    private void openFilePickerWithSelection(int maxCount) {
        FilePickerBuilder photoPicker = FilePickerBuilder.getInstance();
        photoPicker.setMaxCount(maxCount);
        // Passes the current selection so the document picker opens with it already marked.
        photoPicker.setSelectedFiles(selectedFiles);
        photoPicker.setActivityTheme(R.style.AppTheme);
        photoPicker.pickFile(FormActivity.this);
    }
    /**
     * Builds one multipart form from the task id, the remark text, each section's configured
     * status and each widget's state, all as "1" or "0" flags, then sends it with
     * SchoolApi.saveFormDetail.
     */
    private void submitForm(String taskAssignId, String attach, String remark) {

        // An empty attach gives new File(""), which does not exist, so an empty text/plain part is
        // sent under key "attachment" with an empty file name. A real path is sent under key
        // "file" with its own name and the mimeType chosen by bindFormDetails.
        File file = new File(attach);
        RequestBody requestFile = null;
        String nameAttach = "";
        String keyAttach = "";
        if (file.exists()){
            requestFile = RequestBody.create(MediaType.parse(mimeType), file);
            nameAttach = file.getName();
            keyAttach = "file";
        } else {
            requestFile = RequestBody.create(MediaType.parse("text/plain"), "");
            nameAttach = "";
            keyAttach = "attachment";
        }

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData(keyAttach, nameAttach, requestFile);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("task_assign_id", taskAssignId);

        // The remark text is always sent, even when the box is hidden; remark_status tells the
        // server whether it applies.
        int remarksStatus = formDetails.getRemark().getStatus();
        builder.addFormDataPart("remark",remark );

        if (remarksStatus == 1) {
            builder.addFormDataPart("remark_status","1" );
        } else {
            builder.addFormDataPart("remark_status","0" );
        }

        if (formDetails.getCheckbox().getStatus() == 1) {
            builder.addFormDataPart("checkbox_status","1" );
        } else {
            builder.addFormDataPart("checkbox_status","0" );
        }
        // All six checkboxes are reported from their checked state whether shown or not. For
        // example, with boxes 2 and 5 ticked, the request carries checkbox1=0, checkbox2=1,
        // checkbox3=0, checkbox4=0, checkbox5=1 and checkbox6=0.
        if (checkbox1.isChecked())  {
            builder.addFormDataPart("checkbox1","1" );
        } else {
            builder.addFormDataPart("checkbox1","0" );
        }

        if (checkbox2.isChecked())  {
            builder.addFormDataPart("checkbox2","1" );
        } else {
            builder.addFormDataPart("checkbox2","0" );
        }

        if (checkbox3.isChecked())  {
            builder.addFormDataPart("checkbox3","1" );
        } else {
            builder.addFormDataPart("checkbox3","0" );
        }

        if (checkbox4.isChecked())  {
            builder.addFormDataPart("checkbox4","1" );
        } else {
            builder.addFormDataPart("checkbox4","0" );
        }

        if (checkbox5.isChecked())  {
            builder.addFormDataPart("checkbox5","1" );
        } else {
            builder.addFormDataPart("checkbox5","0" );
        }

        if (checkbox6.isChecked())  {
            builder.addFormDataPart("checkbox6","1" );
        } else {
            builder.addFormDataPart("checkbox6","0" );
        }

        if (formDetails.getRadio_input().getStatus() == 1) {
            builder.addFormDataPart("radio_status","1" );
        } else {
            builder.addFormDataPart("radio_status","0" );
        }

        // The buttons are read only when the radio section is enabled; otherwise radio1 and radio2
        // are both sent as "0", whatever the buttons' state.
        if (formDetails.getRadio_input().getStatus() == 1 ) {
            if (radioButton1.isChecked())  {
                builder.addFormDataPart("radio1","1" );
            } else {
                builder.addFormDataPart("radio1","0" );
            }

            if (radioButton2.isChecked())  {
                builder.addFormDataPart("radio2","1" );
            } else {
                builder.addFormDataPart("radio2","0" );
            }
        } else {
            builder.addFormDataPart("radio1","0" );
            builder.addFormDataPart("radio2","0" );
        }

        if (formDetails.getFile_upload().getStatus() == 1) {
            builder.addFormDataPart("file_upload_status","1" );
        } else {
            builder.addFormDataPart("file_upload_status","0" );
        }

        // The attachment part is added last, after all the text fields.
        builder.addPart(body);
        SchoolApi.saveFormDetail(builder.build() , new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Any server response, whatever its status code or body, closes the form with
                // RESULT_OK for the activity that started it.
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // On failure only a log entry is written; the activity stays open, so the user can
                // press submit again.
                Log.e("error", e.toString());
            }
        });


    }

    /**
     * Applies the configuration to the layout. imageMode is reset first, so only the current
     * upload flags decide which picker opens.
     */
    private void bindFormDetails(GetFormDetailsParam.Data details) {
        imageMode = false;
        submitButton.setVisibility(View.VISIBLE);
        if (details.getRemark().getStatus() == 1) {
            remarkInput.setVisibility(View.VISIBLE);
        } else {
            remarkInput.setVisibility(View.GONE);
        }

        if (details.getCheckbox().getStatus() == 1) {
            selectChoiceText.setVisibility(View.VISIBLE);

            // A label of "0", compared ignoring case, marks that checkbox slot as unused and hides
            // it; any other text becomes the checkbox label.
            if (details.getCheckbox().getCheckbox_text1().equalsIgnoreCase("0")) {
                checkbox1.setVisibility(View.GONE);
            } else {
                checkbox1.setVisibility(View.VISIBLE);
                checkbox1.setText(details.getCheckbox().getCheckbox_text1());
            }

            if (details.getCheckbox().getCheckbox_text2().equalsIgnoreCase("0")) {
                checkbox2.setVisibility(View.GONE);
            } else {
                checkbox2.setVisibility(View.VISIBLE);
                checkbox2.setText(details.getCheckbox().getCheckbox_text2());
            }

            if (details.getCheckbox().getCheckbox_text3().equalsIgnoreCase("0")) {
                checkbox3.setVisibility(View.GONE);
            } else {
                checkbox3.setVisibility(View.VISIBLE);
                checkbox3.setText(details.getCheckbox().getCheckbox_text3());
            }

            if (details.getCheckbox().getCheckbox_text4().equalsIgnoreCase("0")) {
                checkbox4.setVisibility(View.GONE);
            } else {
                checkbox4.setVisibility(View.VISIBLE);
                checkbox4.setText(details.getCheckbox().getCheckbox_text4());
            }

            if (details.getCheckbox().getCheckbox_text5().equalsIgnoreCase("0")) {
                checkbox5.setVisibility(View.GONE);
            } else {
                checkbox5.setVisibility(View.VISIBLE);
                checkbox5.setText(details.getCheckbox().getCheckbox_text5());
            }

            if (details.getCheckbox().getCheckbox_text6().equalsIgnoreCase("0")) {
                checkbox6.setVisibility(View.GONE);
            } else {
                checkbox6.setVisibility(View.VISIBLE);
                checkbox6.setText(details.getCheckbox().getCheckbox_text6());
            }
            checkboxGroupLayout.setVisibility(View.VISIBLE);
        } else {
            checkboxGroupLayout.setVisibility(View.GONE);
            selectChoiceText.setVisibility(View.GONE);
        }


        // When the radio section is enabled, both buttons get their labels from the configuration;
        // when disabled, the group, both buttons and its heading are hidden.
        if (details.getRadio_input().getStatus() == 1) {
            taskCompleteText.setVisibility(View.VISIBLE);

            radioButton1.setText(details.getRadio_input().getRadio_input_text1());
            radioButton2.setText(details.getRadio_input().getRadio_input_text2());
            radioButton1.setVisibility(View.VISIBLE);
            radioButton2.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
        } else {
            radioGroup.setVisibility(View.GONE);
            radioButton1.setVisibility(View.GONE);
            radioButton2.setVisibility(View.GONE);
            taskCompleteText.setVisibility(View.GONE);
        }

        if (details.getFile_upload().getStatus() == 1) {
            uploadFileText.setVisibility(View.VISIBLE);
            mediaTypeText.setVisibility(View.VISIBLE);

            // The upload flags are checked in a fixed order, and each enabled one overwrites the
            // label and mimeType, so the last enabled flag wins. For example, with image and pdf
            // both 1, the label reads "PDF" and mimeType is application/pdf, while imageMode stays
            // true and the photo picker is used.
            if (details.getFile_upload().getAudio() == 1) {
                mediaTypeText.setText("Audio");
                mimeType = "audio/mpeg";
            }

            if (details.getFile_upload().getDocument() == 1) {
                mediaTypeText.setText("Document");
                mimeType = "application/msword";
            }

            if (details.getFile_upload().getImage() == 1) {
                imageMode = true;
                mediaTypeText.setText("Image");
                mimeType = "image/*";
            }

            if (details.getFile_upload().getPdf() == 1) {
                mediaTypeText.setText("PDF");
                mimeType = "application/pdf";
            }

            if (details.getFile_upload().getPresentation() == 1) {
                mediaTypeText.setText("PPT");
                mimeType = "application/ppt";
            }

            if (details.getFile_upload().getVideo() == 1) {
                mediaTypeText.setText("Video");
                mimeType = "video/*";
            }

            attachmentGroupLayout.setVisibility(View.VISIBLE);
            attachmentImage.setVisibility(View.VISIBLE);
        } else {
            attachmentGroupLayout.setVisibility(View.GONE);
            uploadFileText.setVisibility(View.GONE);
            mediaTypeText.setVisibility(View.GONE);
            attachmentImage.setVisibility(View.GONE);
        }
    }



    /**
     * Decodes the picked file at full size into the attachment button; a path that does not exist
     * leaves the button unchanged.
     */
    private void showImagePreview(String selectedImage) {
        File imgFile = new File(selectedImage);
        if (imgFile.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            attachmentImage.setImageBitmap(myBitmap);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A photo pick replaces the selection and previews the first image on the attachment
            // button.
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedFiles = new ArrayList<>();
                    selectedFiles.addAll(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA));
                    showImagePreview(selectedFiles.get(0).toString());
                }
                break;

            // A document pick replaces the selection but shows no preview; results with other
            // request codes are ignored.
            case FilePickerConst.REQUEST_CODE_DOC:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedFiles = new ArrayList<>();
                    selectedFiles.addAll(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS));
                }
                break;
        }

    }
}
