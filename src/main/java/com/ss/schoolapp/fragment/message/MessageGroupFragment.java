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
import androidx.databinding.e_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import b.g.l.g_2;
import b.l.a.a_2.a_3;
import b.l.b.b_2;
import b.l.b.c_2;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.StudentDashboardActivity;
import com.ss.schoolapp.adapters.MessageAdapter;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.RecyclerViewBinding2;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.model.message.MessageData;
import com.ss.schoolapp.utils.LogUtils;

import java.util.ArrayList;

/**
 * Fragment that lists group message contacts from the provider using a single loader with id 2.
 */
public class MessageGroupFragment extends Fragment implements a_3<Cursor> {

    private String sourceName;
    private int userType;
    private Context context;
    private final String tag = LogUtils.makeLogTag(MessageGroupFragment.class);
    private MessageAdapter adapter;
    private SearchView searchView;
    private ArrayList<MessageData> messages = new ArrayList<>();

    private RecyclerViewBinding2 binding;

    public MessageGroupFragment() {
        // Required empty public constructor
    }

    /**
     * param1 decides userType in o0 and must be non-null whenever arguments are set.
     */
    public static MessageGroupFragment newInstance(String param1, String param2) {
        MessageGroupFragment fragment = new MessageGroupFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.u1(args);
        return fragment;
    }

    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Loader 2 is the only loader here, and z returns the same query for any id.
        m().M().e(2, null, this);
    }

    @Override
    public void E(c_2<Cursor> loader) {

    }

    @Override
    public void E0() {
        super.E0();
        AppLog.logInfo("ONPAUSE");
    }

    @Override
    public void J0() {
        super.J0();
        AppLog.logInfo("ONRESUME");
    }

    @Override
    public void v(c_2<Cursor> loader, Cursor cursor) {

        // An empty or null cursor leaves the previous list and adapter in place.
        if(cursor != null && cursor.moveToFirst()) {
            LogUtils.log(tag, "cursor count : " + cursor.getCount());
            // The list is cleared before refilling so that a reload does not duplicate rows.
            messages.clear();
            do {
                messages.add(MessageData.fromCursor(cursor));
            } while (cursor.moveToNext());
            cursor.close();
            adapter = new MessageAdapter(MessageGroupFragment.this, m(), messages, userType);
            binding.recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void L0() {
        super.L0();
        AppLog.logInfo("ONSTART");
    }

    @Override
    public void M0() {
        super.M0();
        AppLog.logInfo("ONSTOP");
    }

    @Override
    public void o0(Bundle savedInstanceState) {
        super.o0(savedInstanceState);
        if (s() != null) {
            sourceName = s().getString("param1", null);
            // userType is 0 when the fragment was opened from StudentDashboardActivity, otherwise
            // 1.
            if(sourceName.equals(StudentDashboardActivity.class.getSimpleName())) {
                userType = 0;
            } else {
                userType = 1;
            }
        }
    }

    @Override
    public void r0(Menu menu, MenuInflater inflater) {
        super.r0(menu, inflater);
        // The menu is cleared first so this fragment's items replace any already there.
        menu.clear();
        inflater.inflate(R.menu.message_menu, menu);
        SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) g_2.a(menu.findItem(R.id.menu_search));
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(m().getComponentName()));
        }
        searchView.setInputType(TYPE_CLASS_TEXT);
        searchView.setQueryHint("Search...");
        searchView.setIconifiedByDefault(true);
        searchView.setOnQueryTextListener(new SearchView.m() {
            @Override
            public boolean a(String query) {
                // No adapter exists before the first non-empty load, so early queries are ignored.
                if(adapter != null) {
                    adapter.filter(query);
                }
                return false;
            }

            @Override
            public boolean b(String query) {
                return false;
            }
        });
    }

    @Override
    public View s0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (RecyclerViewBinding2) e_2.g(inflater, R.layout.fragment_message_group, container, false);
        View v = binding.o();
        // context must be set before setupRecyclerView, which builds the layout manager from it.
        context = m();
        // permitAll applies to the whole calling thread, not only to this fragment.
        StrictMode.ThreadPolicy policy =
                new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setupRecyclerView();
        v1(true);
        return v;
    }

    @Override
    public c_2<Cursor> z(int id, Bundle args) {

        LogUtils.log(tag, "cursor id : " + id);
        // The id is logged but not used; every loader gets the is_student=true query.
        Uri uri = ProviderContract.MessageUsersUris.CONTENT_URI.buildUpon().appendQueryParameter("is_student", "true").build();
        return new b_2(context, uri, null, null, null, null);
    }
}
