/*
 * Base for animations that paint onto an Android Canvas. It carries an optional graphic data
 * holder and passes any completion callback on to the Animation constructor.
 */
package com.gartavo.bubblebreaker.animation;

import android.graphics.Canvas;

import com.gartavo.bubblebreaker.BubbleBreakerGraphicDataHolder;

public abstract class SameGameAnimation extends Animation {
    private BubbleBreakerGraphicDataHolder dataHolder;

    protected SameGameAnimation(BubbleBreakerGraphicDataHolder holder) {
        super();
        this.dataHolder = holder;
    }

    protected SameGameAnimation(AnimationCallback animationCallBack, BubbleBreakerGraphicDataHolder holder) {
        super(animationCallBack);
        this.dataHolder = holder;
    }

    /**
     * Leaves the data holder null until setDataHolder is called.
     */
    protected SameGameAnimation() {
        super();
    }

    /**
     * The callback goes to Animation, and the holder stays null.
     */
    protected SameGameAnimation(AnimationCallback animationCallBack) {
        super(animationCallBack);
    }

    public BubbleBreakerGraphicDataHolder getDataHolder() {
        return dataHolder;
    }

    public void setDataHolder(BubbleBreakerGraphicDataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }


    /**
     * Subclasses implement this to paint onto the canvas passed in.
     */
    public abstract void draw(Canvas canvas);
}
