/*
 * Keeps the field of colours, the selection and the scores, and turns touches into select, pop and
 * settle steps. A touch on an unselected group of two or more selects it and reports its worth. A
 * touch on a selected cell empties the group and records it for the animation. The board is only
 * dropped, closed up and scored when addSelectionScoreToOverall is called, which also reports game
 * over when no group is left. Every score change goes to the notification callback as (overall,
 * selection).
 */
package com.gartavo.bubblebreaker.engine;

import com.gartavo.bubblebreaker.configuration.Configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The board and its rules: a group of two or more touching bubbles of one colour is selected with
 * a first touch and popped with a second; the bubbles above fall and empty columns close up.
 */
public class BubbleBreakerEngine implements EngineCallback {
    public static final int EMPTY = -1;

    private final Configuration configuration;
    private final EngineNotificationCallback notificationCallback;
    private final FieldUpdateCallback fieldUpdateCallback;
    private final Random random = new Random();

    /** Colours by [x][y], y = 0 the top row; EMPTY where no bubble is. */
    int[][] field;
    private boolean[][] selected;
    private List<int[]> exploded = new ArrayList<int[]>();
    private long overall;
    private long selection;

    public BubbleBreakerEngine(Configuration configuration, EngineNotificationCallback notificationCallback,
                               FieldUpdateCallback fieldUpdateCallback) {
        this.configuration = configuration;
        this.notificationCallback = notificationCallback;
        this.fieldUpdateCallback = fieldUpdateCallback;
    }

    public void newGame() {
        int[][] board = new int[configuration.getXCount()][configuration.getYCount()];
        for (int[] column : board) {
            for (int y = 0; y < column.length; y++) {
                // Colours run from 0 to getColorsCount() - 1, so they never clash with EMPTY.
                column[y] = random.nextInt(configuration.getColorsCount());
            }
        }
        newGame(board);
    }

    /**
     * Takes the given array itself, not a copy, and needs at least one column; it never reads the
     * configuration.
     */
    void newGame(int[][] board) {
        field = board;
        selected = new boolean[field.length][field[0].length];
        overall = 0;
        selection = 0;
        notificationCallback.updateScore(overall, selection);
        fieldUpdateCallback.onFieldUpdatedEvent();
    }

    public int getColor(int x, int y) {
        return field[x][y];
    }

    public boolean isSelected(int x, int y) {
        return selected[x][y];
    }

    /**
     * The popped bubbles of the last explode, each as {x, y, colour}.
     */
    public List<int[]> getExploded() {
        return exploded;
    }

    public TouchResult touch(int x, int y) {
        if (x < 0 || y < 0 || x >= field.length || y >= field[0].length || field[x][y] == EMPTY) {
            select(new ArrayList<int[]>());
            return TouchResult.no_action;
        }
        notificationCallback.touched(x, y, System.currentTimeMillis());
        if (selected[x][y]) {
            // The points stay in selection until addSelectionScoreToOverall, and the field is
            // neither closed up nor reported changed here; the view redraws itself and calls that
            // method once the explosion ends.
            exploded = new ArrayList<int[]>();
            for (int i = 0; i < field.length; i++) {
                for (int j = 0; j < field[i].length; j++) {
                    if (selected[i][j]) {
                        exploded.add(new int[]{i, j, field[i][j]});
                        field[i][j] = EMPTY;
                        selected[i][j] = false;
                    }
                }
            }
            return TouchResult.explode;
        }
        List<int[]> group = group(x, y);
        // A lone bubble clears any selection, so selection drops to 0. A group of n scores n(n-1),
        // so 4 bubbles give 12.
        select(group.size() < 2 ? new ArrayList<int[]>() : group);
        return group.size() < 2 ? TouchResult.no_action : TouchResult.selected;
    }

    /**
     * Replaces the whole selection, so selecting one group drops the previous one.
     */
    private void select(List<int[]> group) {
        selected = new boolean[field.length][field[0].length];
        for (int[] cell : group) {
            selected[cell[0]][cell[1]] = true;
        }
        selection = (long) group.size() * (group.size() - 1);
        notificationCallback.updateScore(overall, selection);
    }

    /**
     * The cells of one colour that touch (x, y), through their sides.
     */
    private List<int[]> group(int x, int y) {
        boolean[][] seen = new boolean[field.length][field[0].length];
        List<int[]> group = new ArrayList<int[]>();
        group.add(new int[]{x, y});
        seen[x][y] = true;
        // The list doubles as the queue of a breadth-first walk: it grows while i scans it, and
        // seen keeps a cell from being added twice.
        for (int i = 0; i < group.size(); i++) {
            int[] cell = group.get(i);
            int[][] neighbours = {{cell[0] - 1, cell[1]}, {cell[0] + 1, cell[1]},
                    {cell[0], cell[1] - 1}, {cell[0], cell[1] + 1}};
            for (int[] n : neighbours) {
                if (n[0] >= 0 && n[1] >= 0 && n[0] < field.length && n[1] < field[0].length
                        && !seen[n[0]][n[1]] && field[n[0]][n[1]] == field[x][y]) {
                    seen[n[0]][n[1]] = true;
                    group.add(n);
                }
            }
        }
        return group;
    }

    @Override
    public void addSelectionScoreToOverall() {
        // Worked case: columns {E,E,E}, {1,2,E}, {1,1,3} (top to bottom) become {E,1,2}, {1,1,3}
        // and a fresh empty column; the empty first column is skipped and the others move left.
        int columns = 0;
        for (int[] column : field) {
            int bottom = column.length;
            for (int y = column.length - 1; y >= 0; y--) {
                if (column[y] != EMPTY) {
                    // Moves filled cells down in order. bottom ends as the index of the highest
                    // filled cell, or the column length if the column is empty.
                    column[--bottom] = column[y];
                }
            }
            for (int y = 0; y < bottom; y++) {
                column[y] = EMPTY;
            }
            if (bottom < column.length) {
                // columns never passes the column being read, so moving a column left never
                // overwrites one not yet read.
                field[columns++] = column;
            }
        }
        for (int x = columns; x < field.length; x++) {
            field[x] = new int[field[0].length];
            Arrays.fill(field[x], EMPTY);
        }
        overall += selection;
        selection = 0;
        notificationCallback.updateScore(overall, selection);
        fieldUpdateCallback.onFieldUpdatedEvent();
        // A cleared board also has no group, so it too ends the game.
        if (!hasGroup()) {
            notificationCallback.gameOver();
        }
    }

    private boolean hasGroup() {
        for (int x = 0; x < field.length; x++) {
            for (int y = 0; y < field[x].length; y++) {
                if (field[x][y] != EMPTY && group(x, y).size() > 1) {
                    return true;
                }
            }
        }
        return false;
    }
}
