/*
 * Lists difficulty settings, each fixing a level number, a value x and a color count. Prefs stores
 * the constant's name and turns it back into a constant with valueOf.
 */
package com.gartavo.bubblebreaker;

public enum Difficulty {

    Easy(0, 8, 3),
    Medium(1, 9, 5),
    Hard(2, 10, 5),
    /**
     * Shares level 1 with Medium but uses a larger x.
     */
    NORMAL(1, 12, 5);

    private final int level;
    private final int x;
    private final int colors;

    private Difficulty(final int level, final int x, final int colors) {
        this.level = level;
        this.x = x;
        this.colors = colors;
    }

    public int getX() {
        return x;
    }

    public int getColorCount() {
        return colors;
    }

    public int getLevel() {
        return level;
    }

}
