/*
 * Boots the game and checks screen 0 while loading, then the title with 16 help lines. It then
 * checks the menu, where the highlight wraps between items 1 and 9.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest {

	@Test
	public void loadsToTheTitleThenTheMenuWhoseHighlightWraps() throws Exception {
		final Sachin s = Phone.boot(1);
		assertEquals(0, s.screen);
		Phone.waitFor(() -> s.screen == 1);
		assertSame(s.intro, Phone.current());
		assertEquals(16, s.Game2play.size());
		Phone.press("SELECT");
		Phone.waitFor(() -> s.screen == 2);
		assertEquals(1, s.selectno);
		Phone.press("UP");
		Phone.waitFor(() -> s.selectno == 9);
		// The highlight sits at 64 plus 15 for each item after the first: item 9 gives 64 + 8 × 15
		// = 184, and item 2 gives 79.
		assertEquals(184, s.selecty);
		Phone.press("DOWN");
		Phone.waitFor(() -> s.selectno == 1);
		assertEquals(64, s.selecty);
		Phone.press("DOWN");
		Phone.waitFor(() -> s.selectno == 2);
		assertEquals(79, s.selecty);
	}
}
