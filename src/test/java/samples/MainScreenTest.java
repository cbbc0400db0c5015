package samples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dk.sample.folder.Brainstormer.R;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In landscape, so that each tab's text is taller than the screen and scrolls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MainScreenTest {

    @Test
    public void tabsShowTheirTextAndMoveTheHeaderTogether() {
        FlexibleSpaceWithImageWithViewPagerTabActivity activity =
                Robolectric.setupActivity(FlexibleSpaceWithImageWithViewPagerTabActivity.class);
        assertEquals("Brainstormer", activity.getSupportActionBar().getTitle());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        Class<?>[] fragments = {FlexibleSpaceScrollViewFragmentDetails.class,
                FlexibleSpaceScrollViewFragmentRules.class, FlexibleSpaceScrollViewFragmentTestimonial.class};

        // Venue scrolled: the header slides up with it
        View header = activity.findViewById(R.id.header);
        scroll(activity, fragments[0]).scrollTo(0, 40);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-40f, header.getTranslationY(), 0f);
        // Rules, switched to, is put in step; Testimonial, made then, starts in step
        show(pager, 1);
        assertEquals(40, scroll(activity, fragments[1]).getScrollY());
        assertEquals(40, scroll(activity, fragments[2]).getScrollY());
        assertEquals(-40f, header.getTranslationY(), 0f);

        String[] titles = {"Venue", "Rules", "Testimonial"};
        String[] texts = {"Netaji Subhash Engineering College", "Only Students of class IX", "auspicious quizzing"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            show(pager, i);
            TextView content = (TextView) tab(activity, fragments[i]).findViewById(R.id.content);
            assertTrue(content.getText().toString().contains(texts[i]));
        }
    }

    private static void show(ViewPager pager, int tab) {
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View tab(FlexibleSpaceWithImageWithViewPagerTabActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type + " is not shown");
    }

    private static ObservableScrollView scroll(FlexibleSpaceWithImageWithViewPagerTabActivity activity, Class<?> type) {
        return (ObservableScrollView) tab(activity, type).findViewById(R.id.scroll);
    }
}
