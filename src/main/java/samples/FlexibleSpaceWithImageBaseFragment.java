package samples;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dk.sample.folder.Brainstormer.R;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

/**
 * A tab under the flexible header: its scroll is handed on to updateFlexibleSpace, which moves
 * the header of the parent activity.
 */
public abstract class FlexibleSpaceWithImageBaseFragment<S extends Scrollable> extends Fragment
        implements ObservableScrollViewCallbacks {

    public static final String ARG_SCROLL_Y = "ARG_SCROLL_Y";

    /**
     * Makes the tab start at the header's scroll; the fragments read it in onCreateView.
     */
    public void setArguments(int scrollY) {
        Bundle args = new Bundle();
        args.putInt(ARG_SCROLL_Y, scrollY);
        setArguments(args);
    }

    @SuppressWarnings("unchecked")
    public S getScrollable() {
        return (S) getView().findViewById(R.id.scroll);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        if (getView() != null) {
            updateFlexibleSpace(scrollY, getView());
        }
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    /** Scrolls the tab to scrollY and moves the header with it. */
    protected abstract void updateFlexibleSpace(int scrollY);

    /** Moves the header for scrollY of the tab whose root view is given. */
    protected abstract void updateFlexibleSpace(int scrollY, View view);
}
