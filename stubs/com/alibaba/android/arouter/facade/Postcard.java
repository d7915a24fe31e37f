// Stand-in for ARouter's Postcard (com.alibaba.android.arouter): opens the Activity or creates the Fragment registered for a path.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    /** A Fragment route gives a new instance with the extras as arguments; anything else gives null. */
    public Object navigation() {
        return navigation(null);
    }

    /** An Activity route is started from context with the extras; an unknown path starts nothing. */
    public Object navigation(Context context) {
        Class<?> target = ARouter.find(path);
        if (target == null) {
            return null;
        }
        if (Fragment.class.isAssignableFrom(target)) {
            try {
                Fragment fragment = (Fragment) target.newInstance();
                fragment.setArguments(extras);
                return fragment;
            } catch (ReflectiveOperationException e) {
                Log.e("ARouter", "cannot create " + target.getName(), e);
                return null;
            }
        }
        if (context != null && Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(context, target).putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return null;
    }
}
