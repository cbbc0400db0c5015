/*
 * Provides a tab page that shows a block of testimonial text in a scroll view and keeps the host's
 * flexible header in step with it. A saved offset in the arguments is applied again once layout
 * has given the content its height. The starting position is reported at once, and each later
 * scroll goes through the registered callbacks to the host activity's onScrollChanged. When the
 * fragment has no host activity, the reports are dropped.
 */
package samples;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dk.sample.folder.Brainstormer.R;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

public class FlexibleSpaceScrollViewFragmentTestimonial extends FlexibleSpaceWithImageBaseFragment<ObservableScrollView> {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flexiblespacescrollviewtestimonial, container, false);
        TextView txt=((TextView)view.findViewById(R.id.content));
        txt.setText("Brainstormer is an auspicious quizzing competition conducted by a college " +
                "in North east India. In the quiz genre, it is the best. It is conducted " +
                "every year by PHOENIX, the official technical club of NETAJI SUBHASH ENGINEERING " +
                "COLLEGE.We in our India strive to be best and more intellectual than others. " +
                "The quiz designed will celebrate the spirit of today\u2019s youth and its varied thinking " +
                "imbibing General knowledge and General awareness. We PHOENIXians feel elated " +
                "and overwhelmed on the response that we get every year from the students of colleges and schools. So, we welcome everyone to participate in this " +
                "stupendous event and make it special and win huge prizes \n" +
                "\n" +
                ":) \n                         - ANITA ROY" +
                "\n                ( Vice President PHOENIX ) \n\n\n");
        final ObservableScrollView scrollView = (ObservableScrollView)view.findViewById(R.id.scroll);
        // TouchInterceptionViewGroup should be a parent view other than ViewPager.
        scrollView.setTouchInterceptionViewGroup((ViewGroup) view.findViewById(R.id.fragment_root));

        Bundle args = getArguments();
        // A missing arguments bundle or a missing key both mean the page starts at position 0.
        if (args != null && args.containsKey(ARG_SCROLL_Y)) {
            final int scrollY = args.getInt(ARG_SCROLL_Y, 0);
            // The scroll is deferred until after layout, since before then the scroll view cannot
            // move past 0.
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
            // Reports position 0 so the header matches a page that has not been scrolled yet.
            updateFlexibleSpace(0, view);
        }

        scrollView.setScrollViewCallbacks(this);
        return view;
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
        // The view is passed in so this also works during onCreateView, when getView() is still
        // null.
        ObservableScrollView scrollView = (ObservableScrollView) view.findViewById(R.id.scroll);
        // The cast requires this particular activity as host; hosting the fragment elsewhere
        // throws ClassCastException here.
        FlexibleSpaceWithImageWithViewPagerTabActivity parentActivity =
                (FlexibleSpaceWithImageWithViewPagerTabActivity) getActivity();
        if (parentActivity != null) {
            parentActivity.onScrollChanged(scrollY, scrollView);
        }
    }

}
