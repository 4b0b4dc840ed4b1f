/*
 * Handles touches on a button that reveals an overlay of action buttons on long press. A delayed
 * LongPressRunnable opens the overlay if the finger is still down. Moves then highlight the action
 * button under the finger and show its label. Release clicks that action button, or falls back to
 * the normal click listener for a short tap. tapHandled and the runnable's triggered flag pass
 * state between the touch events and the delayed runnable, and both are reset on each release.
 */
package app.ui.touch;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qualano.alessio.ixvinex.ui.activity.OngoingCallActivity;

import java.util.ArrayList;

import app.dialer.DialerUtils;
import app.logging.Logger;

public final class FabTouchListener implements View.OnTouchListener {

    public static final long longPressTimeout = ViewConfiguration.getLongPressTimeout();
    public final OverlayHost host;
    public final ViewGroup buttonContainer;
    public final View.OnClickListener clickListener;
    public final Context context;
    public boolean tapHandled = false;
    public final LongPressRunnable longPressRunnable = new LongPressRunnable();
    public final Handler handler = new Handler();
    /**
     * Action buttons and their labels are paired by position: the i-th action button among the
     * container's children goes with the i-th TextView.
     */
    public final ArrayList actionButtons = new ArrayList<FloatingActionButton>();
    public final ArrayList actionLabels = new ArrayList<TextView>();

    public FabTouchListener(Context context, ViewGroup buttonContainer, View.OnClickListener clickListener, OngoingCallActivity.ActionsOverlayHost host) {
        this.context = context;
        this.buttonContainer = buttonContainer;
        this.clickListener = clickListener;
        this.host = host;

        for (int i = 0; i < this.buttonContainer.getChildCount(); i++) {
            View child = this.buttonContainer.getChildAt(i);

            if (child instanceof FloatingActionButton)
                actionButtons.add((FloatingActionButton) child);

            if (child instanceof TextView)
                actionLabels.add((TextView) child);
        }
    }

    /**
     * Host must be an ActionsOverlayHost, which the constructor's parameter type guarantees;
     * this$0 is its enclosing activity.
     */
    public final void setOverlayVisible(boolean visible) {
        OngoingCallActivity.ActionsOverlayHost overlayHost = (OngoingCallActivity.ActionsOverlayHost) host;
        if (visible) {
            OngoingCallActivity activity = overlayHost.this$0;
            boolean wasHidden;
            // Show the overlay only when it isn't showing yet.
            if (activity.actionsOverlay == null) {
                activity.showActionsOverlay(buttonContainer);
                wasHidden = true;
            } else {
                wasHidden = false;
            }

            // Vibrates and marks the long press as triggered only when this call actually opened
            // the overlay, so a second show request does nothing.
            if (wasHidden) {
                longPressRunnable.triggered = true;
                DialerUtils.vibrate(context, 100L);
            }
        } else {
            overlayHost.this$0.hideActionsOverlay(buttonContainer);

            // Clears every label so none stays visible the next time the overlay opens.
            for (TextView label : (ArrayList<TextView>)actionLabels) {
                label.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void updateActionLabel(FloatingActionButton button, boolean hovered) {
        button.setHovered(hovered);

        // A button missing from the list gives -1. If there are fewer labels than buttons, the
        // index falls outside the labels. In both cases only a warning is logged.
        int buttonIndex = actionButtons.indexOf(button);
        if (buttonIndex != -1 && actionLabels.size() > buttonIndex) {
            TextView label = (TextView) actionLabels.get(buttonIndex);
            if (hovered)
                label.setVisibility(View.VISIBLE);
            else
                label.setVisibility(View.INVISIBLE);
        }
        else {
            Logger.FORWARDING_TREE.warn("Couldn't find the TextView correlated with action button in index %d", buttonIndex);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                tapHandled = false;
                // No new timer while a long press is still marked as triggered.
                if (!longPressRunnable.triggered) {
                    handler.postDelayed(longPressRunnable, longPressTimeout);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                Rect originalRect = new Rect();
                view.getDrawingRect(originalRect);
                // Hit tests run only once the finger leaves this view. The view's own bounds use
                // local coordinates, but the action buttons are tested with raw screen coordinates
                // because they sit in another container.
                if (!originalRect.contains((int)event.getX(), (int)event.getY())) {
                    int x = (int)event.getRawX();
                    int y = (int)event.getRawY();

                    for (FloatingActionButton actionButton : (ArrayList<FloatingActionButton>) actionButtons) {
                        if (DialerUtils.isTouchInsideView(actionButton, x, y, 8))
                            updateActionLabel(actionButton, true);
                        else
                            updateActionLabel(actionButton, false);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                int x = (int)event.getRawX();
                int y = (int)event.getRawY();
                boolean actionButtonClicked = false;

                // Every action button under the finger is clicked, not just the first.
                for (FloatingActionButton actionButton : (ArrayList<FloatingActionButton>) actionButtons) {
                    if (DialerUtils.isTouchInsideView(actionButton, x, y, 16)) {
                        actionButton.performClick();
                        actionButtonClicked = true;
                    }
                }

                // A plain click needs three things: no action button was hit, no long press opened
                // the overlay, and the finger was released still over this view.
                if (!actionButtonClicked && !longPressRunnable.triggered && DialerUtils.isTouchInsideView(view, x, y, 0))
                    clickListener.onClick(view);

                // A long-press runnable still pending is taken off the handler, so it can't fire
                // during a later press.
                handler.removeCallbacks(longPressRunnable);
                // Marks the press as over, so a runnable that is already running won't open the
                // overlay.
                tapHandled = true;
                longPressRunnable.triggered = false;
                setOverlayVisible(false);
                break;
            }
        }

        // Returning false lets the view's own touch handling run as well.
        return false;
    }

    // Implemented by the owner of the actions overlay.
    public interface OverlayHost {
    }

    public final class LongPressRunnable implements Runnable {

        public boolean triggered = false;

        @Override
        public final void run() {
            // tapHandled is true once the press has ended, so a late run does nothing.
            if (!tapHandled)
                setOverlayVisible(true);
        }
    }
}
