/*
 * Shows a chat thread with one contact taken from the "object" extra, loads its history through
 * SchoolApi and sends new messages. onCreate fills the custom toolbar, wires the buttons, attaches
 * ConversationAdapter over the shared messages list and calls loadMessages with sending disabled
 * until a history response arrives. A new message is appended locally before its request. When the
 * server confirms, that entry is marked sent, and the reply's ids are stored for the next send.
 * Going back starts MessageActivity with the list position and the last sent text.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ss.schoolapp.adapters.ConversationAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.binding.AbstractChatBinding;
import com.ss.schoolapp.model.message.MessageData;
import com.ss.schoolapp.model.message.MessageMain;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.NetworkUtils;
import com.ss.schoolapp.utils.transform.CircleCropTransform;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationActivity extends AppCompatActivity {
    /**
     * Holds the text most recently sent from this screen, returned to MessageActivity; it stays
     * null if nothing was sent.
     */
    public String lastMessage;
    /**
     * sourceType comes from the "from" extra (default 0) and goes with every request. lastMemberId
     * and lastMessageId start at 0, are taken from the first loaded message, and are then updated
     * by each send reply.
     */
    int sourceType, lastMemberId, lastMessageId;
    /**
     * Position of this contact in the caller's list, passed back on exit.
     */
    public int itemPosition;
    private Context context;
    private LinearLayoutManager layoutManager;
    private ConversationAdapter adapter;
    /**
     * The same list object is given to the adapter, so it must be changed together with adapter
     * notifications.
     */
    private ArrayList<MessageData> messages = new ArrayList<>();
    private AbstractChatBinding binding;
    private MessageData contact;

    /**
     * Credentials are read from UserPreferences on each call. The web id is parsed with
     * Integer.parseInt, so a non-numeric value throws NumberFormatException before any request is
     * made.
     */
    private void loadMessages() {
        final User user = UserPreferences.getUser(context);

        binding.progressBar.setVisibility(View.VISIBLE);
        SchoolApi.getMessage(
                user.getUsername(),
                user.getPassword(),
                Integer.parseInt(user.getWebId()),
                contact.getMemberId(),
                sourceType,
                contact.getIsStaff(),
                new SchoolApi.ApiCallback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        binding.progressBar.setVisibility(View.GONE);
                        // Sending is re-enabled as soon as any response arrives, before the body
                        // is checked.
                        binding.sendButton.setEnabled(true);
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            if (jsonObject.has("result")) {
                                if (jsonObject.getString("result").equals("success")) {
                                    MessageMain main = new Gson().fromJson(jsonObject.toString(), MessageMain.class);
                                    // The ids come from index 0 of the returned data, and an empty
                                    // page leaves them unchanged.
                                    if (main.getData().size() > 0) {
                                        lastMemberId = main.getData().get(0).getMsgMemberId();
                                        lastMessageId = main.getData().get(0).getId();
                                    }
                                    // Entries are appended to whatever the list already holds.
                                    messages.addAll(main.getData());
                                    // Flag the first message of each date
                                    String currentDate = "";
                                    // Walks the whole list and flags the first message of each run
                                    // of equal date strings. For example, dates A, A, B, A flag
                                    // positions 0, 2 and 3. Flags are only ever set to true, never
                                    // cleared.
                                    int position = 0;
                                    for (MessageData data : messages) {
                                        String tempDate = data.getDate();
                                        if (!tempDate.equals(currentDate)) {
                                            messages.get(position).setShowDate(true);
                                            currentDate = tempDate;
                                        }
                                        position++;
                                    }
                                    adapter.notifyDataSetChanged();
                                    // Scrolls to the last item so the newest message is visible.
                                    binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                                }
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Unable to load messages", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }

        );
    }

    private void sendMessage(String message) {
        // With no message id known yet, sending is disabled until the reply re-enables it.
        if (lastMessageId == 0) {
            binding.sendButton.setEnabled(false);
        }

        final User user = UserPreferences.getUser(context);
        // The caller has already appended the new message, so this captures its index. The reply
        // marks that entry even if more messages are appended meanwhile.
        final int currentIndex = messages.size() - 1;
        SchoolApi.sendMessage(user.getUsername(), user.getPassword(), Integer.parseInt(user.getWebId()),
                contact.getMemberId(), sourceType, contact.getIsStaff(),
                lastMessageId, message,lastMemberId, new SchoolApi.ApiCallback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        binding.sendButton.setEnabled(true);
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            if (jsonObject.has("result")) {
                                if (jsonObject.getString("result").equals("success")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // The reply's id and msg_member_id become the values passed
                                    // with the next send.
                                    if (data.has("id")) { // fetching the id of the sent message.
                                        lastMessageId = data.getInt("id");
                                        lastMemberId = data.getInt("msg_member_id");
                                    }
                                    // Marks the locally added entry as sent and tells the adapter
                                    // about that one position.
                                    messages.get(currentIndex).setSend(true);
                                    adapter.notifyItemChanged(currentIndex);
                                }
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        binding.sendButton.setEnabled(true);
                        Toast.makeText(context, "Message not sent", Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        // Starts MessageActivity as a new task carrying the position and last sent text, then
        // finishes this screen through super.
        Intent intent = new Intent(this, MessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("position", itemPosition);
        intent.putExtra("last_msg", lastMessage);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);

        // Get App Context
        context = getApplicationContext();

        // Get Intent Extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sourceType = extras.getInt("from", 0);
            // contact is used without a null check below, so the "object" extra is required
            // whenever extras exist.
            contact = (MessageData) extras.getSerializable("object");
            itemPosition = extras.getInt("item_position", 0);

            // Picasso loads the avatar with a default user drawable and crops it through
            // CircleCropTransform.
            RequestCreator reqBuilder =
                    Picasso.with(context).load(contact.getImage());
            reqBuilder.placeholder(R.drawable.ic_default_user);
            reqBuilder.error(R.drawable.ic_default_user);
            reqBuilder.transform(new CircleCropTransform());
            reqBuilder.fit();
            reqBuilder.into(binding.customToolbar.conversationContactPhoto);
            binding.customToolbar.actionBarTitle.setText(contact.getName());

            try {
                // Prefers the class name and falls back to the company name when the class name is
                // null or empty. Any exception is printed and leaves the subtitle unset.
                String subTitle = contact.getClassName() == null || contact.getClassName().equals("") ?
                        contact.getCompanyName() : contact.getClassName();
                binding.customToolbar.actionBarSubTitle.setText(subTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The support action bar is installed only when extras were present.
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        binding.customToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConversationActivity.this.finish();
            }
        });
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = ConversationActivity.this.binding.messageEdit.getText().toString();
                // Empty input is ignored. Otherwise a local entry is built as sent by the current
                // user.
                if (!text.equals("")) {
                    MessageData data = new MessageData();
                    data.setSender(true);
                    data.setMessage(text);
                    data.setSenderId(Integer.parseInt(UserPreferences.getUser(context).getWebId()));
                    // Date grouping compares date strings exactly, so this format must match the
                    // dates of loaded messages for a new entry to join their group.
                    data.setDate(new SimpleDateFormat("dd MMMM yyyy").format(new Date()));

                    // When offline, only a toast is shown and the typed text stays in the field.
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        messages.add(data);
                        // The adapter is notified before sendMessage runs, so the currentIndex
                        // captured there refers to this entry.
                        adapter.notifyItemInserted(messages.size() - 1);
                        binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);

                        binding.messageEdit.setText("");
                        sendMessage(text);
                        lastMessage = text;
                    } else {
                        Toast.makeText(context, "Check Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setReverseLayout(false);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ConversationAdapter(this, messages);
        binding.recyclerView.setAdapter(adapter);

        // Sending stays disabled until a history response arrives in loadMessages.
        binding.sendButton.setEnabled(false);
        loadMessages();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
