/*
 * Lists chat profiles, each row showing a NameCountPair's picture and name. A tap goes through one
 * of two interstitial managers, chosen by AdConfig.adMode at the moment of the tap. Mode "0" uses
 * InterstitialManager with an InterstitialBhabhiCallback. Any other mode uses
 * InterstitialAdManager with a RewardBhabhiCallback. Both callbacks receive this adapter and the
 * tapped pair, so what happens after the ad step is decided in those callbacks.
 */
package chat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialManager;

import com.welsanix.myvideohd.R;
import com.welsanix.myvideohd.activity.InterstitialBhabhiCallback;
import com.welsanix.myvideohd.activity.RewardBhabhiCallback;

import java.util.ArrayList;

/**
 * The live chat profiles. A tap shows an interstitial whose callback opens the chat.
 */
public class NameCountAdapter extends RecyclerView.Adapter<NameCountAdapter.ViewHolder> {
    public Activity activity;
    public ArrayList<NameCountPair> items;
    public ItemListener listener;

    public interface ItemListener {
    }

    public NameCountAdapter(Activity activity, ArrayList<NameCountPair> items, ItemListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the anonymous click listener captures the pair bound to this position at bind
        // time.
        final NameCountPair pair = items.get(position);
        holder.image.setImageResource(pair.imageResId);
        holder.name.setText(pair.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared as text without regard to case; every value other than "0" takes the
                // InterstitialAdManager branch.
                if (AdConfig.adMode.equalsIgnoreCase("0")) {
                    InterstitialManager.showInterstitial(activity, new InterstitialBhabhiCallback(NameCountAdapter.this, pair));
                } else {
                    // InterstitialAdManager.showInterstitial calls onProceed in each of its three
                    // branches, so this callback runs whether or not an ad is ready.
                    InterstitialAdManager.showInterstitial(activity, new RewardBhabhiCallback(NameCountAdapter.this, pair));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
