package app.ui.click;

import android.content.Context;
import android.view.ViewGroup;

import b.n.a.A;
import b.n.a.i_2;
import b.n.a.n;
import b.p.e_2.b_2;

import com.valnedex.makemylyricalvideostatus.fragment.FavouriteFragment;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;
import com.valnedex.makemylyricalvideostatus.fragment.MyCreationFragment;

import java.util.HashMap;

/**
 * Pager with three fixed pages: home for the category, creations, then favourites.
 */
public class HomePagerAdapter extends A {
    public final HashMap<Integer, String> fragmentTags = new HashMap<>();
    public int categoryId;

    public HomePagerAdapter(Context context, n fm, int categoryId) {
        super(fm);
        this.categoryId = categoryId;
    }

    // Same as the base page instantiation, but also remembers the tag of each page's fragment
    @Override
    public Object a(ViewGroup container, int position) {
        // A transaction is opened lazily and reused for every page added in the same pass.
        if (d == null) {
            d = b.a();
        }
        long itemId = position;
        // The tag is built from container id and position, so an existing fragment is reattached
        // rather than recreated.
        String name = A.a(container.getId(), itemId);
        i_2 fragment = b.a(name);
        if (fragment != null) {
            d.a(fragment);
        } else {
            fragment = c(position);
            d.a(container.getId(), fragment, A.a(container.getId(), itemId), 1);
        }
        // Pages other than the current one are hidden from the menu and not left resumed.
        if (fragment != e) {
            fragment.h(false);
            if (c == 1) {
                d.a(fragment, b_2.STARTED);
            } else {
                fragment.i(false);
            }
        }
        String tag = fragment.E();
        // Records each page's fragment tag by position so callers can find the live fragment
        // later.
        fragmentTags.put(position, tag);
        return fragment;
    }
    @Override
    public i_2 c(int position) {
        switch (position) {
            case 0:
                return HomeFragment.newInstance(categoryId);
            case 1:
                return new MyCreationFragment();
            case 2:
                return new FavouriteFragment();
            // Positions outside 0 to 2 return null; a() keeps the count at 3 so they are not asked
            // for.
            default:
                return null;
        }
    }
    @Override
    public int a() {
        return 3;
    }
}
