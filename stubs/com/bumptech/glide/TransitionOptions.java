// Stand-in for Glide's TransitionOptions: transitionFactory is the transition factory; the stand-in shows images without it.
package com.bumptech.glide;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public abstract class TransitionOptions {
    public DrawableCrossFadeFactory transitionFactory;
}
