package com.daldania.fastcleaner.vitro.activity;

import android.os.Bundle;

import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.vitro.hk.SceneGuidanceView;

/**
 * Home-key scene shown over the desktop. Ends when the user acts on the scene or closes it; when
 * it stops otherwise, the scene shows its close ad first.
 */
public class VitroHomeKeyActivity extends BaseActivity {
    /** int: the scene type (1-9) HkErgodicRender picked. */
    public static final String KEY_VIEW_TYPE = "key_view_type";

    public SceneGuidanceView sceneView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sceneView = new SceneGuidanceView(this);
        sceneView.setOnEndListener(type -> finish());
        setContentView(sceneView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The feed ad goes to the top activity, which this one becomes on resume.
        if (sceneView.getCurrentViewType() == 0) {
            sceneView.init(getIntent().getIntExtra(KEY_VIEW_TYPE, 0));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        sceneView.onStop(this);
    }
}
