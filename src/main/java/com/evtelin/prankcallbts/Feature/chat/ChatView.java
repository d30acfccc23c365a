package com.evtelin.prankcallbts.Feature.chat;

import com.evtelin.prankcallbts.base._View;
import com.evtelin.prankcallbts.model.ChatMessage;

import java.util.List;

/**
 * View contract for the chat screen: it adds updateMessages, which receives the full list to
 * display, to the setup hooks from _View.
 */
public interface ChatView extends _View {
    void updateMessages(List<ChatMessage> messages);
}
