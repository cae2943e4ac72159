/*
 * Runs the header filter of a marks-entry screen. The user picks a company and then a class from
 * dialogs fed by data loaded over the network, and a view button swaps in the item list fragment.
 * onViewCreated starts the company load and wires the click listeners. DialogDataLoader is handed
 * this fragment as its SelectCallback, and the callback methods store company and class data in
 * fields that onClick checks before opening a dialog. Selecting a company stores its serverId,
 * clears the class choice and loads classes for that serverId, so the class dialog has nothing to
 * show until a company is picked and its classes arrive.
 */
package com.ss.schoolapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.MarksEntryActivity;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.ExamFilterBindingBase;
import com.ss.schoolapp.dialog.ClassSelectDialog;
import com.ss.schoolapp.dialog.CompanySelectDialog;
import com.ss.schoolapp.dialog.DialogDataLoader;
import com.ss.schoolapp.dialog.SelectCallback;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.model.classmodel.ClassMain;
import com.ss.schoolapp.model.company.CompanyData;
import com.ss.schoolapp.model.company.CompanyMain;
import com.ss.schoolapp.model.online_homework.StudentListOWData;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.NetworkUtils;

import java.util.ArrayList;

public class MarksEntryFragment extends Fragment implements View.OnClickListener, SelectCallback {

    private ExamFilterBindingBase binding;

    private Context context;

    /**
     * Passed to the select dialogs as the current choice; -1 means nothing has been chosen yet.
     */
    private int companyPosition = -1;
    private int classPosition = -1;
    /**
     * Server id of the chosen company. It stays 0 until onCompanySelected runs, and fetchClasses
     * sends whatever value it holds.
     */
    private int serverId;
    private CompanyMain company;
    private ClassMain classMain;
    /**
     * Filled from classMain and handed to ClassSelectDialog; onClassLoaded refills this same
     * instance in place.
     */
    private ArrayList<ClassData> classList = new ArrayList<>();

    /**
     * Requests classes for the current serverId and passes this fragment as the callback. With no
     * network it only shows a snackbar and requests nothing.
     */
    private void fetchClasses() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            DialogDataLoader.loadClassData(serverId, this);
        } else {
            AppUtils.showNoInternetSnackbar(getActivity(), binding.snackbarAnchor);
        }
    }

    /**
     * Requests companies for the logged-in user's web id read from preferences, with the same
     * network check as fetchClasses.
     */
    private void fetchCompanies() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            DialogDataLoader.loadCompanyData(UserPreferences.getUserWebId(context), this);
        } else {
            AppUtils.showNoInternetSnackbar(getActivity(), binding.snackbarAnchor);
        }
    }

    @Override
    public void onCompanyLoaded(CompanyMain companyMain) {
        // A null result leaves any earlier company data in place; while company is null, taps on
        // the company dropdown return early.
        if (companyMain != null) {
            company = companyMain;
        }
    }

    @Override
    public void onCompanySelected(CompanyData companyData, int position) {
        if (companyData != null) {
            companyPosition = position;
            binding.companyClassLayout.companyDropdown.setText(companyData.getCompanyName());
            // Picking a company replaces serverId and triggers a fresh class load, so
            // classPosition and the class text are cleared.
            serverId = companyData.getServerId();
            classPosition = -1;
            binding.companyClassLayout.classDropdown.setText("");
            fetchClasses();
        }
    }

    @Override
    public void onClassLoaded(ClassMain classMain) {
        if (classMain != null) {
            this.classMain = classMain;
            // Cleared before addAll so a new company's classes replace the previous company's
            // instead of being added to them.
            classList.clear();
            classList.addAll(this.classMain.getData());
        }
    }

    @Override
    public void onClassesSelected(ArrayList<ClassData> classes) {

    }

    @Override
    public void onClassSelected(ClassData data, int position) {
        if (data != null) {
            classPosition = position;
            binding.companyClassLayout.classDropdown.setText(data.getStandardName());
            int classId = data.getId();
        }
    }

    @Override
    public void onStudentSelected(StudentListOWData data, int position) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The company load starts as soon as the view exists. Until data has arrived, a tap on the
        // company dropdown is ignored.
        fetchCompanies();

        binding.viewButton.setOnClickListener(this);
        binding.companyClassLayout.classDropdown.setOnClickListener(this);
        binding.companyClassLayout.companyDropdown.setOnClickListener(this);

        binding.subjectDropdown.setOnClickListener(this);
        binding.yearDropdown.setOnClickListener(this);
        binding.examTypeDropdown.setOnClickListener(this);

        binding.parameterDropdown.setOnClickListener(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_marks_entry_header, container, false);
        // The host activity becomes context; fetchCompanies, called from onViewCreated after this
        // method, uses it for the network check.
        context = getActivity();
        return binding.getRoot();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {

        // The item list is added once under tag "two" and only shown on later clicks; fragment
        // "one" is hidden in either case. Only the add transaction goes on the back stack; the
        // show and hide transactions are separate commits that are not recorded there.
        if (v == binding.viewButton) {
            ItemListFragment itemListFragment = new ItemListFragment();
            // Casting getActivity() to MarksEntryActivity requires that host; under any other
            // activity this throws ClassCastException.
            if (((MarksEntryActivity) getActivity()).fragmentManager.findFragmentByTag("two") != null) {
                FragmentTransaction transaction = ((MarksEntryActivity) getActivity()).fragmentManager.beginTransaction();
                transaction.show(((MarksEntryActivity) getActivity()).fragmentManager.findFragmentByTag("two"));
                transaction.commit();
                AppLog.logInfo("2 SHOW");
            } else {
                FragmentTransaction transaction = ((MarksEntryActivity) getActivity()).fragmentManager.beginTransaction();
                transaction.add(R.id.container, itemListFragment, "two");
                transaction.addToBackStack(null);
                transaction.commit();
                AppLog.logInfo("2 ADD");
            }

            if (((MarksEntryActivity) getActivity()).fragmentManager.findFragmentByTag("one") != null) {
                FragmentTransaction transaction = ((MarksEntryActivity) getActivity()).fragmentManager.beginTransaction();
                transaction.hide(((MarksEntryActivity) getActivity()).fragmentManager.findFragmentByTag("one"));
                transaction.commit();
                AppLog.logInfo("1 HIDE");
            }

        } else if (v == binding.companyClassLayout.companyDropdown) {
            // Company data arrives asynchronously. Until it is loaded, the tap is ignored without
            // any message.
            if (company == null || company.getData() == null) {
                return;
            }
            CompanySelectDialog dialog = new CompanySelectDialog(getActivity(), company.getData(), companyPosition, this);
            dialog.show();


        } else if (v == binding.companyClassLayout.classDropdown) {
            // A null classMain means no class load has completed, so the tap is ignored. A load
            // that produced an empty classList prompts the user to choose a company instead.
            if (classMain == null) {
                return;
            }
            if (classList.size() <= 0) {
                AppUtils.showToast(getActivity(), "Please select Company.");
                return;
            }


            ClassSelectDialog dialog = new ClassSelectDialog(getActivity(), this, classList, classPosition);
            dialog.show();


        } else if (v == binding.parameterDropdown) {

        } else if (v == binding.subjectDropdown) {

        } else if (v == binding.yearDropdown) {

        } else {
            EditText edittext = binding.examTypeDropdown;
        }
    }


}
