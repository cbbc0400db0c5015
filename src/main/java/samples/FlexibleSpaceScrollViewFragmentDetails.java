/*
 * Provides one tab page of the pager activity. It shows venue and date details with a tappable
 * website link, and its floating button opens the map screen. The page restores a saved scroll
 * offset from its arguments. Every scroll position, including the initial or restored one, is
 * passed to the host activity's onScrollChanged, which adjusts the shared flexible header. That
 * call is skipped while the fragment is detached.
 */
package samples;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dk.sample.folder.Brainstormer.MapsActivity;
import com.dk.sample.folder.Brainstormer.R;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

public class FlexibleSpaceScrollViewFragmentDetails extends FlexibleSpaceWithImageBaseFragment<ObservableScrollView> {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_flexiblespacescrollviewdetails, container, false);
        // Anchor markup that fromHtml turns into a clickable URL span.
        String wsite=" <a href='http://event-site.example'>event-site.example</a> ";
        TextView txt=((TextView)view.findViewById(R.id.content));
        txt.setTextSize(20);
        // LinkMovementMethod makes the URL span respond to taps; without it the link is drawn but
        // does nothing.
        txt.setMovementMethod(LinkMovementMethod.getInstance());
        // TextUtils.concat keeps the span returned by fromHtml, whereas string concatenation would
        // reduce it to plain text.
        txt.setText(TextUtils.concat("Venue : \n" +
                "        Netaji Subhash Engineering College\n" +
                "        Techno City, Panchpota, Garia\n" +
                "        Mauza Ranabhutia, Panchpota\n" +
                "        Kolkata, West Bengal -700152 \n\n" +
                "Date : 4th November,2017 \n\n" +
                "Time : 10:00 AM onwards \n\n"+
                "Our Website :        ",fromHtml(wsite),"\n\n"));
        FloatingActionButton but=(FloatingActionButton)view.findViewById(R.id.fab);
        but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the map screen as a new activity on top of the host.
                Intent intent = new Intent(getActivity(),MapsActivity.class);
                startActivity(intent);



            }
        });
        final ObservableScrollView scrollView = (ObservableScrollView) view.findViewById(R.id.scroll);
        // TouchInterceptionViewGroup should be a parent view other than ViewPager.
        scrollView.setTouchInterceptionViewGroup((ViewGroup) view.findViewById(R.id.fragment_root));

        Bundle args = getArguments();
        // The ARG_SCROLL_Y key is present only when a saved offset was supplied; otherwise the
        // page starts at the top.
        if (args != null && args.containsKey(ARG_SCROLL_Y)) {
            final int scrollY = args.getInt(ARG_SCROLL_Y, 0);
            // The scroll waits for the first layout pass, because before layout the content has no
            // height and scrollTo would be clamped to 0.
            ScrollUtils.addOnGlobalLayoutListener(scrollView, new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, scrollY);
                }
            });
            // The fragment may not receive an initial onScrollChanged call,
            // so the flexible space is adjusted to the restored position here.
            updateFlexibleSpace(scrollY, view);
        } else {
            updateFlexibleSpace(0, view);
        }

        // Later scroll events reach this fragment's callbacks, which keep the header in step as
        // the user scrolls.
        scrollView.setScrollViewCallbacks(this);
        return view;
    }


    /**
     * Uses the flag-taking Html.fromHtml on API 24 and above and the one-argument form below that.
     * Both produce legacy-mode spans.
     */
    public static Spanned fromHtml(String html){
        Spanned result;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            result= Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY);
        }else{
            result=Html.fromHtml(html);
        }
        return result;
    }

    @Override
    protected void updateFlexibleSpace(int scrollY) {
        // scrollVerticallyTo() may not scroll the view right away,
        // so updateFlexibleSpace() is called with the same y value.
        Scrollable s = getScrollable();
        s.scrollVerticallyTo(scrollY);
        updateFlexibleSpace(scrollY, getView());
    }

    @Override
    protected void updateFlexibleSpace(int scrollY, View view) {
        // The view is passed in because getView() still returns null while onCreateView is
        // running.
        ObservableScrollView scrollView = (ObservableScrollView) view.findViewById(R.id.scroll);
        // The cast requires this fragment to be hosted by that activity; any other host throws
        // ClassCastException.
        FlexibleSpaceWithImageWithViewPagerTabActivity parentActivity =
                (FlexibleSpaceWithImageWithViewPagerTabActivity) getActivity();
        // getActivity() is null once the fragment is detached, so the update is dropped instead of
        // throwing.
        if (parentActivity != null) {
            parentActivity.onScrollChanged(scrollY, scrollView);
        }
    }

}
