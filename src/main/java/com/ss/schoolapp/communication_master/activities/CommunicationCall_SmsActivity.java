/*
 * Lets a user pick a company, then a class and a year from three spinners, and then lists the
 * students for that class and year in a searchable list. Companies load as soon as the screen
 * opens. Choosing a company stores its id and loads the class and year spinners. The View button
 * fetches the students using the stored class and year ids. Every request sends the username and
 * password of the user held in UserPreferences, and each network callback writes its data into the
 * shared spinner and id fields.
 */
package com.ss.schoolapp.communication_master.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.makecall.CommunicationAdapter;
import com.ss.schoolapp.api.network.ApiService;
import com.ss.schoolapp.api.network.RetrofitClient;
import com.ss.schoolapp.model.response.GetClassResponse;
import com.ss.schoolapp.api.response.classlist.ClassListResponse;
import com.ss.schoolapp.model.response.student.GetStudentListResponse;
import com.ss.schoolapp.model.response.student.StudentListItem;
import com.ss.schoolapp.api.response.year.YearListResponse;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class CommunicationCall_SmsActivity extends BaseProgressActivity implements View.OnClickListener{


    private Spinner classSpinner, yearSpinner,companySpinner;
    private ArrayList<String> classNames, yearNames, companyNames;
    /**
     * Each id list matches its names list by position, so the id for spinner position n is
     * ids.get(n). Each list is replaced together with its spinner adapter when a load succeeds.
     */
    private ArrayList<String> classIds = new ArrayList<>(), yearIds = new ArrayList<>(), companyIds = new ArrayList<>();
    /**
     * These hold the id of the last pick made at a position other than 0. They start at 0 and are
     * not cleared when a spinner goes back to position 0.
     */
    private int selectedClassId,selectedYearId,selectedCompanyId;
    private Button viewButton;
    private CommunicationAdapter adapter;
    private RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    private TextView titleView;
    private EditText searchEdit;
    /**
     * The full list from the last successful student fetch. filterItems always filters this list,
     * not the adapter's current contents, so a shorter query can bring back rows that an earlier
     * query hid.
     */
    List<StudentListItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communication_call__sms);

        initViews();
        setupListeners();
        canGoBack();
        loadCompanies();
        // The search box stays hidden until a non-empty student list arrives.
        searchEdit.setVisibility(View.GONE);

        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is treated as "nothing chosen" and is skipped. For example, position
                // 2 parses classIds.get(2) into an int, and a non-numeric id would throw
                // NumberFormatException.
                if (classSpinner.getSelectedItemPosition() != 0) {
                    selectedClassId = Integer.parseInt(classIds.get(classSpinner.getSelectedItemPosition()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (yearSpinner.getSelectedItemPosition() != 0) {
                    selectedYearId = Integer.parseInt(yearIds.get(yearSpinner.getSelectedItemPosition()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        companySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a company sets off both dependent loads. Going back to position 0
                // leaves the earlier company id and the loaded class and year lists in place.
                if (companySpinner.getSelectedItemPosition() != 0) {
                    selectedCompanyId = Integer.parseInt(companyIds.get(companySpinner.getSelectedItemPosition()));
                    loadClasses();
                    loadYears();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs after every edit, using the text as it stands.
                filterItems(editable.toString());
            }
        });
    }




    /**
     * This must run before setupListeners and before the spinner listeners in onCreate are
     * registered, because those use the fields set here.
     */
    public void initViews() {
        classSpinner = findViewById(R.id.spClass);
        yearSpinner = findViewById(R.id.spYear);
        companySpinner = findViewById(R.id.spCompany);
        viewButton = findViewById(R.id.btnView);
        recyclerView = findViewById(R.id.recycler_view);
        titleView = findViewById(R.id.toolbar_title);
        searchEdit = findViewById(R.id.edtSearch);

        titleView.setText("Commnication Master");
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created once and starts empty. Later loads and filters only swap its
        // contents through setStudents.
        adapter = new CommunicationAdapter(this);
        recyclerView.setAdapter(adapter);


    }

    public void setupListeners() {
        viewButton.setOnClickListener(this);

    }

    protected boolean canGoBack() {
        return false;
    }


    /**
     * The progress dialog shown here is dismissed on every exit path: no stored user, success,
     * error response, and network failure. The year id is sent as the session argument, and both
     * ids are sent as strings.
     */
    private void loadCommunications(int classId, int sessionId) {
        showProgressDialog();

        User currentUser = UserPreferences.getUser(this);
        if (currentUser == null) {
            dismissProgressDialog();
            return;
        }

        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<GetStudentListResponse> call = apiService.getStudentList(currentUser.getUsername(), currentUser.getPassword(), String.valueOf(classId), String.valueOf(sessionId));

        call.enqueue(new Callback<GetStudentListResponse>() {
            @Override
            public void onResponse(Call<GetStudentListResponse> call, Response<GetStudentListResponse> response) {
                if (response.isSuccessful()) {
                    dismissProgressDialog();
                    // The same list goes to the adapter and to items, so a later search filters
                    // against exactly what was loaded.
                    adapter.setStudents(response.body().getData());
                    items =  response.body().getData();
                    // An empty result hides both the list and the search box and shows a toast, so
                    // a search cannot run over nothing.
                    if (!response.body().getData().isEmpty()) {
                        recyclerView.setVisibility(View.VISIBLE);
                        searchEdit.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        searchEdit.setVisibility(View.GONE);
                        Toast.makeText(CommunicationCall_SmsActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any unsuccessful HTTP response ends up here and shows the credentials toast,
                    // whatever the status code.
                    dismissProgressDialog();
                    searchEdit.setVisibility(View.GONE);
                    Toast.makeText(CommunicationCall_SmsActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetStudentListResponse> call, Throwable t) {
                // A network failure only logs the error. The list and search box keep whatever
                // state they had before.
                dismissProgressDialog();
                Log.e("login", "onFailure" + t.getMessage());
            }
        });
    }

    /**
     * An item is kept when its first or last name contains the query, ignoring case. For example,
     * "ann" keeps "Joanna". An empty query keeps every item, because every string contains "".
     */
    void filterItems(String query) {
        List<StudentListItem> filteredList = new ArrayList<>();
        for (StudentListItem item : items) {
            if (item.getFirstName().toLowerCase().contains(query.toLowerCase()) ||
                    item.getFirstName().equals(query) ||
                    item.getLastName().toLowerCase().contains(query.toLowerCase()) ||
                    item.getLastName().equals(query)

            ) {
                filteredList.add(item);
            }
        }
        adapter.setStudents(filteredList);
    }


    /**
     * The request uses selectedCompanyId, so it only makes sense after the company listener has
     * set it. The class spinner adapter and classIds are replaced in the same callback so that
     * positions stay aligned.
     */
    private void loadClasses() {
        User currentUser = UserPreferences.getUser(this);
        if (currentUser == null) return;

        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<ClassListResponse> call = apiService.getClass(currentUser.getUsername(), currentUser.getPassword(), String.valueOf(selectedCompanyId));

        call.enqueue(new Callback<ClassListResponse>() {
            @Override
            public void onResponse(Call<ClassListResponse> call, Response<ClassListResponse> response) {
                if (response.isSuccessful()) {
                    classSpinner.setAdapter(createSpinnerAdapter(response.body().getNames()));
                    classNames = response.body().getNames();
                    classIds = response.body().getIds();
                } else {
                    Toast.makeText(CommunicationCall_SmsActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ClassListResponse> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
            }
        });
    }

    /**
     * Called once from onCreate with no progress dialog. The company spinner stays empty until
     * this response arrives.
     */
    private void loadCompanies() {
        User currentUser = UserPreferences.getUser(this);
        if (currentUser == null) return;

        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<GetClassResponse> call = apiService.getCompany(currentUser.getUsername(), currentUser.getPassword());

        call.enqueue(new Callback<GetClassResponse>() {
            @Override
            public void onResponse(Call<GetClassResponse> call, Response<GetClassResponse> response) {
                if (response.isSuccessful()) {
                    companySpinner.setAdapter(createSpinnerAdapter(response.body().getSchoolNames()));
                    companyNames = response.body().getSchoolNames();
                    companyIds = response.body().getSchoolIds();
                    Log.e("success"," :: ");


                } else {
                    Toast.makeText(CommunicationCall_SmsActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetClassResponse> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
            }
        });
    }

    /**
     * The year request takes no company id, yet it is repeated every time a company is selected.
     */
    private void loadYears() {
        User currentUser = UserPreferences.getUser(this);
        if (currentUser == null) return;

        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<YearListResponse> call = apiService.getYearList(currentUser.getUsername(), currentUser.getPassword());

        call.enqueue(new Callback<YearListResponse>() {
            @Override
            public void onResponse(Call<YearListResponse> call, Response<YearListResponse> response) {
                if (response.isSuccessful()) {
                    yearSpinner.setAdapter(createSpinnerAdapter(response.body().getNames()));
                    yearNames = response.body().getNames();
                    yearIds = response.body().getYearIds();
                } else {
                    Toast.makeText(CommunicationCall_SmsActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<YearListResponse> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnView) {
            // All three spinners must be past position 0. The class and year ids passed on are the
            // last ones stored by the spinner listeners.
            if (classSpinner.getSelectedItemPosition() != 0
                    && yearSpinner.getSelectedItemPosition() != 0
                    && companySpinner.getSelectedItemPosition() != 0) {
                loadCommunications(selectedClassId, selectedYearId);
            } else {
                Toast.makeText(this, "Please select all data", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
