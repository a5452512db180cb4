/*
 * Stand-in for the Nokia UI API's Sound, the phone's own sound device, which no package registry
 * serves and which this machine does not have: it takes the sound data and plays nothing.
 */
package com.nokia.mid.sound;

public class Sound {

	public Sound(byte[] data, int type) {
	}
}
