package com.evtelin.prankcallbts.Feature.chat;

import android.content.Context;

import com.evtelin.prankcallbts.base.Presenter;
import com.evtelin.prankcallbts.model.ChatMessage;

import java.util.List;

/**
 * Links a ChatView to a context; attach runs initView before onAttached, and updateMessages passes
 * the given list straight back to the view, so the activity's list reaches its adapter through
 * here unchanged.
 */
public class ChatPresenter implements Presenter {
    private Context context;
    private ChatView view;

    public ChatPresenter(ChatView view) {
        this.view = view;
    }

    public void attach(Context context) {
        this.context = context;
        view.initView();
        view.onAttached();
    }

    public void updateMessages(List<ChatMessage> messages) {
        view.updateMessages(messages);
    }
}
