// Stand-in for Glide's DrawableCrossFadeFactory: a cross-fade's duration in ms and whether it is on.
package com.bumptech.glide.request.transition;

public final class DrawableCrossFadeFactory {
    public DrawableCrossFadeFactory(int durationMillis, boolean crossFadeEnabled) {}
}
