/*
 * Lists homework or classwork entries by subject for one class and date, with alternating row
 * shades and a delete button on each row. type decides which text is shown and, with date and
 * classId, goes with the delete request. Delete runs from the button to a confirm dialog, then
 * deleteItem calls SchoolApi with the saved credentials. When the reply reports success, the row
 * is removed and the list redrawn.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.SubjectItemBinding;
import com.ss.schoolapp.model.hwcw.HwCw;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.FontUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HwCwAdapter extends RecyclerView.Adapter<HwCwAdapter.HwCwViewHolder> {
    private ArrayList<HwCw.Data> items;
    private Activity activity;
    private String type;
    private String date;
    private int classId;
    /**
     * Holds only the last row inflated; each holder keeps its own binding.
     */
    View itemView;

    public HwCwAdapter(Activity activity, ArrayList<HwCw.Data> items, String type, String date, int classId) {
        this.items = items;
        this.activity = activity;
        this.type = type;
        this.date = date;
        this.classId = classId;
    }

    @Override
    public void onBindViewHolder(final HwCwViewHolder holder, final int position) {
        final HwCw.Data data = items.get(position);
        holder.binding.subjectNameText.setText(Html.fromHtml("<b><font color='-65536'>Subject : </font></b>" + data.getSubjectName()));
        // Even positions get a light grey background and odd positions white, giving striped rows.
        if (position % 2 == 0) {
            AppUtils.setRoundedBackground(holder.binding.contentLayout, Color.parseColor("#F9F9F9"),
                    Color.DKGRAY, 1, 1, false);
        } else {
            AppUtils.setRoundedBackground(holder.binding.contentLayout, Color.parseColor("#FFFFFF"),
                    Color.DKGRAY, 1, 1, false);
        }
        // Only type "hw" shows homework; any other value shows classwork.
        String text = type.equals("hw") ? "<b><font color='-65536'>HomeWork :  </font></b>" + data.getHomework() :
                "<b><font color='-65536'>ClassWork : </font></b>" + data.getClasswork();
        holder.binding.hwCwText.setText(Html.fromHtml(text));
    }


    @Override
    public HwCwAdapter.HwCwViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_cw_hw, parent, false);
        HwCwViewHolder viewHolder = new HwCwViewHolder(itemView);
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (null != items ? items.size() : 0);
    }
    public class HwCwViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SubjectItemBinding binding;

        /**
         * Sends the delete for one entry, then removes this holder's row only if the server reply
         * says "success".
         */
        private void deleteItem(int id, final Toast pendingToast) {
            User user = UserPreferences.getUser(activity);
            SchoolApi.deleteHwCw(user.getUsername(), user.getPassword(), id, type, date, classId, new SchoolApi.ApiCallback() {
                @Override
                public void onFailure(Call call, Exception exp) {
                    if (pendingToast != null) {
                        pendingToast.cancel();
                    }
                    AppUtils.showToast(activity, activity.getString(R.string.string_something_went_wrong));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The "Removing..." toast is cancelled as soon as any response arrives.
                    if (pendingToast != null) {
                        pendingToast.cancel();
                    }
                    // The generic error text is the fallback when the body cannot be read or
                    // parsed.
                    String mes = activity.getString(R.string.string_something_went_wrong);
                    try {
                        JSONObject reponse = new JSONObject(response.body().string());
                        if (reponse.getString("result")
                                .equals("success")) {
                            mes = reponse.getString("message");
                            // The entry is found by its id when the reply arrives, so the row that
                            // was deleted is removed wherever it is now.
                            for (int j = 0; j < items.size(); j++) {
                                if (items.get(j).getId() == id) {
                                    items.remove(j);
                                    break;
                                }
                            }
                            notifyDataSetChanged();
                        } else {
                            mes = reponse.getString("message");
                        }
                        // The server's message is shown for both success and failure replies.
                        AppUtils.showToast(activity, mes);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        AppUtils.showToast(activity, mes);
                    }
                }
            });
        }

        public HwCwViewHolder(View itemView) {
            super(itemView);
            // The binding comes from the row view here, because onCreateViewHolder inflates a
            // plain view.
            binding = DataBindingUtil.bind(itemView);
            binding.subjectNameText.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.hwCwText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.deleteButton.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Are you sure you want to remove it?");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // No request is sent unless classId is non-zero and both date and type are
                    // set.
                    if (classId == 0 || date == null || type == null) {
                        return;
                    }
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Toast pendingToast = Toast.makeText(activity, "Removing...", Toast.LENGTH_LONG);
                    pendingToast.show();
                    // The entry id is looked up at the row's current position when OK is pressed.
                    deleteItem(items.get(position).getId(), pendingToast);
                    dialogInterface.dismiss();
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.create();
            builder.show();
        }
    }

}
