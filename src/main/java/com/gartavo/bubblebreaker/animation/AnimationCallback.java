/*
 * Receives the Animation instance that reports it has finished.
 */
package com.gartavo.bubblebreaker.animation;

public interface AnimationCallback {
    public void onAnimationFinished(Animation animation);
}
