package com.aldelin.fetchmyway;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.aldelin.fetchmyway.data.api.ReleaseApiModule;
import com.aldelin.fetchmyway.ui.root.RootActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import webapi.WebApiServer;

/**
 * The README's start command: Robolectric is the app's host here. Starts the web API stand-in,
 * points the app at it, starts RootActivity, and writes a picture of its window under target/.
 * Not a test: the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        WebApiServer server = new WebApiServer(0);
        System.setProperty(ReleaseApiModule.WEB_API_URL_PROPERTY, server.start(0));
        try {
            RootActivity activity = Robolectric.buildActivity(RootActivity.class).create().start().resume().visible().get();
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen of the started app: " + file);
        } finally {
            server.stop();
        }
    }
}
