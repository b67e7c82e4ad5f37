/*
 * Decodes the skin once, scales it to the configured size and slices it into cell-sized bitmaps,
 * which the board view and the explosion fetch through getTile.
 */
package com.gartavo.bubblebreaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.gartavo.bubblebreak.extra.images.BmpWrap;
import com.gartavo.bubblebreaker.configuration.Configuration;

/**
 * Holds the skin scaled to the board's cells and cut into tiles: the column is the colour, row 0
 * the still bubble and rows 1 to 14 the frames of its explosion.
 */
public class BubbleBreakerGraphicDataHolder {
    public static final int FRAMES = 15;

    private final BmpWrap skin;
    private final Bitmap[][] tiles;

    public BubbleBreakerGraphicDataHolder(Context context, Configuration configuration) {
        skin = new BmpWrap(configuration.getSkin());
        skin.bmp = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.getResources(), skin.id),
                configuration.getScaleXSize(), configuration.getScaleYSize(), true);
        int cell = configuration.getCellSize();
        // The colour count is the scaled width over the cell size, rounded down: 40-pixel cells on
        // a 200-pixel-wide skin give 5, and spare pixels are ignored.
        tiles = new Bitmap[skin.bmp.getWidth() / cell][FRAMES];
        for (int colour = 0; colour < tiles.length; colour++) {
            for (int frame = 0; frame < FRAMES; frame++) {
                // createBitmap throws if a tile runs past the image, so the scaled skin must be at
                // least FRAMES cells tall.
                tiles[colour][frame] = Bitmap.createBitmap(skin.bmp, colour * cell, frame * cell, cell, cell);
            }
        }
    }

    public Bitmap getTile(int colour, int frame) {
        return tiles[colour][frame];
    }
}
