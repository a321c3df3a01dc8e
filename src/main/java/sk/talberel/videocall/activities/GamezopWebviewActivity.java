package sk.talberel.videocall.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The games or horoscopes page in an in-app web view, where no custom tab can be opened. Extra
 * "type": "type_games" opens the games page, any other value the horoscopes page (the same
 * addresses the main screen opens in a custom tab).
 */
public class GamezopWebviewActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // links stay in this view
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String type = getIntent().getStringExtra("type");
        webView.loadUrl("type_games".equals(type) ? "https://your-partner-id.play.gamezop.com"
                : "https://your-partner-id.read.astrozop.com");
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
