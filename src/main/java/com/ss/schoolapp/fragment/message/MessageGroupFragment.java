/*
 * Shows the message users stored with is_student=true in a searchable list, read only from the
 * local provider. One CursorLoader, id 2 in the fragment's own loader manager, feeds
 * onLoadFinished, which rebuilds the list and its adapter, and the search box filters that
 * adapter. No server sync is started and no observer is registered here, so new rows appear only
 * when the loader itself delivers a new cursor.
 */
package com.ss.schoolapp.fragment.message;

import static android.text.InputType.TYPE_CLASS_TEXT;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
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
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.RecyclerViewBinding;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.model.message.MessageData;
import com.ss.schoolapp.utils.LogUtils;

import java.util.ArrayList;

public class MessageGroupFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private String sourceName;
    /**
     * 0 when param1 names StudentDashboardActivity, otherwise 1; it also stays 0 when there are no
     * arguments. It is passed to each new adapter.
     */
    private int userType;
    /**
     * Set in onCreateView and used by the loader and the options menu, so both depend on the view
     * having been created.
     */
    private Context context;
    private final String tag = LogUtils.makeLogTag(MessageGroupFragment.class);
    private MessageAdapter adapter;
    private SearchView searchView;
    /**
     * Cleared and refilled by onLoadFinished, then handed to each new adapter.
     */
    private ArrayList<MessageData> messages = new ArrayList<>();

    private RecyclerViewBinding binding;

    public MessageGroupFragment() {
        // Required empty public constructor
    }

    /**
     * param1 decides userType in onCreate and must be non-null whenever arguments are set.
     */
    public static MessageGroupFragment newInstance(String param1, String param2) {
        MessageGroupFragment fragment = new MessageGroupFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * initLoader on the fragment's own LoaderManager means a recreated view reuses the existing
     * loader and may receive its last cursor again instead of running a new query.
     */
    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Loader 2 is the only loader here, and onCreateLoader returns the same query for any id.
        LoaderManager.getInstance(this).initLoader(2, null, this);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * The lifecycle overrides in this class only log the event after calling through to the
     * superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppLog.logInfo("ONPAUSE");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logInfo("ONRESUME");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        // A null or empty cursor leaves the previous list and adapter as they are. Otherwise each
        // row becomes a MessageData, and a new adapter replaces the old one.
        if(cursor != null && cursor.moveToFirst()) {
            LogUtils.log(tag, "cursor count : " + cursor.getCount());
            messages.clear();
            do {
                messages.add(MessageData.fromCursor(cursor));
            } while (cursor.moveToNext());
            adapter = new MessageAdapter(MessageGroupFragment.this, getActivity(), messages, userType);
            binding.recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.logInfo("ONSTART");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.logInfo("ONSTOP");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sourceName = getArguments().getString("param1", null);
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
        // Clearing first leaves only the items of message_menu in the menu.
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

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_group, container, false);
        View v = binding.getRoot();
        context = getActivity();
        StrictMode.ThreadPolicy policy =
                new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setupRecyclerView();
        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        LogUtils.log(tag, "cursor id : " + id);
        Uri uri = ProviderContract.MessageUsersUris.CONTENT_URI.buildUpon().appendQueryParameter("is_student", "true").build();
        return new CursorLoader(context, uri, null, null, null, null);
    }
}
