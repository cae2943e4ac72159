/*
 * Builds a screen for adding classwork or homework to a section and lists the existing items below
 * the form. onCreate reads the section id, optional JSON of existing work and the "cw"/"hw" type
 * from the arguments, then onCreateView binds the layout and calls setupViews, which wires the
 * subject picker, the homework verification controls and the list adapter. For homework it also
 * fetches the staff list, which feeds the multi-choice verifier dialog in onClick. On submit, the
 * form is checked and sent through SchoolApi.addHwCw. On success the new item goes to the top of
 * the shared list and the form is reset.
 */
package com.ss.schoolapp.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.AddHwCwActivity;
import com.ss.schoolapp.adapters.HwCwAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.ChoiceFormBindingBase;
import com.ss.schoolapp.model.hwcw.HwCw;
import com.ss.schoolapp.model.staff.Staff;
import com.ss.schoolapp.model.staff.StaffMain;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * The hosting activity must be an AddHwCwActivity, because onCreateView casts to it to read
 * classId.
 */
public class AddCwHwFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String sectionId;
    /**
     * Copied from the hosting activity in onCreateView, not from the fragment arguments.
     */
    private int classId;
    /**
     * "cw" selects classwork; submitWork and setupViews treat any other value as homework, though
     * the online-homework controls appear only for exactly "hw".
     */
    private String workType;
    /**
     * Ids of the staff checked in the verifier dialog, parsed to int from Staff.getId; emptied
     * whenever the form is reset or "yes" is chosen again.
     */
    private ArrayList<Integer> selectedStaffIds;
    /**
     * Display names kept in the same order as staffList, so a dialog index maps to the same Staff
     * in both lists.
     */
    private ArrayList<CharSequence> staffNames;
    /**
     * Built in the same order as subjectsArray, so the index picked in the subject dialog also
     * indexes subjectsArray; stays null when the existing-work JSON has no "subject" array.
     */
    private String[] subjectNames = null;
    private JSONObject existingWorkJson;
    private JSONArray subjectsArray;
    private Context context;
    /**
     * 0 means no subject is chosen; the submit button rejects that value and a successful submit
     * resets it to 0.
     */
    private int subjectId;
    private ArrayList<Staff> staffList;
    private ChoiceFormBindingBase binding;
    /**
     * The same list instance is handed to HwCwAdapter, so adding to it and calling
     * notifyDataSetChanged is how the list view updates.
     */
    private ArrayList<HwCw.Data> workItems = new ArrayList<>();
    private HwCwAdapter adapter;
    /**
     * Empty unless online homework with verification is chosen; then it holds "image", "video",
     * "textbox" or "document" and is sent with the request.
     */
    private String attachmentType = "";

    /**
     * Turns a position in the subject dialog into subjectId; setupViews implements it by reading
     * the "id" of that entry in subjectsArray.
     */
    interface SubjectSelectListener {
        void onSubjectSelected(int subjectPosition);
    }

    public AddCwHwFragment() {
        // Required empty public constructor
    }

    /**
     * Shows a progress dialog, collects the form values and posts them; the callback closes the
     * dialog in both the response and failure paths.
     */
    private void submitWork() {
        final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText("Adding...");
        pDialog.setContentText("");
        pDialog.show();

        User user = UserPreferences.getUser(context);

        String workTypeStr;

        if (workType.equals("cw"))
            workTypeStr = "cw";
        else
            workTypeStr = "hw";

        String workStr = binding.workTextInputLayout.getText().toString();

        // Values sent when verification is off: "no" plus empty date and verifier strings.
        String isVerificationIncluded = "no";
        String verificationDate = "";
        String verifiersId = "";

        if (binding.addCwHwYesRadioButton.isChecked()) {
            isVerificationIncluded = "yes";

            // The tag holds the year-first form of the chosen date, set by the radio listener or
            // the date picker, not the day-first text shown to the user.
            verificationDate = (String) binding.addCwHwDueDateEditText.getTag();

            // Produces a JSON array string such as [{"staff_id":3},{"staff_id":7}] for selected
            // ids 3 and 7.
            JSONArray verifiersIds = new JSONArray();
            try {
                for (int i : selectedStaffIds) {
                    JSONObject staffName = new JSONObject();
                    staffName.put("staff_id", i);
                    verifiersIds.put(staffName);
                }
                verifiersId = verifiersIds.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        SchoolApi.addHwCw(user.getUsername(), user.getPassword(), sectionId, classId, subjectId, workTypeStr, workStr, isVerificationIncluded, verificationDate, verifiersId, attachmentType, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                pDialog.dismiss();
                // Default message, replaced by the server message when the result is not
                // "success".
                String error_msg = getString(R.string.string_something_went_wrong);
                try {
                    String responseStr = response.body().string();
                    JSONObject responseJson = new JSONObject(responseStr);
                    // Only a "result" of "success" adds the item; any other value shows the
                    // server's "message".
                    if (responseJson.getString("result").equals("success")) {
                        AppUtils.showToast(getActivity(), responseJson.getString("message"));

                        // The new row is built from the returned id and the current form text
                        // instead of reloading the list; the form must not be cleared before this
                        // point.
                        HwCw.Data data = new HwCw.Data();
                        data.setId(responseJson.getInt("id"));
                        data.setSubjectName(binding.editText.getText().toString());

                        if (workType.equals("cw"))
                            data.setClasswork(binding.workTextInputLayout.getText().toString());
                        else
                            data.setHomework(binding.workTextInputLayout.getText().toString());

                        // Both branches place the new item first, so the latest submission shows
                        // at the top.
                        if (workItems.size() > 0)
                            workItems.add(0, data);
                        else
                            workItems.add(data);


                        adapter.notifyDataSetChanged();

                        // Resets the form for the next entry: text, subject, verifiers and the
                        // "no" option; checking "no" fires the radio listener, which hides the
                        // verification fields and clears attachmentType.
                        binding.workTextInputLayout.setText("");
                        binding.editText.setText("");
                        subjectId = 0;

                        selectedStaffIds.clear();
                        binding.staffDropdown.setText("");
                        binding.addCwHwNoRadioButton.setChecked(true);

                    } else {
                        error_msg = responseJson.getString("message");
                        AppUtils.showToast(getActivity(), error_msg);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    AppUtils.showToast(getActivity(), error_msg);
                }
            }

            @Override
            public void onFailure(Call call, Exception ex) {
                pDialog.dismiss();
                AppUtils.showToast(getActivity(), getString(R.string.string_something_went_wrong));
            }
        });
    }

    /**
     * Checks connectivity first and shows a snackbar instead of making the request when offline.
     */
    private void submitWorkIfOnline() {
        if (NetworkUtils.isNetworkAvailable(context))
            submitWork();
        else
            AppUtils.showNoInternetSnackbar(getActivity(), binding.parentLayout);
    }

    /**
     * Clears both lists before fetching so repeated calls do not append duplicates; the two lists
     * are filled together to keep their indices aligned.
     */
    private void loadStaff() {
        staffList.clear();
        staffNames.clear();
        User user = UserPreferences.getUser(getActivity());
        SchoolApi.fetchStaffList(user.getUsername(), user.getPassword(), new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String responseStr = response.body().string();
                    JSONObject responseJson = new JSONObject(responseStr);
                    Gson jsonParser = new Gson();
                    StaffMain staffMainJson = jsonParser.fromJson(responseJson.toString(), StaffMain.class);
                    if (staffMainJson != null) {
                        // Names are built only from the newly added staff, so staffNames[i]
                        // matches staffList[i].
                        staffList.addAll(staffMainJson.getStaffList());
                        for (Staff staff : staffList) {
                            staffNames.add(staff.getFirstName() + " " + staff.getLastName());
                        }
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Exception ex) {

            }
        });
    }

    /**
     * Creates a new instance of this fragment with the given arguments.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @param param3 Parameter 3.
     * @return A new instance of fragment AddCwHwFragment.
     */
    public static AddCwHwFragment newInstance(String param1, String param2, String param3) {
        AddCwHwFragment fragment = new AddCwHwFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        // Stores the arguments; onCreate reads them back: param1 is the section id, param2 is optional
        // JSON of existing work, param3 is "cw" or "hw".
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs binding, context, workType, sectionId, classId and the lists already set, which
     * onCreate and onCreateView provide before calling it.
     */
    private void setupViews() {


        // Below Lollipop the button gets a selector drawable as its background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding.submitButton.setBackgroundResource(R.drawable.button_selector_dark);
        }

        // The staff list, verification controls and dropdown are only wired for homework.
        if (workType.equals("hw")) {

            binding.onlineHwParentView.setVisibility(View.VISIBLE);

            if (NetworkUtils.isNetworkAvailable(context))
                loadStaff();
            else
                AppUtils.showNoInternetSnackbar(getActivity(), binding.parentLayout);


            // Tints the down-arrow drawable with the accent color and places it at the end of the
            // dropdown field.
            Drawable arrowDown = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down_24dp);
            int color = ContextCompat.getColor(context, R.color.colorAccent);
            arrowDown.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            binding.staffDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);

            int color_ = ContextCompat.getColor(context, R.color.colorWhite);
            AppUtils.setRoundedBackground(binding.staffDropdown, color_, color_, 0, 3, false);

            binding.staffDropdown.setOnClickListener(this);

            binding.onlineHwRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Cleared on every change so switching to "no" leaves no stale attachment
                    // type.
                    attachmentType = "";
                    // "Yes" resets earlier verifier choices and shows the due date, dropdown and
                    // response-type controls with today as the starting date.
                    if (checkedId == R.id.add_cw_hw_yes_radio_button) {
                        selectedStaffIds.clear();
                        binding.staffDropdown.setText("");
                        binding.staffDropdown.setVisibility(View.VISIBLE);
                        binding.onlineHwResponseTypeTitle.setVisibility(View.VISIBLE);
                        binding.onlineHwResponseTypeRadioGroup.setVisibility(View.VISIBLE);
                        // Captured once when "yes" is chosen; the date picker always opens on this
                        // date, not on a date picked earlier.
                        final Calendar calendar = Calendar.getInstance();
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.addCwHwDueDateEditText.setVisibility(View.VISIBLE);

                        // Text is day-month-year and the tag is year-month-day, with only the
                        // month zero-padded: for day 5 and month index 2, the text is 5-03
                        // followed by the year and the tag is the year followed by -03-5.
                        binding.addCwHwDueDateEditText.setText(calendar.get(Calendar.DAY_OF_MONTH) + "-" + ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" : "") + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.YEAR));
                        binding.addCwHwDueDateEditText.setTag(calendar.get(Calendar.YEAR) + "-" + ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" : "") + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
                        binding.addCwHwDueDateEditText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker v, int year, int month, int dayOfMonth) {
                                        binding.addCwHwDueDateEditText.setText(dayOfMonth + "-" + (((month + 1) < 10) ? "0" : "") + (month + 1) + "-" + year);
                                        binding.addCwHwDueDateEditText.setTag(year + "-" + (((month + 1) < 10) ? "0" : "") + (month + 1) + "-" + dayOfMonth);
                                    }
                                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                                // Sets the minimum one second before now so today stays selectable
                                // while earlier days are blocked.
                                datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                                datePicker.show();
                            }
                        });
                        // The response-type listener is attached only after this call, so it does
                        // not fire here and attachmentType is set by hand on the next line.
                        binding.onlineHwResponseTypeRadioGroup.check(R.id.add_cw_hw_type_image_radio_button);
                        attachmentType = "image";

                        binding.onlineHwResponseTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch (checkedId) {
                                    case R.id.add_cw_hw_type_image_radio_button:
                                        attachmentType = "image";
                                        break;
                                    case R.id.add_cw_hw_type_video_radio_button:
                                        attachmentType = "video";
                                        break;
                                    case R.id.add_cw_hw_type_textbox_radio_button:
                                        attachmentType = "textbox";
                                        break;
                                    case R.id.add_cw_hw_type_document_radio_button:
                                        attachmentType = "document";
                                        break;
                                }
                            }
                        });
                    } else {
                        // "No" clears the date text and tag and hides every verification control.
                        attachmentType = "";

                        binding.addCwHwDueDateEditText.setText("");
                        binding.addCwHwDueDateEditText.setTag(null);
                        binding.titleText.setVisibility(View.GONE);
                        binding.addCwHwDueDateEditText.setVisibility(View.GONE);
                        binding.staffDropdown.setVisibility(View.GONE);
                        binding.onlineHwResponseTypeTitle.setVisibility(View.GONE);
                        binding.onlineHwResponseTypeRadioGroup.setVisibility(View.GONE);
                    }
                }
            });
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Shares workItems with the adapter; workType, sectionId and classId are passed as they
        // stand.
        adapter = new HwCwAdapter(getActivity(), workItems, workType, sectionId, classId);
        binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Existing work is optional; any JSONException stops parsing, and items already added stay
        // in the list.
        if (existingWorkJson != null) {
            try {
                if (existingWorkJson.has("subject")) {
                    subjectsArray = existingWorkJson.getJSONArray("subject");
                    subjectNames = new String[subjectsArray.length()];
                    for (int i = 0; i < subjectsArray.length(); i++) {
                        subjectNames[i] = subjectsArray.getJSONObject(i).getString("subject_name");
                    }
                }

                JSONArray workArray = null;

                // Reads the "classwork" or "homework" array to match the work type; a missing key
                // leaves the list empty.
                if (workType.equals("cw")) {
                    if (existingWorkJson.has("classwork"))
                        workArray = existingWorkJson.getJSONArray("classwork");
                } else {
                    if (existingWorkJson.has("homework"))
                        workArray = existingWorkJson.getJSONArray("homework");
                }

                if (workArray != null) {
                    AppLog.logInfo("Work : " + workArray.toString());
                    for (int i = 0; i < workArray.length(); i++) {
                        JSONObject workItemJson = workArray.getJSONObject(i);
                        Gson jParser = new Gson();
                        // Each item is mapped onto HwCw.Data with Gson from its JSON text.
                        HwCw.Data data = jParser.fromJson(workItemJson.toString(), HwCw.Data.class);
                        workItems.add(data);
                    }
                    AppLog.logInfo("Work Size : " + workItems.size());
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (workType.equals("hw"))
            binding.workTextInputLayout.setHint("Enter HomeWork.");
        else
            binding.workTextInputLayout.setHint("Enter ClassWork.");

        // White fill with a dark grey border of width 1 and radius 5 for the subject field and the
        // work text field.
        AppUtils.setRoundedBackground(binding.editText, 0xffffffff, 0xff444444, 1, 5, false);
        AppUtils.setRoundedBackground(binding.workTextInputLayout, 0xffffffff, 0xff444444, 1, 5, false);

        // Turns the dialog position into subjectId; relies on subjectsArray and subjectNames
        // sharing order.
        final SubjectSelectListener listener = new SubjectSelectListener() {
            @Override
            public void onSubjectSelected(int subjectPosition) {
                try {
                    JSONObject subjectJson = subjectsArray.getJSONObject(subjectPosition);
                    subjectId = subjectJson.getInt("id");
                    AppLog.logInfo("Subject id : " + subjectId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        binding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Select Subject");
                // The dialog lists subjectNames; tapping an entry shows the name and records the
                // matching subject id.
                builder.setItems(subjectNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        binding.editText.setText(subjectNames[i]);
                        listener.onSubjectSelected(i);
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks in order: subject chosen, work text present, then for homework with "yes"
                // checked, at least one verifier; the first failing check stops the submit.
                if (subjectId == 0) {
                    AppUtils.showCenteredToast(getActivity(), "Please select Subject.");
                    return;
                } else if (binding.workTextInputLayout.getText().toString().isEmpty()) {
                    String workHint = workType.equals("cw") ? "ClassWork" : "HomeWork";
                    binding.workTextInputLayout.setError("Please enter " + workHint);
                    binding.workTextInputLayout.requestFocus();
                    return;
                } else {
                    if (workType.equals("hw")) {
                        if (binding.addCwHwYesRadioButton.isChecked() && selectedStaffIds.size() == 0) {
                            AppUtils.showCenteredToast(getActivity(), "Please select verifier.");
                            return;
                        }
                    }
                }
                // Hides the keyboard, then submits only if the device is online.
                AppUtils.hideKeyboard(v, getActivity());
                submitWorkIfOnline();
                AppUtils.flagOne = true;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sectionId = getArguments().getString(ARG_PARAM1);
            // Invalid JSON is logged and leaves existingWorkJson null, so no existing items are
            // shown.
            String existWorkStr = getArguments().getString(ARG_PARAM2, null);
            if (existWorkStr != null) {
                try {
                    existingWorkJson = new JSONObject(existWorkStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            workType = getArguments().getString(ARG_PARAM3);
        }

        // Created here, before onCreateView runs setupViews, so loadStaff and the dialogs always
        // find non-null lists.
        staffList = new ArrayList<>();
        staffNames = new ArrayList<>();
        selectedStaffIds = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.staff_dropdown:

                boolean[] checkedItems = new boolean[staffList.size()];
                // fill checkedItems from the selected staff ids
                for (int i = 0; i < staffList.size(); i++) {
                    // Staff ids are strings and are parsed to int to match the stored ids.
                    checkedItems[i] = selectedStaffIds.contains(Integer.parseInt(staffList.get(i).getId()));
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMultiChoiceItems(staffNames.toArray(new CharSequence[staffNames.size()]),
                        checkedItems, new DialogInterface.OnMultiChoiceClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                // The dialog position indexes staffList because the names were
                                // added in the same order.
                                int staffId = Integer.parseInt(staffList.get(which).getId());

                                if (isChecked) {
                                    selectedStaffIds.add(staffId);
                                } else if (selectedStaffIds.contains(staffId)) {
                                    // The cast makes remove work by value: for staffId 5 without
                                    // it, the element at index 5 would be removed instead.
                                    selectedStaffIds.remove((Integer) staffId);
                                }
                            }
                        });

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Joins the chosen names in staffList order, not in the order they were
                        // picked.
                        if (selectedStaffIds.size() > 0) {
                            StringBuilder staff = new StringBuilder();
                            for (int i = 0; i < staffList.size(); i++) {
                                if (selectedStaffIds.contains(Integer.parseInt(staffList.get(i).getId()))) {
                                    staff.append(staffList.get(i).getFirstName() + " " + staffList.get(i).getLastName() + ", ");
                                }
                            }

                            // Strips the trailing ", ": "Ann Lee, Raj Das, " becomes "Ann Lee, Raj
                            // Das".
                            staff.replace(staff.length() - 2, staff.length(), "");
                            binding.staffDropdown.setText(staff);

                        } else {
                            binding.staffDropdown.setText("");
                        }
                    }
                });

                // Cancel closes the dialog but keeps any ticks made while it was open, since the
                // checkbox listener updates selectedStaffIds at once.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //do nothing
                    }
                });

                builder.show();

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // binding and context must be set before setupViews, which uses both.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_cw_hw, container, false);

        context = getActivity();

        // classId has to be read before setupViews, which passes it to the adapter and later to
        // the request.
        classId = ((AddHwCwActivity) getActivity()).classId;
        setupViews();
        View root = binding.getRoot();
        return root;
    }
}
