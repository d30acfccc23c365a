package com.evtelin.prankcallbts.Feature.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtelin.prankcallbts.R;
import com.evtelin.prankcallbts.base.BaseAdapter;
import com.evtelin.prankcallbts.base.BaseViewHolder;
import com.evtelin.prankcallbts.model.ChatMessage;

/**
 * Binds ChatMessage items to rows that show the sent text in one TextView and the reply in
 * another, with BaseAdapter handling storage and inflation. Every view type gets the same layout.
 * Each holder receives the base adapter's itemListener, and its own click handler forwards the
 * position to itemClickListener only when one is set.
 */
public class ChatAdapter extends BaseAdapter<ChatMessage, ChatAdapter.ChatViewHolder> {
    public ChatAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.view_list_chat;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflateView and itemListener come from BaseAdapter; the inflated view uses the single
        // layout from getLayoutId.
        return new ChatViewHolder(inflateView(parent, viewType), itemListener);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener itemClickListener;

    public class ChatViewHolder extends BaseViewHolder<ChatMessage> implements View.OnClickListener {
        private TextView selfText;
        private TextView aiText;

        public ChatViewHolder(View itemView, BaseAdapter.ItemListener listener) {
            super(itemView, listener);

            selfText = itemView.findViewById(R.id.bSelf);
            aiText = itemView.findViewById(R.id.bAi);
        }

        @Override
        public void bind(ChatMessage item) {
            selfText.setText(item.getSendText());
            aiText.setText(item.getReceiveText());
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
