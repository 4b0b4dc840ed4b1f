/*
 * Turns touch events into swipe callbacks by passing them to a GestureDetector. Flings are sorted
 * into right, left, up or down. The four swipe hooks do nothing here, so subclasses override the
 * ones they need.
 */
package app.ui.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.qualano.alessio.ixvinex.ui.fragment.DialpadFragment;

public class SwipeTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;
    public final GestureListener gestureListener = new GestureListener();

    public SwipeTouchListener(Context context) {

        gestureDetector = new GestureDetector(context, gestureListener);
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public View view;

        /**
         * Returning true for the down event lets the detector go on to report the fling for this
         * gesture.
         */
        @Override
        public final boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public final boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            // Only the dialpad's listener consumes single taps.
            return SwipeTouchListener.this instanceof DialpadFragment.DialpadSwipeListener;
        }

        @Override
        public final void onLongPress(MotionEvent e)
        {
            // Long presses are ignored.
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger displacement picks the axis, and a tie goes to the vertical branch.
                // Example: diffX -150, diffY 40 and velocityX -800 pick horizontal, pass both 100
                // thresholds and, since diffX is negative, call onSwipeLeft and return true.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Both the distance and the velocity must exceed 100, so a short quick flick
                    // or a long slow drag is not reported.
                    if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }

                } else if (Math.abs(diffY) > 100
                        && Math.abs(velocityY) > 100) {
                    if (diffY > 0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }
                    result = true;
                }
            } catch (Exception exception) {
                // Any exception, including one thrown by a swipe hook, is printed. The method then
                // returns false, because result is set only after the hook returns.
                exception.printStackTrace();
            }
            return result;
        }
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Stored before the detector runs, so the callbacks fired by this event see the view that
        // received it.
        gestureListener.view = view;

        return gestureDetector.onTouchEvent(event);
    }
}
