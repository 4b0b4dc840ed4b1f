// Stand-in for Glide's DrawableTransitionOptions.
package com.bumptech.glide.load.resource.drawable;

import com.bumptech.glide.TransitionOptions;

/**
 * Unlike Glide's class, it offers no withCrossFade factories.
 */
public final class DrawableTransitionOptions extends TransitionOptions {}
