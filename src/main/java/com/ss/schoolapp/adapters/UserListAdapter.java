/*
 * Lists the accounts saved on the device from a cursor, showing each one's avatar, name and role.
 * A tap re-reads that user from the constructor's cursor, saves its credentials and JSON as the
 * current user, and opens the screen for its user type. A long press opens a logout dialog that
 * calls SchoolApi.userLogout. When the server reports success, the dialog deletes the user's row
 * through the content resolver and restarts the host's loader. If that was the only account, it
 * clears the saved user and returns to user selection. Student or parent taps and logout cast the
 * context to UsersActivity, so the adapter must be hosted by one.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.AdminDashboardActivity;
import com.ss.schoolapp.activities.StudentDashboardActivity;
import com.ss.schoolapp.activities.UsersActivity;
import com.ss.schoolapp.activities.WebViewActivity;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.ButtonsBaseBinding;
import com.ss.schoolapp.binding.HeaderBarBaseBinding;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.AuthPreferences;
import com.ss.schoolapp.session.GcmPreferences;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.CursorRecyclerAdapter;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.LogUtils;
import com.ss.schoolapp.utils.NetworkUtils;
import com.ss.schoolapp.utils.transform.CircleCropTransform;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserListAdapter extends CursorRecyclerAdapter<UserListAdapter.UserViewHolder> {

    /**
     * Click and logout handlers move this constructor-supplied cursor to the adapter position
     * themselves, instead of using the cursor handed to onBindViewHolder.
     */
    private Cursor cursor2;
    private Context context;

    /**
     * A temporary from inflation to holder construction; it holds the row inflated last.
     */
    View inflatedView;

    public UserListAdapter(Context context, Cursor cursor) {
        super(context, cursor);
        LogUtils.makeLogTag(UserListAdapter.class);
        this.cursor2 = cursor;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, Cursor cursor) {
        // Moves the cursor to the position it already reports, so bind reads the current row.
        cursor.moveToPosition(cursor.getPosition());
        holder.bind(cursor);
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_app_user_item, parent, false);
        return new UserViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        private HeaderBarBaseBinding binding;
        private View itemView;

            /**
             * Fonts and both listeners are attached once per holder; bind only refreshes content.
             */
            public UserViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            this.itemView = itemView;

            binding.userNameText.setTypeface(FontUtils.robotoBoldFont(context));
            binding.userRoleText.setTypeface(FontUtils.robotoLightFont(context));
            this.itemView.setOnClickListener(this);
            this.itemView.setOnLongClickListener(this);
        }

        public void bind(Cursor cursor) {
            // fromCursor reads whatever row the cursor is on, which is why onBindViewHolder
            // positions it first.
            final User user = User.fromCursor(cursor);

                // The same default drawable serves as placeholder and error image, so a missing or
                // failed image URL still shows an avatar; Picasso loads asynchronously into the
                // recycled view.
                Drawable defaultProfileDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context,R.drawable.ic_default_user);
                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.with(context).load(user.getImage());
                requestCreator.placeholder(defaultProfileDrawable);
                requestCreator.error(defaultProfileDrawable);
                requestCreator.transform(new CircleCropTransform());
                requestCreator.into(binding.userImage);

            binding.userNameText.setText(user.getName());
            binding.userRoleText.setText(user.getRole());
        }

        @Override
        public void onClick(View view) {

            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The user is rebuilt from cursor2 at the holder's adapter position, not from any
            // state kept at bind time.
            cursor2.moveToPosition(position);
            final User user = User.fromCursor(cursor2);

            // Only the four known types are copied; any other type is saved with an empty type
            // string.
            String userType = "";
            if(user.getUserType().equals("mobile_students")){
                userType = "mobile_students";
            } else if(user.getUserType().equals("mobile_parents")){
                userType = "mobile_parents";
            } else if(user.getUserType().equals("mobile_teachers")){
                userType = "mobile_teachers";
            } else if(user.getUserType().equals("mobile_admin")){
                userType = "mobile_admin";
            }
            // Credentials and the user JSON are stored before any screen starts, so the next
            // activity finds this user as the current one.
            AuthPreferences.saveLoginCredentials(context, user.getUsername(),
                    user.getPassword(), userType);
            UserPreferences.saveUserJson(context, new com.google.gson.Gson().toJson(user));


            Intent intent = null;
            // Admins and teachers both land on AdminDashboardActivity; students and parents need
            // the storage permission check to pass first.
            if(user.getUserType().equals("mobile_admin")) {
                intent = new Intent(context, AdminDashboardActivity.class);
                context.startActivity(intent);
            } else if(user.getUserType().equals("mobile_students")
                    || user.getUserType().equals("mobile_parents")) {

                // The student id is set on the activity whether or not the permission check
                // passed; a web id that is not numeric makes parseInt throw.
                if(((UsersActivity)context).checkStoragePermission()) {
                    intent = new Intent(context, StudentDashboardActivity.class)
                            .putExtra("student_id", Integer.parseInt(user.getWebId()));
                    context.startActivity(intent);
                }
                ((UsersActivity)context).studentId = Integer.parseInt(user.getWebId());

            } else {
                if(user.getUserType().equals("mobile_teachers")) {
                    intent = new Intent(context, AdminDashboardActivity.class);
                } else {
                    // Any unrecognised type opens the web view at the domain's login path.
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("web_url",context.getString(R.string.domain) + "/index.php/login/do_login");
                }
                context.startActivity(intent);
            }

            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }

        @Override
        public boolean onLongClick(View view) {
            // A long press on the row consumes the event and opens the logout dialog; other views
            // return false.
            if(view == itemView){
                new LogoutDialog((Activity) context).show();
                return true;
            }
            return false;
        }

        public class LogoutDialog extends Dialog implements View.OnClickListener {

            public Activity activity;
            private ButtonsBaseBinding binding;

            public LogoutDialog(Activity activity) {
                super(activity);
                this.activity = activity;
            }

            @Override
            public void onClick(View view) {

                // The user is read once, before the switch, at the holder's current adapter
                // position, so both buttons act on the pressed row.
                cursor2.moveToPosition(getAdapterPosition());
                final User logoutUser = User.fromCursor(cursor2);

                switch (view.getId()) {
                    case R.id.logout_cancel_button:
                        dismiss();

                        break;

                    case R.id.logout_logout_button:

                        // Without a network only a toast is shown, and no request is made.
                        if (NetworkUtils.isNetworkAvailable(context)) {

                            String deviceId = GcmPreferences.getDeviceId(context);

                            ((UsersActivity) context).progressDialog.show();

                            // The user's web id fills both id arguments, alongside the stored
                            // device id and the user type.
                            SchoolApi.userLogout(deviceId, logoutUser.getWebId(),
                                    logoutUser.getWebId(), logoutUser.getUserType(), new SchoolApi.ApiCallback() {
                                @Override
                                public void onResponse(Call call, Response response) {
                                    ((UsersActivity) context).progressDialog.dismiss();
                                    try {
                                        // A reply with no result field throws a JSONException,
                                        // which is only printed; the account stays.
                                        JSONObject jsonObject = new JSONObject(response.body().string());
                                        if (jsonObject.getString("result").equals("success")) {

                                            // The delete URI targets the user's item URI and adds
                                            // the web id as offset and the user type as query
                                            // parameters.
                                            Uri uri = ProviderContract.UsersUris
                                                    .buildItemUri(logoutUser.getWebId()).buildUpon()
                                                    .appendQueryParameter("offset", logoutUser.getWebId())
                                                    .appendQueryParameter("user_type", logoutUser.getUserType()).build();

                                            int odel = context.getContentResolver().delete(uri, null, null);
                                            // The loader restart, the last-account check and the
                                            // success toast all run only when at least one row was
                                            // deleted.
                                            if (odel > 0) {

                                                ((UsersActivity) context).restartLoader();

                                                if (cursor2.getCount() == 1) { // read before the delete: that one was the last
                                                    UserPreferences.clearUser(context);
                                                    ((UsersActivity) context).redirectToUserSelection();
                                                }

                                                AppUtils.showToast(activity, jsonObject.getString("message"));
                                            }

                                        } else if (jsonObject.has("message")) {
                                            AppUtils.showToast(activity, jsonObject.getString("message"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(Call call, Exception e) {
                                    ((UsersActivity) context).progressDialog.dismiss();
                                }
                            });

                        } else {
                            AppUtils.showToast((Activity) context, context.getString(R.string.string_no_internet_connection));
                        }
                        break;

                    default:
                        break;
                }

                // The dialog closes after every button, including right after a logout request
                // starts; the request finishes in the background and reports through the
                // activity's progress dialog and toasts.
                dismiss();
            }

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // requestWindowFeature must run before setContentView, or the platform throws once
                // content has been added.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Inflating with a null parent and false leaves attaching the view to
                // setContentView.
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.layout_logout_dialog, null, false);
                setContentView(binding.getRoot());

                binding.logoutLogoutButton.setOnClickListener(this);
                binding.logoutCancelButton.setOnClickListener(this);
            }
        }
    }
}
