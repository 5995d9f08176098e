/*
 * Holds a Start_Activity reference in the ItemClickSupport.ClickAdapter role and declares no
 * methods of its own.
 */
package app.startup.listeners;

import com.valnedex.makemylyricalvideostatus.Start_Activity;

/**
 * Callback bound to Start_Activity.
 */
public class StartActivityCallback implements ItemClickSupport.ClickAdapter {
    public final Start_Activity activity;
    
    public StartActivityCallback(Start_Activity activity) {
        this.activity = activity;
    }
}
