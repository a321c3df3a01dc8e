/*
 * Binds a list of MyVideoApp entries to rows of item_my_video_app, with one ViewHolder per row
 * keeping its four views. setApps replaces the list and redraws every row. A row tap records the
 * tapped position, stores the app on the listener's activity as its selected app and calls
 * showOpeningApp(false).
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import java.util.ArrayList;

import listeners.VideoAppListener;

import sk.talberel.videocall.activities.MyVideoAppsActivity;
import sk.talberel.videocall.models.MyVideoApp;

/**
 * One row per video app: icon, name, last opening and usage count. A tap selects the app and shows
 * the "opening" overlay.
 */
public class MyVideoAppsAdapter extends RecyclerView.Adapter<MyVideoAppsAdapter.ViewHolder> {
    /**
     * An untyped list in which every element must be a MyVideoApp, since binding and clicks cast
     * it. It must be set through setApps before the list is shown, because getItemCount reads its
     * size.
     */
    public ArrayList apps;
    public int position;
    public VideoAppListener listener;

    public void setApps(ArrayList apps) {
        this.apps = apps;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_video_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyVideoApp app = (MyVideoApp) apps.get(position);
        holder.icon.setImageDrawable(app.getIcon());
        holder.name.setText(app.getName());
        holder.lastOpen.setText(app.getLastTimeOpenFormatted());
        holder.usage.setText(String.valueOf(app.getNumberOfUsage()));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped rather than captured at bind time, so a
            // row that moved since binding still picks its current app. NO_POSITION means the row
            // is being removed, and the tap is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener must be a MyVideoAppsActivity, because the selected app is stored by
            // casting it to that class before showOpeningApp is called.
            this.position = adapterPosition;
            ((MyVideoAppsActivity) listener).selectedApp = (MyVideoApp) apps.get(this.position);
            listener.showOpeningApp(false);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView lastOpen;
        public final TextView usage;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.video_app_icon);
            name = itemView.findViewById(R.id.video_app_name);
            lastOpen = itemView.findViewById(R.id.video_app_last_open);
            usage = itemView.findViewById(R.id.video_app_usage);
        }
    }
}
