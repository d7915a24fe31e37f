package com.daldania.fastcleaner.wallpapers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Live wallpaper that shows the desktop background captured by WallPapersManager before the
 * user was sent to the chooser.
 */
public class XlhdWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new WallPaperEngine();
    }

    public class WallPaperEngine extends Engine {

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible)
                drawFrame();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            drawFrame();
        }

        private void drawFrame() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = null;
            try {
                canvas = holder.lockCanvas();
                if (canvas != null)
                    draw(canvas);
            } finally {
                if (canvas != null)
                    holder.unlockCanvasAndPost(canvas);
            }
        }

        /**
         * A black fill, then the captured bitmap centred horizontally (it is already scaled to the
         * screen height); the fill alone when nothing was captured.
         */
        public void draw(Canvas canvas) {
            canvas.drawColor(Color.BLACK);
            Bitmap bitmap = WallPapersManager.getInstance().getWallPaperBitmap();
            if (bitmap != null)
                canvas.drawBitmap(bitmap, (canvas.getWidth() - bitmap.getWidth()) / 2f, 0, null);
        }
    }
}
