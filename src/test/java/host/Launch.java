package host;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, not a test: Robolectric plays Android's part. It creates the Application of the
 * manifest (ChatApp), starts the startup provider, launches Start (or the activity named by
 * -Dactivity), lets the main looper run and writes the screen as a PNG under target/screens.
 * -Didle=ms: frames follow the looper's clock (paused Choreographer, so endless animations do not
 * hold the looper) and the looper runs that long, frame by frame, before the PNG.
 * Run with: mvn -Pstart test [-Dactivity=Name] [-Didle=ms]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "Start");
        if (name.isEmpty() || name.startsWith("$")) name = "Start";
        ContentResolver resolver = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        resolver.acquireContentProviderClient(Uri.parse("content://com.welsanix.myvideohd.androidx-startup"));
        Long idle = Long.getLong("idle");
        if (idle != null) ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(find(name).asSubclass(Activity.class)).setup().get();
        if (idle == null) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        } else {
            for (long t = 0; t < idle; t += 15) ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.MILLISECONDS);
        }

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("started " + activity.getClass().getName() + " -> " + png.getAbsolutePath());
    }

    private static Class<?> find(String name) throws ClassNotFoundException {
        for (String prefix : new String[]{"", "com.welsanix.myvideohd.activity.", "com.welsanix.myvideohd.prankvideo."}) {
            try {
                return Class.forName(prefix + name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        throw new ClassNotFoundException(name);
    }
}
