/*
 * Shows the message contacts kept in the local message-users table and refreshes that table from
 * the server. When the view is created, the fragment registers a ContentObserver on the
 * message-users URI. It then starts two loaders: loader 0 reads one value from the message_users
 * entry of the common URI, and loader 1 reads the rows with is_staff=true. When loader 0 returns a
 * row and the network is up, that value goes to SchoolApi.getUsers. A background task writes the
 * reply into the provider and then notifies the URI, and the observer restarts loader 1 so the
 * list is rebuilt. The search box filters whatever adapter loader 1 last built.
 */
package com.ss.schoolapp.fragment.message;

import static android.text.InputType.TYPE_CLASS_TEXT;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.StaleDataException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.StudentDashboardActivity;
import com.ss.schoolapp.adapters.MessageAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.binding.RecyclerViewBinding;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.model.message.MessageData;
import com.ss.schoolapp.model.message.MessageMain;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.NetworkUtils;
import com.ss.schoolapp.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageContactsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private String sourceName;
    /**
     * 0 when param1 names StudentDashboardActivity, otherwise 1. It keeps its default 0 when the
     * fragment has no arguments. It is sent to the server in syncMessages and passed to every
     * adapter this class builds.
     */
    private int userType;
    private Context context;
    private final String tag = LogUtils.makeLogTag(MessageContactsFragment.class);
    private MessageAdapter adapter;
    private SearchView searchView;
    /**
     * Backing list for the adapter; onLoadFinished clears and refills it from each non-empty
     * loader-1 cursor before a new adapter is built over it.
     */
    private ArrayList<MessageData> messages = new ArrayList<>();

    private RecyclerViewBinding binding;
    /**
     * Registered in onCreateView and unregistered in onDestroy, or when the view is created again.
     * It is also passed to notifyChange as the origin of the change.
     */
    private ChangeObserver observer;

    public MessageContactsFragment() {
        // Required empty public constructor
    }

    /**
     * param1 decides userType in onCreate and must be non-null whenever arguments are set. param2 is
     * stored under "param2" but is not read in this class.
     */
    public static MessageContactsFragment newInstance(String param1, String param2) {
        MessageContactsFragment fragment = new MessageContactsFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the stored username, password, userType and itemId to SchoolApi.getUsers and writes
     * the returned users into the message-users table off the main thread. A failed call, a
     * response without "result", or a result other than "success" leaves the table untouched and
     * sends no notification, so the list is not reloaded.
     */
    private void syncMessages(String itemId) {

        User user = UserPreferences.getUser(context);
        SchoolApi.getUsers(user.getUsername(), user.getPassword(), userType, itemId, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {

                // Parsing and provider writes run in doInBackground; onPostExecute then runs on
                // the main thread, where the change notification is sent.
                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    protected Boolean doInBackground(Void... voids) {

                        try {

                            // The body is read once here; a read failure or malformed JSON goes to
                            // the catch below and the task returns false.
                            JSONObject object = new JSONObject(response.body().string());

                            if(object.has("result")) {
                                if(object.getString("result").equals("success")) {
                                    // The same JSON is parsed again with Gson into MessageMain,
                                    // whose getData list supplies the rows to store.
                                    com.google.gson.Gson jsonParser = new com.google.gson.Gson();
                                    MessageMain messageMain = jsonParser.fromJson(object.toString(), MessageMain.class);
                                    int count = 0;
                                    // Only the first column of the first row is read into count.
                                    // With a null cursor or no rows, count stays 0 and the bulk
                                    // path is taken. The cursor is closed before any write.
                                    Cursor cursor = context.getContentResolver().query(ProviderContract.MessageUsersUris.CONTENT_URI, null, null, null, null);
                                    if(cursor != null && cursor.moveToFirst()) {
                                        count = cursor.getInt(0);
                                    }
                                    if(cursor != null) {
                                        cursor.close();
                                    }

                                    LogUtils.log(tag, "count : " + count);

                                    // Empty table: insert everything at once, otherwise insert row by row
                                    if(count == 0) {
                                        List<MessageData> messageDataList = messageMain.getData();
                                        ContentValues[] contentValues = new ContentValues[messageDataList.size()];
                                        int i = 0;
                                        for(MessageData data : messageDataList) {
                                            ContentValues cv = new ContentValues();
                                            cv.put("user_group_id", data.getUserGroupId());
                                            // A zero id is written as NULL rather than 0. For
                                            // example, studentId 0 and staffId 17 store student_id
                                            // NULL and staff_id 17.
                                            if(data.getStudentId() == 0) {
                                                cv.putNull("student_id");
                                            } else {
                                                cv.put("student_id", data.getStudentId());
                                            }
                                            if (data.getStatffId() == 0) {
                                                cv.putNull("staff_id");
                                            } else {
                                                cv.put("staff_id", data.getStatffId());
                                            }
                                            cv.put("class_id", data.getClassId());
                                            cv.put("company_id", data.getCompanyId());
                                            cv.put("class_name", data.getClassName());
                                            cv.put("company_name", data.getCompanyName());
                                            cv.put("name", data.getName());
                                            cv.put("date", data.getDate());
                                            cv.put("image", data.getImage());
                                            cv.put("status", data.getStatus());
                                            cv.put("created_at", data.getCreatedAt());
                                            cv.put("updated_at", data.getUpdatedAt());
                                            contentValues[i] = cv;
                                            i++;
                                        }
                                        // One bulkInsert for the whole list; an empty data list
                                        // gives an empty array and the task still returns true.
                                        context.getContentResolver().bulkInsert(ProviderContract.MessageUsersUris.CONTENT_URI, contentValues);
                                        return true;
                                    } else {
                                        // Each row is inserted through an item URI that carries
                                        // one id and, as column_name, the column that id belongs
                                        // to.
                                        for(MessageData data : messageMain.getData()) {

                                            String column;
                                            if(data.getStudentId() == 0) {
                                                column = "staff_id";
                                            } else {
                                                column = "student_id";
                                            }

                                            // Student id wins when it is non-zero. For example,
                                            // studentId 0 and staffId 17 give item "17" with
                                            // column_name=staff_id, while studentId 5 gives item
                                            // "5" with column_name=student_id even when a staff id
                                            // is also set.
                                            int data_id = data.getStudentId() == 0 ? data.getStatffId() : data.getStudentId();
                                            Uri uri = ProviderContract.MessageUsersUris.buildItemUri(Integer.toString(data_id))
                                                    .buildUpon()
                                                    .appendQueryParameter("column_name", column)
                                                    .build();
                                            ContentValues cv = new ContentValues();
                                            cv.put("user_group_id", data.getUserGroupId());
                                            if(data.getStudentId() == 0) {
                                                cv.putNull("student_id");
                                            } else {
                                                cv.put("student_id", data.getStudentId());
                                            }
                                            if (data.getStatffId() == 0) {
                                                cv.putNull("staff_id");
                                            } else {
                                                cv.put("staff_id", data.getStatffId());
                                            }
                                            cv.put("class_id", data.getClassId());
                                            cv.put("company_id", data.getCompanyId());
                                            cv.put("class_name", data.getClassName());
                                            cv.put("company_name", data.getCompanyName());
                                            cv.put("name", data.getName());
                                            cv.put("date", data.getDate());
                                            cv.put("image", data.getImage());
                                            cv.put("status", data.getStatus());
                                            cv.put("created_at", data.getCreatedAt());
                                            cv.put("updated_at", data.getUpdatedAt());
                                            context.getContentResolver().insert(uri, cv);
                                        }
                                        return true;
                                    }
                                }
                            }
                        } catch (JSONException | IOException ignored) {
                            ignored.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    protected void onPostExecute(Boolean aBoolean) {
                        super.onPostExecute(aBoolean);
                        // getActivity is null once the fragment is detached, and then no
                        // notification is sent. Passing observer marks it as the origin; because
                        // it delivers self notifications it still gets the change, as do the other
                        // observers of the URI.
                        if(aBoolean && getActivity() != null) {
                            getActivity().getContentResolver().notifyChange(ProviderContract.MessageUsersUris.CONTENT_URI, observer);
                        }
                    }
                }.execute();
            }

            // A failed request is ignored: no retry and no notification, so the list keeps the
            // rows already stored.
            @Override
            public void onFailure(Call call, Exception exception) {

            }
        });
    }

    /**
     * Uses restartLoader rather than initLoader, so loader 1 in the activity's loader manager is
     * queried afresh each time the view is created, and any earlier loader 1 is dropped.
     */
    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        getActivity().getSupportLoaderManager().restartLoader(1, null, this);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        // Loader 0 triggers the server sync, the other loader fills the list
        if(loader.getId() == 0) {
            // A sync happens only when loader 0 has a row and the network is available; otherwise
            // just the local rows are shown.
            if(cursor != null && cursor.moveToFirst()) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    try {
                        // A null first column becomes an empty itemId. A StaleDataException from a
                        // closed cursor only skips this sync.
                        String itemId = cursor.getString(0) != null ? cursor.getString(0) : "";
                        syncMessages(itemId);
                    } catch (StaleDataException ignored) {
                        ignored.printStackTrace();
                    }
                }
            }
        } else {
            // A null or empty cursor keeps the previous list and adapter. Otherwise the list is
            // refilled and a new adapter replaces the old one.
            if(cursor != null && cursor.moveToFirst()) {
                messages.clear();
                do {
                    messages.add(MessageData.fromCursor(cursor));
                } while (cursor.moveToNext());
                adapter = new MessageAdapter(MessageContactsFragment.this, getActivity(), messages, userType);
                binding.recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Reloads the list when the message-users URI or one of its descendants changes. Its callbacks
     * run on the Handler passed in onCreateView.
     */
    class ChangeObserver extends ContentObserver {

        @Override
        public boolean deliverSelfNotifications() {
            // True so the notifyChange in syncMessages, which names this observer as the origin,
            // still reaches onChange.
            return true;
        }

        public ChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            LogUtils.log(tag, "onChange : " + selfChange);
            // Destroying before restarting discards the old loader and its cursor, so loader 1
            // queries again from scratch.
            getActivity().getSupportLoaderManager().destroyLoader(1);
            getActivity().getSupportLoaderManager().restartLoader(1, null, MessageContactsFragment.this);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // The framework's two-argument onChange forwards to onChange(boolean), so this logs
            // the URI and then restarts loader 1 through the method above.
            super.onChange(selfChange, uri);
            LogUtils.log(tag, "onChange : " + uri.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sourceName = getArguments().getString("param1", null);
            // Without arguments this block is skipped and userType keeps 0, the same value as the
            // student dashboard case.
            if(sourceName.equals(StudentDashboardActivity.class.getSimpleName())) {
                userType = 0;
            } else {
                userType = 1;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is cleared first so only message_menu's items remain, whatever the activity
        // added.
        menu.clear();
        inflater.inflate(R.menu.message_menu, menu);
        SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        searchView.setInputType(TYPE_CLASS_TEXT);
        searchView.setQueryHint("Search...");
        searchView.setIconifiedByDefault(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                if(adapter != null) {
                    adapter.filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_contacts, container, false);
        View v = binding.getRoot();
        // context is set here and not in onCreate, so the methods that use it depend on this view having
        // been created.
        context = getActivity();
        StrictMode.ThreadPolicy policy =
                new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Handler handler = new Handler();
        // If onCreateView runs again on the same instance, the previous observer is removed here
        // so it is not left registered alongside the new one.
        if(observer != null) {
            getActivity().getContentResolver().unregisterContentObserver(observer);
        }
        observer = new ChangeObserver(handler);
        getActivity().getContentResolver().registerContentObserver(ProviderContract.MessageUsersUris.CONTENT_URI, true, observer);
        // Loader 0 uses initLoader, so a loader already held by the activity's manager is reused
        // and may deliver its last cursor again, which starts another sync.
        getActivity().getSupportLoaderManager().initLoader(0, null, this);
        setupRecyclerView();
        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(observer != null) {
            getActivity().getContentResolver().unregisterContentObserver(observer);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Id 0 reads the common URI with tables=message_users, of which onLoadFinished uses only
        // column 0 of the first row. Any other id reads the message-users rows with is_staff=true.
        if(id == 0) {
            String tableName = "message_users";
            Uri uri = ProviderContract.CommonUris.CONTENT_URI.buildUpon().appendQueryParameter("tables", tableName).build();
            return new CursorLoader(context, uri, null, null, null, null);
        } else {
            Uri uri = ProviderContract.MessageUsersUris.CONTENT_URI.buildUpon().appendQueryParameter("is_staff", "true").build();
            return new CursorLoader(context, uri, null, null, null, null);
        }
    }
}
