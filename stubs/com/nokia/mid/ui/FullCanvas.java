/*
 * Stand-in for the Nokia UI API's FullCanvas, which no package registry serves. A Nokia phone
 * provides the real class; here it is a MIDP 2.0 Canvas in full-screen mode, so the whole screen
 * is drawn by the game and the soft keys reach keyPressed as -6 (left) and -7 (right).
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * Commands are accepted here, unlike Nokia's FullCanvas, which throws on addCommand.
 */
public abstract class FullCanvas extends Canvas {

	protected FullCanvas() {
		setFullScreenMode(true);
	}
}
