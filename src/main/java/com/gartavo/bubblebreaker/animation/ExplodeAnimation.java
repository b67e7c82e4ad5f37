/*
 * Draws the explosion tiles of the popped bubbles over their old cells, one step per draw of the
 * board view.
 */
package com.gartavo.bubblebreaker.animation;

import android.graphics.Canvas;

import com.gartavo.bubblebreaker.BubbleBreakerGraphicDataHolder;

import java.util.List;

/**
 * Plays the explosion frames of the popped bubbles in their cells.
 */
public class ExplodeAnimation extends SameGameAnimation {
    private final List<int[]> bubbles;
    private final int cellSize;

    /**
     * @param bubbles each entry is {x, y, colour} of a popped bubble
     */
    public ExplodeAnimation(AnimationCallback animationCallBack, BubbleBreakerGraphicDataHolder holder,
                            List<int[]> bubbles, int cellSize) {
        super(animationCallBack, holder);
        // The list is kept as given; the engine starts a fresh list at each pop, so a later pop
        // leaves this one unchanged.
        this.bubbles = bubbles;
        this.cellSize = cellSize;
    }

    @Override
    protected int getFrameCount() {
        // Tile row 0 is the still bubble, so 14 steps drawn with getFrame() + 1 show rows 1 to 14.
        return BubbleBreakerGraphicDataHolder.FRAMES - 1;
    }

    @Override
    public void draw(Canvas canvas) {
        for (int[] bubble : bubbles) {
            canvas.drawBitmap(getDataHolder().getTile(bubble[2], getFrame() + 1),
                    bubble[0] * cellSize, bubble[1] * cellSize, null);
        }
    }
}
