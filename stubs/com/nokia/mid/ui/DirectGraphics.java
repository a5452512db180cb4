/*
 * Stand-in for the Nokia UI API's DirectGraphics, which no package registry serves: only the
 * members the game calls, drawing an image as it is or mirrored left to right.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics {

	/** Manipulation that mirrors the image left to right. */
	int FLIP_HORIZONTAL = 1;

	/**
	 * FLIP_HORIZONTAL is 1 here; in Nokia's API it is 0x2000.
	 */
	void drawImage(Image img, int x, int y, int anchor, int manipulation);
}
