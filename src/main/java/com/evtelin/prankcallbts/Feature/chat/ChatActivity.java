/*
 * Shows a scripted chat in which each tap on a preset message button appends a sent line and its
 * reply, with buttons for a voice call and a video call. The activity owns the message list:
 * onClick appends to it and passes it through the presenter back into updateMessages, which
 * refills the adapter with the whole list and scrolls to the end. The history lives only in memory
 * for this activity instance.
 */
package com.evtelin.prankcallbts.Feature.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelin.prankcallbts.Feature.answersvideo.AnswersVideoActivity;
import com.evtelin.prankcallbts.Feature.calling.CallingActivity;
import com.evtelin.prankcallbts.R;
import com.evtelin.prankcallbts.base.BaseActivity;
import com.evtelin.prankcallbts.model.ChatMessage;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity implements ChatView {
    private ChatPresenter presenter;
    private List<ChatMessage> messages;

    private RecyclerView messageList;
    private ChatAdapter adapter;

    private List<String> textsA;
    private List<String> textsB;

    public static void start(Context context) {
        Intent starter = new Intent(context, ChatActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // The adapter must exist before attach, because attach runs initView, which hands it to
        // setAdapter.
        adapter = new ChatAdapter(this);
        presenter = new ChatPresenter(this);
        presenter.attach(this);
    }

    @Override
    public void onAttached() {

    }

    @Override
    public void updateMessages(List<ChatMessage> messages) {
        adapter.clear();
        adapter.addAll(messages);
        adapter.notifyDataSetChanged();
        // scroll to the newest message
        messageList.scrollToPosition(messages.size() - 1);
    }

    @Override
    public void initView() {
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        textsA = new ArrayList<>();
        textsB = new ArrayList<>();

        // Starts empty and grows by one entry per recognized message tap; nothing here removes
        // entries.
        messages = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // messageList has to be assigned here, because updateMessages uses it to scroll.
        messageList = findViewById(R.id.rvList);
        // Promises RecyclerView that adapter changes do not change the list view's own size, so it
        // can skip relayout of its parent.
        messageList.setHasFixedSize(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
    }

    public void onClick(View view) {
        // The call buttons open their screens and leave the chat unchanged; any other id is
        // checked against the preset message buttons.
        if (view.getId() == R.id.ibCall)
            CallingActivity.start(this);
        else if (view.getId() == R.id.ibVideoCall)
            AnswersVideoActivity.start(this);
        else {
            // Each of the twelve branches pairs one mesg id with its matching send and reply
            // strings.
            ChatMessage message = null;
            if (view.getId() == R.id.mesg1) {
                message = new ChatMessage();
                message.setSendText(getString(R.string.send_msg1_text));
                message.setReceiveText(getString(R.string.recive_msg1_text));
            } else if (view.getId() == R.id.mesg2) {
                message = new ChatMessage();
                message.setSendText(getString(R.string.send_msg2_text));
                message.setReceiveText(getString(R.string.recive_msg2_text));
            } else if (view.getId() == R.id.mesg3) {
                message = new ChatMessage();
                message.setSendText(getString(R.string.send_msg3_text));
                message.setReceiveText(getString(R.string.recive_msg3_text));
            } else if (view.getId() == R.id.mesg5) {
                message = new ChatMessage();
                message.setSendText(getString(R.string.send_msg5_text));
                message.setReceiveText(getString(R.string.recive_msg5_text));
            } else if (view.getId() == R.id.mesg6) {
                message = new ChatMessage();
                message.setSendText(getString(R.string.send_msg6_text));
                message.setReceiveText(getString(R.string.recive_msg6_text));
            } else if (view.getId() == R.id.mesg7) {
                message = new ChatMessage();
                message.setSendText(getString(R.string.send_msg7_text));
                message.setReceiveText(getString(R.string.recive_msg7_text));
            } else if (view.getId() == R.id.mesg8) {
                message = new ChatMessage();
                message.setSendText(getString(R.string.send_msg8_text));
                message.setReceiveText(getString(R.string.recive_msg8_text));
            } else if (view.getId() == R.id.mesg9) {
                message = new ChatMessage();
                message.setSendText(getString(R.string.send_msg9_text));
                message.setReceiveText(getString(R.string.recive_msg9_text));
            } else if (view.getId() == R.id.mesg10) {
                message = new ChatMessage();
                message.setSendText(getString(R.string.send_msg10_text));
                message.setReceiveText(getString(R.string.recive_msg10_text));
            } else if (view.getId() == R.id.mesg11) {
                message = new ChatMessage();
                message.setSendText(getString(R.string.send_msg11_text));
                message.setReceiveText(getString(R.string.recive_msg11_text));
            } else if (view.getId() == R.id.mesg14) {
                message = new ChatMessage();
                message.setSendText(getString(R.string.send_msg14_text));
                message.setReceiveText(getString(R.string.recive_msg14_text));
            } else if (view.getId() == R.id.mesg15) {
                message = new ChatMessage();
                message.setSendText(getString(R.string.send_msg15_text));
                message.setReceiveText(getString(R.string.recive_msg15_text));
            }

            // A click from any other view leaves message null, so the list and the screen stay
            // unchanged.
            if (message == null)
                return;

            // Tapping the same button again appends a duplicate, which shows as its own row.
            messages.add(message);
            presenter.updateMessages(messages);
        }
    }
}
