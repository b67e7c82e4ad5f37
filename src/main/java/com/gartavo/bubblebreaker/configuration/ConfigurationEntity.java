/*
 * Holds board layout values derived from the saved difficulty and the available screen space.
 * updateValues must run before the values are meaningful. The class exposes them through
 * Configuration, plus a level getter.
 */
package com.gartavo.bubblebreaker.configuration;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import com.gartavo.bubblebreak.R;
import com.gartavo.bubblebreaker.Difficulty;
import com.gartavo.bubblebreaker.Prefs;

public class  ConfigurationEntity implements Configuration{
    private int skin = R.drawable.balls;
    private int xCount = 0;
    private int yCount = 0;
    /**
     * This default applies until updateValues runs, and the counts stay zero before that.
     */
    private int cellSize = 20;
    private int colorsCount = 0;
    private int level = 0;
    private int boardHeight = 0;
    private int xscaleSize = 0;
    private int yscaleSize = 0;

    /**
     * The board width is split into xCount equal cells, and rows fill notBoardSize minus 98 dp in
     * pixels. For example, width 480, 10 columns and height 800 at density 1 give cell 48,
     * (800-98)/48 = 14 rows and height 672.
     */
    public void updateValues(Context context, int boardDimension, int notBoardSize) {
        Difficulty d = Prefs.getCurrentSize(context);
        float dipValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 98, context.getResources().getDisplayMetrics());
        Log.w("Dip val is ", "" + dipValue);
        xCount = d.getX();
        // xCount must be positive and boardDimension at least xCount, or the integer division
        // throws ArithmeticException.
        yCount = (notBoardSize - (int) dipValue) /(boardDimension/xCount);
        level = d.getLevel();
        colorsCount = d.getColorCount();
        cellSize = boardDimension / xCount;
        boardHeight = (cellSize * yCount);
        // Scale sizes are fixed multiples of the cell: 6 cells wide and 15 cells tall.
        xscaleSize = cellSize * 6;
        yscaleSize = cellSize * 15;
    }

    public int getSkin() {
        return skin;
    }

    public int getXCount() {
        return xCount;
    }

    public int getYCount() {
        return yCount;
    }

    public int getCellSize() {
        return cellSize;
    }

    public int getColorsCount() {
        return colorsCount;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Overrides the computed height until the next updateValues call.
     */
    public void setBoardHeight(int boardHeight) {
        this.boardHeight = boardHeight;
    }

    public int getBoardHeight() {
        return boardHeight;
    }

    public int getScaleXSize() {
        return xscaleSize;
    }

    public int getScaleYSize() {
        return yscaleSize;
    }
}
