/*
 * Boots the app under Robolectric the way a launcher would, then records what its first screen
 * shows. It starts TestServer, finds the package's launcher activity in the manifest and builds it
 * through setup(), then runs the main looper. It then lays the window out at a set 1080×1920 and
 * prints the visible texts. Last, it draws the window into a PNG of the same size.
 */
package com.quavifen.jiaotonganquanketang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavifen.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the program: the backend stand-in, then the app from its launcher activity under
 * Robolectric. Prints the texts the first screen shows and writes a picture of it to
 * target/start-screen.png. Run it with the README's start command (surefire runs it only when
 * named with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server starts before the activity is built, because setup() already runs the
        // activity's lifecycle up to resume.
        TestServer.start();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // found.get(0) needs at least one launcher activity in the manifest; an empty list throws
        // IndexOutOfBoundsException here.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        String name = found.get(0).activityInfo.name;
        // Naming the class makes the intent explicit, so the activity receives the launcher intent
        // as the system would deliver it.
        launcher.setClassName(context, name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Runs the tasks posted during startup, so their changes to the screen are in place before
        // it is measured and read.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor view to 1080×1920 whatever its content wants, matching the
        // bitmap below so the drawing fills it exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Launcher: " + name);
        printTexts(root);
        // ARGB_8888 takes 4 bytes per pixel: 1080 × 1920 × 4 = 8,294,400 bytes.
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The relative path resolves against the working directory; if target/ does not exist,
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    /**
     * Depth-first walk in child order. A view that is not VISIBLE returns before its children, so
     * texts inside GONE or INVISIBLE containers never print. Empty TextViews are skipped, and
     * every line gets the same two-space indent whatever its depth.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
