package app.startup.listeners;

import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

/**
 * Callback from EffectVideoApplication that hands the loaded items
 * to Start_Activity and sets up its list.
 */
public class StartAdCallback implements EffectVideoApplication.AdListener {
    public final Start_Activity activity;
    
    public StartAdCallback(Start_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdFailed() {
    }
    
    /**
     * Items are shared by reference with the application, not copied, and the list is built only
     * after this callback.
     */
    @Override
    public void proceedToMain() {
        Start_Activity.videoItems = EffectVideoApplication.adItems;
        Start_Activity.setupRecyclerView(activity);
    }
}
