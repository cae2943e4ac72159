package com.ss.schoolapp.activities;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.ss.schoolapp.adapters.IconDashboardAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.binding.FabMenuBaseBinding;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.model.dashboard.Dashboard;
import com.ss.schoolapp.model.dashboard.IconAuth;
import com.ss.schoolapp.model.dashboard.IconHeader;
import com.ss.schoolapp.model.dashboard.IconMaster;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Dashboard of staff (admin and teacher) accounts: the icons the signed-in staff may use, grouped
 * under their headers in header and icon priority. The icons come from the server and are kept in
 * the icon_master, icon_header and icon_auth tables, from which the grid is built.
 */
public class AdminDashboardActivity extends AppCompatActivity {

    private FabMenuBaseBinding binding;
    private final ArrayList<IconMaster> icons = new ArrayList<>();
    private IconDashboardAdapter adapter;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_admin_dashboard);
        user = UserPreferences.getUser(this);

        binding.toolbar.titleView.setText(user.getName());
        setSupportActionBar(binding.toolbar.toolbar);
        binding.actionsMenu.setVisibility(View.GONE);
        binding.dimmedBackground.setVisibility(View.GONE);

        adapter = new IconDashboardAdapter(this, icons);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes the whole row.
                return adapter.getItemViewType(position) == 1 ? 3 : 1;
            }
        });
        binding.recyclerView.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.recyclerView.setAdapter(adapter);

        showIcons();
        if (NetworkUtils.isNetworkAvailable(this)) {
            fetchIcons();
        }
    }

    private void fetchIcons() {
        SchoolApi.getDashboard(user.getUsername(), user.getPassword(), new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    Dashboard dashboard = new Gson().fromJson(response.body().string(), Dashboard.class);
                    if (dashboard != null && "success".equals(dashboard.getReuslt())) {
                        storeIcons(dashboard);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
                showIcons();
            }

            @Override
            public void onFailure(Call call, Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void storeIcons(Dashboard dashboard) {
        for (IconHeader header : dashboard.getData().getIconHeader()) {
            ContentValues values = new ContentValues();
            values.put("server_id", header.getServerId());
            values.put("header_name", header.getName());
            values.put("header_priority", header.getPriority());
            values.put("created_at", header.getCreatedAt());
            values.put("updated_at", header.getUpdatedAt());
            getContentResolver().insert(ProviderContract.IconHeaderUris.buildItemUri(String.valueOf(header.getServerId())), values);
        }
        for (IconMaster icon : dashboard.getData().getIconMasters()) {
            ContentValues values = new ContentValues();
            values.put("server_id", icon.getServerId());
            values.put("icon_header_id", icon.getHeaderId());
            values.put("icon_name", icon.getName());
            values.put("icon_unicode", icon.getUnicode());
            values.put("icon_background", icon.getBackground());
            values.put("icon_page", icon.getPage());
            values.put("icon_priority", icon.getPriority());
            values.put("icon_status", icon.getStatus());
            values.put("created_at", icon.getCreatedAt());
            values.put("updated_at", icon.getUpdatedAt());
            getContentResolver().insert(ProviderContract.IconMasterUris.buildItemUri(String.valueOf(icon.getServerId())), values);
        }
        for (IconAuth auth : dashboard.getData().getIconAuths()) {
            ContentValues values = new ContentValues();
            values.put("server_id", auth.getServerId());
            values.put("icon_master_id", auth.getIconMasterId());
            values.put("user_id", auth.getUserId());
            values.put("status", auth.getStatus());
            values.put("created_at", auth.getCreatedAt());
            values.put("updated_at", auth.getUpdatedAt());
            getContentResolver().insert(ProviderContract.IconAuthUris.buildItemUri(String.valueOf(auth.getServerId())), values);
        }
    }

    /** Rebuilds the grid from the tables: each header in priority order, then its icons. */
    private void showIcons() {
        icons.clear();
        String userId = user.getWebId();
        Cursor headers = getContentResolver().query(ProviderContract.IconHeaderUris.CONTENT_URI, null, null, null, null);
        if (headers != null) {
            while (headers.moveToNext()) {
                String headerName = headers.getString(0);
                Uri uri = ProviderContract.IconAuthUris.buildItemUri(userId).buildUpon()
                        .appendQueryParameter("header_name", headerName).build();
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        IconMaster header = new IconMaster();
                        header.setViewType("header");
                        header.setHeaderName(headerName);
                        icons.add(header);
                    }
                    while (cursor.moveToNext()) {
                        IconMaster icon = IconMaster.fromCursor(cursor);
                        icon.setViewType("icon");
                        icons.add(icon);
                    }
                    cursor.close();
                }
            }
            headers.close();
        }
        adapter.notifyDataSetChanged();
        binding.noDataFound.getRoot().setVisibility(icons.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!UsersActivity.isInForeground) {
            Intent intent = new Intent(this, UsersActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
