/*
 * Picks menu item 9 and waits until MIDletBridge no longer reports this game as the current
 * MIDlet.
 */
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void exitDestroysTheMidlet() throws Exception {
		final Sachin s = Phone.toMenu(1);
		Phone.open(s, 9);
		Phone.waitFor(() -> MIDletBridge.getCurrentMIDlet() != s);
		assertNotSame(s, MIDletBridge.getCurrentMIDlet());
	}
}
