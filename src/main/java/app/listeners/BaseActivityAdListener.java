package app.listeners;

import com.valnedex.makemylyricalvideostatus.activity.BaseActivity;

/**
 * When the ad closes, rescans the saved file and then calls addAdmobTestDevice; load failures are
 * ignored.
 */
public class BaseActivityAdListener extends f.j.b.c.a.b_2 {
    public final BaseActivity activity;

    public BaseActivityAdListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void a() {
        this.activity.rescanSavedFile();
        this.activity.addAdmobTestDevice();
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void d() {
    }
}
