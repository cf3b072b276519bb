package overlay.nexblueaospdialer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void apkIsAnOverlayOfTheDialer() throws Exception {
        assertEquals("overlay.nexblueaospdialer", context.getPackageName());
        assertEquals("com.android.dialer",
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0).overlayTarget);
    }
}
