/*
 * A one-to-one chat screen between the signed-in user and a receiver named by intent extras.
 * onCreate fills the toolbar from the extras, sets up the list and adapter over the shared
 * messages list, disables sending, and calls loadMessages. That response enables sending and
 * records the conversation's messageId and memberId. Each send first adds the message to the list,
 * then sendMessage posts it with those ids. On success it marks that entry as sent and may replace
 * the ids with the ones the server returns. The receiver id and staff flags arrive as strings and
 * are parsed to int for each request.
 */
package com.ss.schoolapp.communication_master.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.ss.schoolapp.adapters.ConversationAdapter;
import com.ss.schoolapp.binding.AbstractChatBinding;
import com.ss.schoolapp.model.message.MessageData;
import com.ss.schoolapp.model.message.MessageMain;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.DrawableUtils;
import com.ss.schoolapp.utils.LogUtils;
import com.ss.schoolapp.utils.NetworkUtils;
import com.ss.schoolapp.utils.transform.CircleCropTransform;
import com.ss.schoolapp.api.SchoolApi;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TestConversationActivity extends AppCompatActivity{
    private AbstractChatBinding binding;
    private Context context;
    /**
     * Backing list for conversationAdapter; both loading and sending append to it, and an index in
     * it is also the adapter position.
     */
    private ArrayList<MessageData> messages = new ArrayList<>();
    private ConversationAdapter conversationAdapter;
    private LinearLayoutManager messageLayoutManager;
    String imageUrl, userName, companyName, className, receiverId, isSenderStaff, isReceiverStaff;
    public String lastMessage;
    /**
     * Ids of the existing conversation, 0 until loadMessages or a send response sets them;
     * sendMessage passes both with every message.
     */
    int messageId, memberId;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);
        context = getApplicationContext();
        Bundle extra = getIntent().getExtras();
        // Without extras the toolbar is left unfilled, and receiverId and the staff flags stay
        // null.
        if (extra != null) {
            int from = extra.getInt("from", 0);
            int position = extra.getInt("item_position", 0);
            String companyId = extra.getString("company_id");
            String senderId = extra.getString("sender_id");
            receiverId = extra.getString("receiver_id");
            isSenderStaff = extra.getString("is_sender_staff");
            isReceiverStaff = extra.getString("is_receiver_staff");
            className = extra.getString("class_name");
            companyName = extra.getString("company_name");
            imageUrl = extra.getString("image");
            userName = extra.getString("name");

            // The avatar loads asynchronously, cropped to a circle and fitted to the image view;
            // the placeholder shows while it loads and if it fails.
            RequestCreator request = Picasso.with(context).load(imageUrl);
            request.placeholder(DrawableUtils.getPlaceholder(this));
            request.error(DrawableUtils.getPlaceholder(this));
            request.transform(new CircleCropTransform());
            request.fit();
            request.into(binding.customToolbar.conversationContactPhoto);
            binding.customToolbar.actionBarTitle.setText(userName);
            try {
                String txt;
                // The subtitle uses the class name and falls back to the company name when the
                // class name is null or empty.
                if (className != null && !className.equals("")) {
                    txt = className;
                } else {
                    txt = companyName;
                }
                binding.customToolbar.actionBarSubTitle.setText(txt);
            } catch (Exception e) {
                e.printStackTrace();
            }

            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.customToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String message = binding.messageEdit.getText().toString();
                // Only an exactly empty string is ignored, so text made only of spaces is still
                // sent.
                if (!message.equals("")) {
                    MessageData m = new MessageData();
                    m.setSender(true);
                    m.setMessage(message);

                    User user = UserPreferences.getUser(context);
                    // The sender id is the user's web id parsed as an int. A userType of "3" is
                    // sent as "2" and every other value is sent unchanged, so "1" stays "1".
                    m.setSenderId(Integer.parseInt(user.getWebId()));
                    String userType = "";
                    if (user.getUserType().equals("3")) {
                        userType = "2";
                    } else {
                        userType = user.getUserType();
                    }
                    LogUtils.log("userType", userType + " " + user.getUserType());
                    m.setUserType(userType);
                    // Formats the date as day, full month name and four-digit year, using the
                    // device's default locale.
                    String date = new SimpleDateFormat("dd MMMM yyyy").format(new Date());
                    m.setDate(date);
                    // With no network nothing is added or sent, and the typed text stays in the
                    // box.
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // The message is shown before the request goes out; sendMessage later uses
                        // its index to mark it as sent.
                        messages.add(m);
                        conversationAdapter.notifyItemInserted(messages.size() - 1);
                        binding.recyclerView.scrollToPosition(conversationAdapter.getItemCount() - 1);
                        binding.messageEdit.setText("");
                        // sendMessage must run after messages.add, because it takes
                        // messages.size() - 1 as the position to update.
                        sendMessage(message);
                        lastMessage = message;
                    } else {
                        Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


        messageLayoutManager = new LinearLayoutManager(context);
        messageLayoutManager.setReverseLayout(false);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(messageLayoutManager);

        conversationAdapter = new ConversationAdapter(this, messages);
        binding.recyclerView.setAdapter(conversationAdapter);

        // Sending stays disabled until loadMessages' onResponse runs, so the first send can carry
        // the conversation ids.
        binding.sendButton.setEnabled(false);
        loadMessages();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests the conversation between this user and the receiver and appends the returned
     * messages to the list. The body must be JSON with "result" equal to "success", otherwise the
     * list is left unchanged. The ids of the first returned message become messageId and memberId
     * for later sends.
     */
    private void loadMessages() {

        User user = UserPreferences.getUser(context);
        binding.progressBar.setVisibility(View.VISIBLE);
        SchoolApi.getMessages(
                user.getUsername(),
                user.getPassword(),
                Integer.parseInt(user.getWebId()),
                Integer.parseInt(receiverId),
                Integer.parseInt(isSenderStaff),
                Integer.parseInt(isReceiverStaff),
                new SchoolApi.ApiCallback() {
                    @Override
                    public void onResponse(Call call, Response response) {

                        binding.progressBar.setVisibility(View.GONE);
                        binding.sendButton.setEnabled(true);
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            if (jsonObject.has("result")) {
                                if (jsonObject.getString("result").equals("success")) {
                                    MessageMain m = new Gson().fromJson(jsonObject.toString(), MessageMain.class);
                                    if (m.getData().size()>0){
                                        memberId = m.getData().get(0).getMsgMemberId();
                                        messageId=m.getData().get(0).getId();
                                    }
                                    messages.addAll(m.getData());

                                    // Mark the first message of each day so its date is shown
                                    int i = 0;
                                    String preDate = "";
                                    // The scan covers the whole list, not only the new items, and
                                    // a date is flagged only when it differs from the entry before
                                    // it. Dates A, A, B, A set showDate on entries 0, 2 and 3.
                                    for (MessageData message : messages) {
                                        String currentDate = message.getDate();
                                        if (!currentDate.equals(preDate)) {
                                            messages.get(i).setShowDate(true);
                                            preDate = currentDate;
                                        }
                                        i += 1;
                                    }
                                    conversationAdapter.notifyDataSetChanged();
                                    binding.recyclerView.scrollToPosition(conversationAdapter.getItemCount() - 1);
                                }
                            }
                        } catch (JSONException | IOException e) {
                            // A body that cannot be read or parsed only logs and shows a toast;
                            // sending was already re-enabled above.
                            e.printStackTrace();
                            Toast.makeText(context, "Unable to load messages", Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onFailure(Call call, Exception e) {

                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Posts one message with the current conversation ids. position is fixed when the call is
     * made, so a later send cannot change which entry this response marks as sent.
     */
    private void sendMessage(String message) {
        // While messageId is still 0, the button stays off until this response returns, so a
        // second message cannot go out before the server's id is known.
        if (messageId==0)
            binding.sendButton.setEnabled(false);
        User user = UserPreferences.getUser(context);
        int position = messages.size() - 1;
        SchoolApi.sendMessage(
                user.getUsername(),
                user.getPassword(),
                Integer.parseInt(user.getWebId()),
                Integer.parseInt(receiverId),
                Integer.parseInt(isSenderStaff),
                Integer.parseInt(isReceiverStaff),
                messageId,
                message,
                memberId,
                new SchoolApi.ApiCallback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        binding.sendButton.setEnabled(true);
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            if (jsonObject.has("result")) {
                                if (jsonObject.getString("result").equals("success")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // The stored ids are replaced only when the response data has
                                    // "id"; the message is marked as sent on any success response.
                                    if (data.has("id")){
                                        messageId = data.getInt("id");
                                        memberId = data.getInt("msg_member_id");
                                    }
                                    messages.get(position).setSend(true);
                                    conversationAdapter.notifyItemChanged(position);
                                }
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        // On failure the button is turned back on, but the entry stays in the list
                        // without its sent flag.
                        binding.sendButton.setEnabled(true);
                    }
                });

    }

}
