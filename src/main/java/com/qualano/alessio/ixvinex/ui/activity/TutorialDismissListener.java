/*
 * Listener set on the favorites tutorial sequence; it adds no members of its own.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import taptargetview.TapTargetSequence;

public final class TutorialDismissListener implements TapTargetSequence.Listener {
}
