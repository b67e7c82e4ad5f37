/*
 * Counts frames from 0 up to the subclass's frame count and notifies the callback on the step that
 * reaches it.
 */
package com.gartavo.bubblebreaker.animation;

/**
 * Counts the frames of an animation and tells its callback, once, when the last one has passed.
 */
public abstract class Animation {
    private AnimationCallback animationCallBack;
    private int frame = 0;

    protected Animation() {
    }

    protected Animation(AnimationCallback animationCallBack) {
        this.animationCallBack = animationCallBack;
    }

    protected abstract int getFrameCount();

    public int getFrame() {
        return frame;
    }

    public boolean isFinished() {
        return frame >= getFrameCount();
    }

    /**
     * Moves to the next frame; passing the last one finishes the animation.
     */
    public void nextFrame() {
        // After the end, further calls do nothing, so the callback fires once. A frame count of
        // zero or less is finished from the start and never fires it.
        if (isFinished()) {
            return;
        }
        frame++;
        if (isFinished() && animationCallBack != null) {
            animationCallBack.onAnimationFinished(this);
        }
    }
}
