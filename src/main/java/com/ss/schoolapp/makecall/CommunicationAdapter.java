/*
 * Lists students with per-row actions (call, SMS, email, chat and timeline), each opening a dialog
 * or activity for the student at the clicked position. Two numbers needed by the call dialog are
 * fetched from the API with the stored user's credentials and kept in the adapter-wide fields
 * token and secondToken. Those fetches start from each view holder's constructor, so every new
 * holder sends another pair of asynchronous requests and the latest reply overwrites the shared
 * field. A call click passes whatever has arrived by then, which is empty strings until a reply
 * lands.
 */
package com.ss.schoolapp.makecall;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.communication_master.activities.CommunicationCall_SmsActivity;
import com.ss.schoolapp.communication_master.activities.EmailActivity;
import com.ss.schoolapp.communication_master.activities.SMSActivity;
import com.ss.schoolapp.communication_master.activities.TestConversationActivity;
import com.ss.schoolapp.communication_master.activities.TimeLineActivity;
import com.ss.schoolapp.api.network.ApiService;
import com.ss.schoolapp.api.network.RetrofitClient;
import com.ss.schoolapp.model.response.staff.GetStaffNumResponse;
import com.ss.schoolapp.model.response.student.StudentListItem;
import com.ss.schoolapp.api.response.studentnum.StudentNumResponse;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class CommunicationAdapter extends RecyclerView.Adapter<CommunicationAdapter.StudentViewHolder> {
    /**
     * The adapter owns this list, and setStudents refills it.
     */
    private List<StudentListItem> students = new ArrayList<>();
    /**
     * The host activity supplies the context for intents, toasts and saved preferences.
     */
    private CommunicationCall_SmsActivity activity;
    /**
     * Both start empty and change only on successful API replies; a failed or missing reply leaves
     * them empty or at their last value.
     */
    private String token = "",secondToken="";

    public CommunicationAdapter(CommunicationCall_SmsActivity activity) {
        this.activity = activity;
    }

    public class StudentViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView, totalView;
        private ImageView infoIcon, callIcon, messageIcon, mailIcon, chatIcon;

        public StudentViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvSName);
            totalView = itemView.findViewById(R.id.tvTotal);
            callIcon = itemView.findViewById(R.id.ivCall);
            messageIcon = itemView.findViewById(R.id.ivMessage);
            mailIcon = itemView.findViewById(R.id.ivMail);
            infoIcon = itemView.findViewById(R.id.ivInfo);
            chatIcon = itemView.findViewById(R.id.ivChat);

            // Both requests run for every holder created, not once per adapter.
            fetchFatherToken();
            fetchSessionKey();

            callIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a recycled holder acts on the row it
                    // currently shows; both tokens are also read at click time.
                    new MakeCallDialog(activity, students.get(getAdapterPosition()).getStudentId(), token,secondToken).show();
                }
            });
            messageIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The SMS screen gets the student id and a name built from first, father and
                    // last name.
                    activity.startActivity(new Intent(activity, SMSActivity.class)
                            .putExtra("student_id", students.get(getAdapterPosition()).getStudentId())
                            .putExtra("name", students.get(getAdapterPosition()).getFirstName() + " " +
                                    students.get(getAdapterPosition()).getFatherName() + " " + students.get(getAdapterPosition()).getLastName()));
                }
            });

            chatIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, TestConversationActivity.class);
                    intent.putExtra("company_id", students.get(getAdapterPosition()).getCompanyId());
                    intent.putExtra("sender_id", students.get(getAdapterPosition()).getSenderId());
                    intent.putExtra("receiver_id", students.get(getAdapterPosition()).getReceiverId());
                    intent.putExtra("is_sender_staff", students.get(getAdapterPosition()).getIsSenderStaff());
                    intent.putExtra("is_receiver_staff", students.get(getAdapterPosition()).getIsReceiverStaff());
                    intent.putExtra("class_name", students.get(getAdapterPosition()).getClassName());
                    intent.putExtra("company_name", students.get(getAdapterPosition()).getCompanyName());
                    intent.putExtra("image", students.get(getAdapterPosition()).getImage());
                    // The extras "from" (0) and "item_position" are passed as plain values
                    // alongside the chat participants taken from the row item.
                    intent.putExtra("from", 0);
                    intent.putExtra("item_position", getAdapterPosition());
                    intent.putExtra("name", students.get(getAdapterPosition()).getFirstName());
                    activity.startActivity(intent);
                }
            });

            infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, TimeLineActivity.class)
                            .putExtra("student_id", students.get(getAdapterPosition()).getStudentId()));
                }
            });
            mailIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The email screen opens only when the student has a non-empty address;
                    // otherwise a short toast is shown, matching the grey icon set in
                    // onBindViewHolder.
                    if (students.get(getAdapterPosition()).getEmailId() != null && !students.get(getAdapterPosition()).getEmailId().isEmpty()) {
                        activity.startActivity(new Intent(activity, EmailActivity.class)
                                .putExtra("student_id", students.get(getAdapterPosition()).getStudentId())
                                .putExtra("name", students.get(getAdapterPosition()).getFirstName() + " " + students.get(getAdapterPosition()).getLastName()));
                    } else {
                        Toast.makeText(activity, "Email Id not found", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }

    @Override
    public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_list_master, parent, false);
        return new StudentViewHolder(view);
    }

    /**
     * Copies the items into the owned list and redraws everything; the argument must not be null.
     */
    public void setStudents(List<StudentListItem> students) {
        this.students.clear();
        this.students.addAll(students);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(StudentViewHolder holder, int position) {
        // The row label is 1-based; for example, position 2 reads "3 First Father Last".
        holder.nameView.setText(String.valueOf(position + 1) + " " + students.get(position).getFirstName() + " " +
                students.get(position).getFatherName() + " " + students.get(position).getLastName());
        Log.e("total","call = "+students.get(position).getTotCall());
        // The call count shows only when non-zero; INVISIBLE rather than GONE keeps the row layout
        // from shifting.
        if(students.get(position).getTotCall()!=0){
            holder.totalView.setText(""+String.valueOf(students.get(position).getTotCall()));
            holder.totalView.setVisibility(View.VISIBLE);

        }else{
            holder.totalView.setVisibility(View.INVISIBLE);

        }
        // The icon choice reflects whether the mail action will open the email screen.
        if(students.get(position).getEmailId()!=null && !students.get(position).getEmailId().isEmpty()){
            holder.mailIcon.setImageResource(R.drawable.paper_plane);
        }else{
            holder.mailIcon.setImageResource(R.drawable.paper_plan_gray);
        }
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    /**
     * Fetches the number stored in secondToken. With no saved user, no request is sent and the
     * field keeps its value.
     */
    private void fetchSessionKey() {
        User user = UserPreferences.getUser(activity);
        if (user == null) {
            return;
        }
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<StudentNumResponse> call = service.getKnowlarityNum(user.getUsername(), user.getPassword());

        // Retrofit delivers callbacks on the Android main thread, so the toasts and field writes
        // here run on the UI thread.
        call.enqueue(new Callback<StudentNumResponse>() {
            @Override
            public void onResponse(Call<StudentNumResponse> call, Response<StudentNumResponse> response) {
                if (response.isSuccessful()) {
                    // Only the first data entry is used, and an empty or null list leaves
                    // secondToken unchanged. A successful response is expected to carry a body.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        secondToken = response.body().getData().get(0).getKnowlarityNum();
                    }

                } else {
                    // Any non-success HTTP status is reported as wrong credentials.
                    Toast.makeText(activity, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<StudentNumResponse> call, Throwable t) {
                // Network or conversion failures are only logged; the user sees nothing.
                Log.e("login", "onFailure" + t.getMessage());
            }
        });
    }

    /**
     * Follows the same flow as fetchSessionKey, but for the staff number stored in token.
     */
    private void fetchFatherToken() {
        User user = UserPreferences.getUser(activity);
        if (user == null) {
            return;
        }
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<GetStaffNumResponse> call = service.getStaffNum(user.getUsername(), user.getPassword());

        call.enqueue(new Callback<GetStaffNumResponse>() {
            @Override
            public void onResponse(Call<GetStaffNumResponse> call, Response<GetStaffNumResponse> response) {
                if (response.isSuccessful()) {

                    // On success the body and its data object are read directly, so both must be
                    // present.
                    token = response.body().getData().getStaffNum();

                } else {
                    Toast.makeText(activity, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<GetStaffNumResponse> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
            }
        });

    }

}
