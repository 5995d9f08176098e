package app.ui.click;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valnedex.makemylyricalvideostatus.fragment.FavouriteFragment;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;
import com.valnedex.makemylyricalvideostatus.fragment.MyCreationFragment;

import java.util.HashMap;

/**
 * Pager with three fixed pages: home for the category, creations, then favourites.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    public final HashMap<Integer, String> fragmentTags = new HashMap<>();
    public int categoryId;

    public HomePagerAdapter(Context context, FragmentManager fm, int categoryId) {
        super(fm);
        this.categoryId = categoryId;
    }

    // Same as the base page instantiation, but also remembers the tag of each page's fragment
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String tag = fragment.getTag();
        // Records each page's fragment tag by position so callers can find the live fragment
        // later.
        fragmentTags.put(position, tag);
        return fragment;
    }
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return HomeFragment.newInstance(categoryId);
            case 1:
                return new MyCreationFragment();
            case 2:
                return new FavouriteFragment();
            // Positions outside 0 to 2 return null; getCount() keeps the count at 3 so they are not
            // asked for.
            default:
                return null;
        }
    }
    @Override
    public int getCount() {
        return 3;
    }
}
