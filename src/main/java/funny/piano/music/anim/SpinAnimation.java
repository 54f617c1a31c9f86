package funny.piano.music.anim;

import android.view.animation.RotateAnimation;

/**
 * The main screen disc's rotation.
 */
public class SpinAnimation extends RotateAnimation {
    public SpinAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }
}
