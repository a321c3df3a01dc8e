/*
 * loadItems builds the items list from the stored JSON and the host's ads. getItemViewType picks a
 * type from each item's class, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it, so all three must agree on the classes. The preference listener and
 * notifyDataChanged rerun loadItems and redraw every cell. App taps go to the OnItemClickListener,
 * which does nothing until setOnItemClickListener replaces it.
 */
package sk.talberel.recommendedapps.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import sk.talberel.recommendedapps.R;
import sk.talberel.recommendedapps.activities.MainActivity;
import sk.talberel.recommendedapps.helpers.AppPreferences;
import sk.talberel.recommendedapps.helpers.Constants;
import sk.talberel.recommendedapps.helpers.Helper;
import sk.talberel.recommendedapps.models.RecommendedApp;

/**
 * Grid of the stored "recommendedApp" list less the apps already installed (those show in the "your apps"
 * grid), with one of MainActivity's native ads after every "adNaturalFrequency" apps. View type 0 is an
 * app cell, 1 an app install ad and 2 a content ad (both full rows). It rebuilds itself when the stored list
 * changes.
 */
public class RecommendedGridViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "RecommendedAdapter";
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int TYPE_APP = 0;
    private static final int TYPE_APP_INSTALL_AD = 1;
    private static final int TYPE_CONTENT_AD = 2;

    private Context context;
    /**
     * loadItems replaces this list as a whole and does not change it in place, so a click reads
     * whichever list is current.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * A default that does nothing, so taps need no null check before setOnItemClickListener is
     * called.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, Object item) {
        }
    };

    // Kept in a field: the preferences hold their listeners weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener listChanged =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                    // Other preference keys are ignored; only a change to the recommended list
                    // triggers a rebuild.
                    if (Constants.APP_RECOMMENDED_APP.equals(key)) {
                        notifyDataChanged();
                    }
                }
            };

    public RecommendedGridViewAdapter(Context context) {
        this.context = context;
        AppPreferences.getInstance().registerOnSharedPreferenceChangeListener(listChanged);
        // The first load runs in the constructor, so the grid has its cells before it is attached.
        loadItems();
    }

    /**
     * Rebuilds the cells from the stored list and the ads loaded so far.
     */
    public void notifyDataChanged() {
        loadItems();
        notifyDataSetChanged();
    }

    private void loadItems() {
        List<Object> list = new ArrayList<>();
        // Ads come only from a MainActivity host. Any other context gets an empty list, and the
        // grid then has no ad rows.
        List<NativeAd> ads = context instanceof MainActivity
                ? ((MainActivity) context).getNativeAds() : new ArrayList<NativeAd>();
        // The frequency defaults to 5 when the preference is unset, and a value of 0 or below
        // turns ads off.
        int adFrequency = AppPreferences.getInstance().getInt(Constants.AD_NATURAL_FREQUENCY, 5);
        int nextAd = 0;
        try {
            JSONArray apps = new JSONArray(AppPreferences.getInstance().getString(Constants.APP_RECOMMENDED_APP));
            // shown counts only the apps that are kept, so skipped installed apps do not shift the
            // ad slots.
            int shown = 0;
            for (int i = 0; i < apps.length(); i++) {
                RecommendedApp app = new RecommendedApp(apps.getJSONObject(i));
                if (Helper.appInstalled(context, app.getPackageName()))
                    continue;
                list.add(app);
                ++shown;
                // Example with frequency 5, 12 uninstalled apps and 2 ads: five apps, ad 0, five
                // apps, ad 1, then two apps, for 14 items. With only one ad, the second slot finds
                // nextAd equal to ads.size() and adds nothing, giving 13 items. Each ad is used at
                // most once.
                if (adFrequency > 0 && shown % adFrequency == 0 && nextAd < ads.size())
                    list.add(ads.get(nextAd++));
            }
        } catch (JSONException e) {
            // A malformed entry stops the loop, but the apps and ads added before it are kept,
            // because items is assigned after the catch.
            Log.e(TAG, "recommendedApp", e);
        }
        items = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Ads are told apart by their class; anything else, including a RecommendedApp, is an app
        // cell.
        Object item = items.get(position);
        if (item instanceof NativeAppInstallAd)
            return TYPE_APP_INSTALL_AD;
        if (item instanceof NativeContentAd)
            return TYPE_CONTENT_AD;
        return TYPE_APP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The ad layouts must have NativeAppInstallAdView and NativeContentAdView roots, because
        // onBindViewHolder casts itemView to those classes.
        switch (viewType) {
            case TYPE_APP_INSTALL_AD:
                return new AdViewHolder(inflater.inflate(R.layout.layout_native_app_install_ad, parent, false));
            case TYPE_CONTENT_AD:
                return new AdViewHolder(inflater.inflate(R.layout.layout_native_content_ad, parent, false));
            default:
                return new AppViewHolder(inflater.inflate(R.layout.layout_list_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Any failure while binding, such as an ad with no icon, is logged and leaves the cell
        // partly filled instead of stopping the list.
        try {
            Object item = items.get(position);
            if (item instanceof RecommendedApp) {
                RecommendedApp app = (RecommendedApp) item;
                AppViewHolder appHolder = (AppViewHolder) holder;
                appHolder.appNameView.setText(app.getName());
                Glide.with(context).load(app.getIconUrl()).into(appHolder.appIconView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time and the item is taken from the current
                        // items list, so a cell rebound after a rebuild reports its new item. Taps
                        // at NO_POSITION are dropped.
                        int at = holder.getAdapterPosition();
                        if (at != RecyclerView.NO_POSITION)
                            onItemClickListener.onItemClick(holder.itemView, at, items.get(at));
                    }
                });
            } else if (item instanceof NativeAppInstallAd) {
                NativeAppInstallAd ad = (NativeAppInstallAd) item;
                NativeAppInstallAdView adView = (NativeAppInstallAdView) holder.itemView;
                // The asset views are registered with the ad view before setNativeAd, so the ads
                // SDK can track clicks on them.
                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
                ((TextView) adView.getBodyView()).setText(ad.getBody());
                ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
                ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
                adView.setNativeAd(ad);
            } else if (item instanceof NativeContentAd) {
                NativeContentAd ad = (NativeContentAd) item;
                NativeContentAdView adView = (NativeContentAdView) holder.itemView;
                adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
                adView.setBodyView(adView.findViewById(R.id.contentad_body));
                adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
                adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
                ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
                ((TextView) adView.getBodyView()).setText(ad.getBody());
                ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
                ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
                adView.setNativeAd(ad);
            }
        } catch (Throwable e) {
            Log.e(TAG, "bind", e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the default listener. Only app cells report taps; ad cells handle their own taps
     * through the ad view.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object object);
    }

    static class AppViewHolder extends RecyclerView.ViewHolder {
        final ImageView appIconView;
        final TextView appNameView;

        AppViewHolder(View view) {
            super(view);
            appIconView = (ImageView) view.findViewById(R.id.appIconView);
            appNameView = (TextView) view.findViewById(R.id.appNameView);
        }
    }

    /**
     * Holds no views, because ad cells are filled through the ad view itself in onBindViewHolder.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View view) {
            super(view);
        }
    }
}
