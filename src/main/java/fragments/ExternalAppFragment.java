/*
 * Shows one ExternalApp as a pager page. onCreateView inflates fragment_external_app and fills its
 * image, icon, name, description, background colour and button from externalApp, which must be set
 * before the view is created. The button hands the app's package name to openStorePage, which asks
 * for the store app and falls back to the web store page.
 */
package fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.recommended.videocall.R;

import sk.talberel.videocall.models.ExternalApp;

/**
 * One page of the more-apps pager: the app's picture, icon, name and description on its colour,
 * and a button that opens its store page.
 */
public class ExternalAppFragment extends Fragment {
    public ExternalApp externalApp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_external_app, container, false);
        // Without an app the bare layout is returned, so the page shows no content.
        if (externalApp == null) {
            return view;
        }
        // The pictures are shown once their files are downloaded into the files directory.
        ((ImageView) view.findViewById(R.id.external_app_image)).setImageBitmap(externalApp.getImageBitmap(requireContext()));
        ((ImageView) view.findViewById(R.id.external_app_icon)).setImageBitmap(externalApp.getIconBitmap(requireContext()));
        ((TextView) view.findViewById(R.id.external_app_name)).setText(externalApp.getName());
        ((TextView) view.findViewById(R.id.external_app_description)).setText(externalApp.getDescription());
        // An empty colour keeps the layout's own background. A non-empty one must be in a form
        // Color.parseColor accepts, such as #RRGGBB, or the call throws.
        if (!externalApp.getColor().isEmpty()) {
            view.setBackgroundColor(Color.parseColor(externalApp.getColor()));
        }
        Button button = view.findViewById(R.id.external_app_button);
        button.setText(externalApp.getButton());
        button.setOnClickListener(v -> openStorePage(externalApp.getPackageName()));
        return view;
    }

    public void openStorePage(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
