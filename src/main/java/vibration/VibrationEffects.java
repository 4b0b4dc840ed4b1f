package vibration;

import android.os.VibrationEffect;

/** One-shot vibration effects for DialerUtils.vibrate (API 26 and up). */
public final class VibrationEffects {
    public static VibrationEffect oneShot(long millis) {
        return VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
