/*
 * Robolectric test of the ISD code screen: a TabLayout over a ViewPager that holds a country
 * fragment and an ISD fragment, each with its own list and search box. setUp builds a fresh
 * activity for every test and drains the looper. The helpers find each fragment's view, bind every
 * row of a list, type a search and tap a tab. The test checks that both lists start with the same
 * 70 rows, that a search narrows a list, and that coming back to a tab hides and clears that tab's
 * search while the other tab keeps its own.
 */
package com.privirex.callernameandlocation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.privirex.callernameandlocation.Activity.ActivityStateISDCode;
import com.privirex.callernameandlocation.Fragment.CountryFragment;
import com.privirex.callernameandlocation.Fragment.ISDFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** ISD codes: the two tabs, their searches, and coming back to a tab clearing its search. */
@RunWith(RobolectricTestRunner.class)
public class IsdCodesTest {
    private ActivityStateISDCode activity;
    private TabLayout tabs;

    @Before
    public void setUp() {
        // Resets shared statics before the activity is built, so nothing carries over from another
        // test.
        TestSupport.resetAppStatics();
        activity = Robolectric.buildActivity(ActivityStateISDCode.class).setup().get();
        // Drains the looper so posted fragment transactions finish and both pages exist before
        // page looks them up.
        idle();
        tabs = activity.findViewById(R.id.tabLayout);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the view of the first added fragment of that type. It throws AssertionError when
     * none is added, so the test fails with the fragment's name.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    /** Lays the list out tall enough for every row and reads "name code" from the bound rows. */
    private static List<String> rows(View page) {
        // The list is laid out 100000 px tall so that every row is bound at once. The size check
        // below makes a layout that binds too few rows fail, rather than return a short list.
        RecyclerView list = page.findViewById(R.id.codeList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100_000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.txtName)).getText() + " " + ((TextView) row.findViewById(R.id.txtCode)).getText());
        }
        assertEquals(list.getAdapter().getItemCount(), rows.size());
        return rows;
    }

    private static void search(View page, String text) {
        // The search icon is clicked first, to open the search layout. The text is set after that,
        // and the looper is drained so filtering posted from the text change has run.
        page.findViewById(R.id.imgSearch).performClick();
        ((EditText) page.findViewById(R.id.searchText)).setText(text);
        idle();
    }

    private String tabText(int position) {
        return ((TextView) tabs.getTabAt(position).getCustomView().findViewById(R.id.tabTxt)).getText().toString();
    }

    private void selectTab(int position) {
        // Clicks the tab's own view, as a tap would, so the selection listeners run. Draining the
        // looper lets the pager move to the page.
        tabs.getTabAt(position).view.performClick();
        idle();
    }

    @Test
    public void tabsListCodesSearchAndComingBackToATabClearsItsSearch() {
        assertEquals("Find By Country", tabText(0));
        assertEquals("Find By ISD", tabText(1));
        View country = page(CountryFragment.class);
        View isd = page(ISDFragment.class);

        // The country list has 70 rows, with Afghanistan first and India at index 25. The ISD list
        // has the same rows in the same order.
        List<String> all = rows(country);
        assertEquals(70, all.size());
        assertEquals("Afghanistan +93", all.get(0));
        assertEquals("India +91", all.get(25));
        assertEquals(all, rows(isd));

        View searchLayout = country.findViewById(R.id.searchLayout);
        assertEquals(View.GONE, searchLayout.getVisibility());
        // "ind" matches exactly India and Indonesia.
        search(country, "ind");
        assertEquals(View.VISIBLE, searchLayout.getVisibility());
        assertEquals(Arrays.asList("India +91", "Indonesia +62"), rows(country));

        // The country tab keeps its search while the ISD tab shows, and coming back to it hides
        // and clears that search, so its list is whole again.
        selectTab(1);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, searchLayout.getVisibility());
        search(isd, "+1");
        assertEquals(Arrays.asList("Canada +1", "United States +1"), rows(isd));
        selectTab(0);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.GONE, searchLayout.getVisibility());
        assertEquals("", ((EditText) country.findViewById(R.id.searchText)).getText().toString());
        assertEquals(70, rows(country).size());
        // The ISD search, "+1", is still applied here, because only the tab being returned to is
        // cleared.
        assertEquals(2, rows(isd).size());
        selectTab(1);
        assertEquals(View.GONE, isd.findViewById(R.id.searchLayout).getVisibility());
        assertEquals(70, rows(isd).size());
    }
}
