/*
 * Lists message threads for the logged-in user, fetched from the server, with a search box that
 * filters the list. The param1 argument picks sourceType: 0 when it names the student dashboard
 * activity, 1 otherwise. sourceType is sent with the request and passed to the adapter.
 * onCreateView sets up the views and starts the first fetch, and the response handler appends to
 * messages, rebuilds the adapter, or shows the error layout on failure. onResume either refetches
 * when the static needsReload flag is set or copies the host MessageActivity's lastMessage into
 * the row at its position, and text typed in the options-menu search view is sent to the adapter's
 * filter.
 */
package com.ss.schoolapp.fragment.message;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.view.MenuItemCompat;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.MessageActivity;
import com.ss.schoolapp.activities.StudentDashboardActivity;
import com.ss.schoolapp.adapters.MessageAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.binding.MessageChatsBinding;
import com.ss.schoolapp.model.message.MessageData;
import com.ss.schoolapp.model.message.MessageMain;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.NetworkUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class MessageChatsFragment extends Fragment {

    /**
     * Static flag read in onResume: when set, the next resume clears the list and fetches it again from
     * the server.
     */
    public static boolean needsReload;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private Context context;
    /**
     * Shared with every MessageAdapter built in fetchMessages; onResume edits entries in place and
     * notifies the current adapter.
     */
    private ArrayList<MessageData> messages = new ArrayList<>();
    /**
     * Either 0 or 1, set in onCreate; it stays at the int default 0 when there are no arguments.
     */
    private int sourceType;
    private String sourceName;
    private MessageChatsBinding binding;
    private MessageAdapter messageAdapter;
    private SearchView searchView;


    public static MessageChatsFragment newInstance(String param1, String param2) {
        MessageChatsFragment fragment = new MessageChatsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sourceName = getArguments().getString(ARG_PARAM1, null);
            // Requires param1 in the arguments, because equals is called on it directly. A string
            // equal to StudentDashboardActivity's simple name gives 0, and any other string gives
            // 1.
            sourceType = sourceName.equals(StudentDashboardActivity.class.getSimpleName()) ? 0 : 1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_message_chats, container, false);
        context = getActivity();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // setupViews must run before fetchMessages; otherwise setupViews would hide an error
        // layout that a failed fetch had just shown.
        setupViews();
        fetchMessages();
        // Without this the fragment gets no onCreateOptionsMenu callback and the search menu never appears.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void setupViews() {
        binding.progressBinding.progressBar.setVisibility(View.GONE);
        binding.errorLayout.rootLayout.setVisibility(View.GONE);
        binding.errorLayout.noDataIcon.setVisibility(View.GONE);
        // Retry repeats the fetch. The error layout stays visible until a success response hides
        // it.
        binding.errorLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchMessages();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.messageList.setLayoutManager(layoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before fetching, so each time it is set causes a single reload. The
        // list is emptied because a fetch appends to it.
        if (needsReload) {
            needsReload = false;
            messages.clear();
            fetchMessages();
        } else {
            // The host MessageActivity supplies the row to update. When lastMessage is non-null,
            // position must index into messages and messageAdapter must already exist; for
            // example, position 2 with lastMessage "ok" sets the third row's reply text and
            // refreshes only that row.
            int position = ((MessageActivity) getActivity()).position;
            String replay = ((MessageActivity) getActivity()).lastMessage;
            if (replay != null) {
                messages.get(position).setMsgReplayText(replay);
                messageAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items already in the menu before message_menu is inflated, so the search item is
        // not doubled.
        menu.clear();
        inflater.inflate(R.menu.message_menu, menu);

        SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchItem = menu.findItem(R.id.menu_search);

        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        // Searchable info is attached only when the search service exists; the query listener
        // below is set either way.
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }

        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        searchView.setQueryHint("Search...");
        searchView.setIconifiedByDefault(true);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // messageAdapter is null until the first successful fetch, so text typed before
                // then filters nothing.
                if (messageAdapter != null) {
                    messageAdapter.filter(newText);
                }
                // Returning false leaves the default handling of the change to the SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    private void fetchMessages() {

        // Both branches hide the progress bar, so no loading indicator is shown while the request
        // runs.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // With no network the error layout, which holds the retry button, is shown and
            // nothing is requested.
            binding.progressBinding.progressBar.setVisibility(View.GONE);
        } else {
            binding.progressBinding.progressBar.setVisibility(View.GONE);
            binding.errorLayout.messageText.setText(getString(R.string.string_something_went_wrong));
            binding.errorLayout.rootLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The stored user's username and password are sent together with sourceType.
        User user = UserPreferences.getUser(context);
        SchoolApi.getMessages(user.getUsername(), user.getPassword(), sourceType, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {


                try {
                    // The whole body is read as one string. A missing body or malformed JSON ends
                    // in the catch, which shows the generic error text.
                    JSONObject object = new JSONObject(response.body().string());
                    // Only a result field equal to "success" counts as success. Any other result
                    // shows the server's message field, and a response without a result field
                    // shows the generic string.
                    if (object.has("result")) {
                        if (object.getString("result").equals("success")) {
                            binding.errorLayout.rootLayout.setVisibility(View.GONE);
                            // Gson maps the whole JSON text onto MessageMain, and its data list is
                            // what gets appended.
                            MessageMain model = new Gson().fromJson(object.toString(), MessageMain.class);
                            // Results are appended to messages, so callers clear the list first
                            // (as onResume does) to avoid duplicates; a new adapter is built on every
                            // successful fetch.
                            messages.addAll(model.getData());
                            messageAdapter = new MessageAdapter(MessageChatsFragment.this,
                                    getActivity(),
                                    messages,
                                    sourceType);
                            binding.messageList.setAdapter(messageAdapter);
                        } else {

                            // getString throws JSONException when the message field is missing;
                            // the catch then shows the generic error text instead.
                            binding.errorLayout.messageText.setText(object.getString("message"));
                            binding.errorLayout.rootLayout.setVisibility(View.VISIBLE);
                        }
                    } else {

                        binding.errorLayout.messageText.setText(getString(R.string.string_something_went_wrong));
                        binding.errorLayout.rootLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    binding.errorLayout.messageText.setText(getString(R.string.string_something_went_wrong));
                    binding.errorLayout.rootLayout.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailure(Call call, Exception e) {
                // Request failures show the generic text, and the error layout's Retry button
                // calls fetchMessages again.
                binding.errorLayout.messageText.setText(getString(R.string.string_something_went_wrong));
                binding.errorLayout.rootLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
