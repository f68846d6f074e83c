package com.mivelia.qianji.watchand;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.mivelia.qianji.watchand.ui.LaunchAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: starts the stand-in server, then the app as Android does (the
 * Application first, then the launcher activity) on a 454x454 watch, and saves the screen it
 * shows to target/start-screen.png. A start, not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHarness.server();
        // setup() creates, starts and resumes the activity, so the launch screen has been laid out
        // before it is drawn.
        Activity activity = Robolectric.buildActivity(LaunchAct.class).setup().get();
        save(activity, "target/start-screen.png");
        System.out.println("Screen saved to target/start-screen.png");
    }

    static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view size comes from the 227dp round xhdpi qualifier, giving a 454x454 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
