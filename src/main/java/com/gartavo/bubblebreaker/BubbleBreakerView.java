/*
 * Paints each filled cell of the engine's field, with a dark square behind selected ones, and
 * turns touch-downs into cells for engine.touch. When a touch pops a group, it runs an
 * ExplodeAnimation on top of the board. Each draw during the animation advances it one frame. Its
 * end calls back here, and only then does the engine drop, close up and score the board, which in
 * turn asks for a redraw.
 */
package com.gartavo.bubblebreaker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.gartavo.bubblebreaker.animation.Animation;
import com.gartavo.bubblebreaker.animation.AnimationCallback;
import com.gartavo.bubblebreaker.animation.ExplodeAnimation;
import com.gartavo.bubblebreaker.animation.SameGameAnimation;
import com.gartavo.bubblebreaker.configuration.Configuration;
import com.gartavo.bubblebreaker.engine.BubbleBreakerEngine;
import com.gartavo.bubblebreaker.engine.FieldUpdateCallback;
import com.gartavo.bubblebreaker.engine.TouchResult;

/**
 * Draws the board, hands touches to the engine as cells and plays the explosion of a popped
 * group, taking no touch until it has ended.
 */
public class BubbleBreakerView extends View implements FieldUpdateCallback, AnimationCallback {
    private static final long FRAME_DELAY = 40;

    private final Paint selectionPaint = new Paint();
    private BubbleBreakerEngine engine;
    private BubbleBreakerGraphicDataHolder dataHolder;
    private Configuration configuration;
    private SameGameAnimation animation;

    public BubbleBreakerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectionPaint.setColor(Color.DKGRAY);
    }

    /**
     * Must run before the first draw or touch, since both read the engine, the holder and the
     * configuration.
     */
    public void init(BubbleBreakerEngine engine, BubbleBreakerGraphicDataHolder dataHolder,
                     Configuration configuration) {
        this.engine = engine;
        this.dataHolder = dataHolder;
        this.configuration = configuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cell = configuration.getCellSize();
        for (int x = 0; x < configuration.getXCount(); x++) {
            for (int y = 0; y < configuration.getYCount(); y++) {
                if (engine.getColor(x, y) != BubbleBreakerEngine.EMPTY) {
                    if (engine.isSelected(x, y)) {
                        // Drawn before the tile, so the selection shows beneath the bubble.
                        canvas.drawRect(x * cell, y * cell, (x + 1) * cell, (y + 1) * cell, selectionPaint);
                    }
                    canvas.drawBitmap(dataHolder.getTile(engine.getColor(x, y), 0), x * cell, y * cell, null);
                }
            }
        }
        if (animation != null) {
            animation.draw(canvas);
            animation.nextFrame();
            // Keeps redrawing every 40 ms while an animation runs, so a 14-frame explosion lasts
            // roughly half a second.
            postInvalidateDelayed(FRAME_DELAY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && animation == null) {
            int cell = configuration.getCellSize();
            // Integer division maps pixels to cells. A touch past the last row or column gives an
            // out-of-range cell, which the engine treats as a miss that clears the selection.
            if (engine.touch((int) event.getX() / cell, (int) event.getY() / cell) == TouchResult.explode) {
                animation = new ExplodeAnimation(this, dataHolder, engine.getExploded(), cell);
            }
            invalidate();
        }
        // Every event is consumed, including those ignored while an explosion plays.
        return true;
    }

    @Override
    public void onAnimationFinished(Animation finished) {
        animation = null;
        engine.addSelectionScoreToOverall();
    }

    @Override
    public void onFieldUpdatedEvent() {
        invalidate();
    }
}
