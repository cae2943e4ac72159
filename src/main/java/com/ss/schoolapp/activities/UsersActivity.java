package com.ss.schoolapp.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.UserListAdapter;
import com.ss.schoolapp.binding.BaseScreenBinding;
import com.ss.schoolapp.database.ProviderContract;

/**
 * Home screen: lists the accounts signed in on this device (the users table). A tap opens the
 * account's dashboard, a long press offers logout, and the button adds another account.
 */
public class UsersActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int USERS_LOADER = 1;
    private static final int STORAGE_PERMISSION_REQUEST = 233;

    /** Whether this screen is open (shown or under the screens opened from it); back on those screens opens it only when it is not. */
    public static boolean isInForeground;

    public ProgressDialog progressDialog;

    /** The student whose dashboard waits for the storage permission. */
    public int studentId;

    private BaseScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_users);

        binding.toolbarLayout.titleView.setText(R.string.app_name);
        setSupportActionBar(binding.toolbarLayout.toolbar);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.string_please_wait));

        binding.recyclerViewLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.fabLayout.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UsersActivity.this, UserSelectionActivity.class));
            }
        });

        LoaderManager.getInstance(this).initLoader(USERS_LOADER, null, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInForeground = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isInForeground = false;
    }

    public void restartLoader() {
        LoaderManager.getInstance(this).restartLoader(USERS_LOADER, null, this);
    }

    public void redirectToUserSelection() {
        Intent intent = new Intent(this, UserSelectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** True when storage may be written; otherwise asks for it and opens the dashboard once granted. */
    public boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, StudentDashboardActivity.class).putExtra("student_id", studentId));
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(this, ProviderContract.UsersUris.CONTENT_URI, null, null, null, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // The adapter keeps the cursor it is made with, so each load gets a new adapter.
        binding.recyclerViewLayout.recyclerView.setAdapter(new UserListAdapter(this, data));
        boolean empty = data == null || data.getCount() == 0;
        binding.noDataLayout.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.progressBarLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        binding.recyclerViewLayout.recyclerView.setAdapter(null);
    }
}
