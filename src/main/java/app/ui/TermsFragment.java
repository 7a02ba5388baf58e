/*
 * onCreate copies the arguments into the fields before onCreateView runs. The view is therefore
 * built with the title and url already in place. The back button pops the parent manager's back
 * stack.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallelia.R;

/** Terms-and-conditions page: a title bar with back and the web page named by the "url" and "pageName" arguments. */
public final class TermsFragment extends Fragment {
    /**
     * Both fields start empty. Missing arguments, or missing keys in them, leave them empty.
     */
    public String url = "";
    public String pageName = "";
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url", "");
            pageName = args.getString("pageName", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms, container, false);
        ImageButton back = view.findViewById(R.id.back_button);
        TextView title = view.findViewById(R.id.tv_title);
        webView = view.findViewById(R.id.web_view);
        title.setText(pageName);
        // Popping the parent's back stack returns to whatever screen the transaction that added
        // this page replaced.
        back.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        return view;
    }
}
