/*
 * Provides a tab page that lists the event's eligibility rules and fees in a scroll view. Its
 * scroll handling matches the other pages: a saved offset from the arguments is applied again
 * after layout, and every position is sent to the host activity so the flexible header follows it.
 * Both updateFlexibleSpace overloads end in the host's onScrollChanged. The one-argument overload
 * also moves the scroll view itself.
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

public class FlexibleSpaceScrollViewFragmentRules extends FlexibleSpaceWithImageBaseFragment<ObservableScrollView> {
    private String A_BOLD="allura_regular.ttf";
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flexiblespacescrollviewrules, container, false);
        TextView txt=((TextView)view.findViewById(R.id.content));
        // The rules are plain text with newline breaks; no markup is parsed, so every character
        // appears exactly as written.
        txt.setText("1. Only Students of class IX to XII of any board, as well as Undergraduate students pursuing their Bachelor degree are allowed to take part.\n" +
                "2. Students who have already completed their graduation are strictly NOT ALLOWED to participate.\n" +
                "3. Please make sure you bring your identity Card (School lD/College lD/Library Card) on " +
                "the day of the event.\n" +
                "4. On-Spot registration will also be there,but it is a subject to be crowded " +
                "and no team space availability. So Teams are advised to register prior to the event on the website.\n" +

                "5. Teams can comprise of students from different institutions(School/College). \n" +
                "6. There team shall include 3 members(including the team leader).\n" +
                "7. Students can register their teams through the website and get their \n" +
                "registrations confirmed on the event day by paying the registration fee. \n\n" +
                "The registration fee would be 150 per team for the non-NSEC teams. However,\n" +
                "the teams from NSEC can get themselves registered for a sum of Rs.100 \n" +
                "if they get their registrations confirmed before Nov 4. \n\n" +
                "On spot registrations for the NSEC teams would cost Rs. 120 per team.\n\n\n"
        );

        final ObservableScrollView scrollView = (ObservableScrollView)view.findViewById(R.id.scroll);
        // TouchInterceptionViewGroup should be a parent view other than ViewPager.
        scrollView.setTouchInterceptionViewGroup((ViewGroup) view.findViewById(R.id.fragment_root));

        Bundle args = getArguments();
        // Without a saved offset the page opens at the top and the header is set up for position
        // 0.
        if (args != null && args.containsKey(ARG_SCROLL_Y)) {
            final int scrollY = args.getInt(ARG_SCROLL_Y, 0);
            // scrollTo runs after the first layout, because before that the content has no height
            // and the offset would be clamped to 0.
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
            // The header still has to be set up for position 0, because no scroll callback arrives
            // before the user scrolls.
            updateFlexibleSpace(0, view);
        }

        // Registering the callbacks lets each later user scroll reach the host through this
        // fragment.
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
        // Looks inside the given view because getView() is still null while onCreateView is
        // running.
        ObservableScrollView scrollView = (ObservableScrollView) view.findViewById(R.id.scroll);
        FlexibleSpaceWithImageWithViewPagerTabActivity parentActivity =
                (FlexibleSpaceWithImageWithViewPagerTabActivity) getActivity();
        // While the fragment is detached there is no host activity, and the header update is
        // skipped.
        if (parentActivity != null) {
            parentActivity.onScrollChanged(scrollY, scrollView);
        }
    }

}
