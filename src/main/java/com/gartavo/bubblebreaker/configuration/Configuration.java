/*
 * Read-only view of board counts, cell size, color count, skin and scale dimensions.
 */
package com.gartavo.bubblebreaker.configuration;

public interface Configuration {
    int getSkin();
    int getXCount();
    int getYCount();
    int getCellSize();
    int getColorsCount();
    int getBoardHeight();
    int getScaleXSize();
    int getScaleYSize();
}
