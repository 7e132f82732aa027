/*
 * Shows ChatMessage entries as two kinds of rows. Sent messages use row_sent and show sentText;
 * all others use row_received and show replyText beside the picture given by imageResId.
 * getItemViewType maps isSent to type 1 or 0, and onCreateViewHolder chooses the layout from that
 * type. As a result, RecyclerView only recycles a holder into rows of the same layout.
 */
package chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsanix.myvideohd.R;

import java.util.List;

/**
 * The chat lines: sent ones on one side, replies on the other with the profile's picture.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
    public Context context;
    public List<ChatMessage> messages;
    /**
     * One drawable id shared by every received row; the picture does not vary per message.
     */
    public int imageResId;

    public ChatAdapter(Context context, List<ChatMessage> messages, int imageResId) {
        this.context = context;
        this.messages = messages;
        this.imageResId = imageResId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both layouts are searched with the same ids; only received rows use image in
            // onBindViewHolder.
            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 1 means sent and 0 means received. This mapping must match the check in
        // onCreateViewHolder, or rows would get the wrong layout.
        return messages.get(position).isSent ? 1 : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.row_sent : R.layout.row_received;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChatMessage message = messages.get(position);
        // Sent rows never touch holder.image, while received rows always set it, so a recycled
        // received holder always has its picture rebound.
        if (message.isSent) {
            holder.text.setText(message.sentText);
        } else {
            holder.text.setText(message.replyText);
            holder.image.setImageResource(imageResId);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
