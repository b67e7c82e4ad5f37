/*
 * Pairs an integer id with a bitmap, which stays null until assigned.
 */
package com.gartavo.bubblebreak.extra.images;

import android.graphics.Bitmap;

public class BmpWrap {

	public int id;

	public Bitmap bmp;

	public BmpWrap(int id) {
		this.id = id;
	}

}
