/*
 * Walks the menu pages by key and checks the text paging helpers directly. The paging values that
 * drawtext returns are the ones that pageState shows: 2 at the top of a text with more below, 0 in
 * the middle, 8 at the last page, and 1 when everything fits. The sound test reads the private
 * static snd array through reflection to watch one Player's state.
 */
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {

	static Sachin s;

	@BeforeClass
	public static void start() throws Exception {
		s = Phone.toMenu(1);
	}

	@Test
	public void textPagesPageByFiveLinesAndStopAtBothEnds() {
		Phone.open(s, 2);
		Phone.waitFor(() -> s.screen == 3 && s.pageState == 2);
		Phone.press("UP");
		// Each DOWN moves the window by five lines, from 5 to 15. The page starting at 15 is the
		// last, so pageState becomes 8, a further DOWN leaves tdif at 15, and the next UP gives
		// 10.
		for (int tdif = 5; tdif <= 15; tdif += 5) {
			final int page = tdif;
			Phone.press("DOWN");
			Phone.waitFor(() -> s.tdif == page && s.pageState == (page == 15 ? 8 : 0));
		}
		Phone.press("DOWN");
		Phone.press("UP");
		Phone.waitFor(() -> s.tdif == 10);
		Phone.back(s);
		Phone.open(s, 3);
		Phone.waitFor(() -> s.screen == 4);
		Phone.back(s);
		Phone.open(s, 8);
		Phone.waitFor(() -> s.screen == 8);
		Phone.back(s);
	}

	@Test
	public void topScoreAndMoreGamesOpenAndFireReturns() {
		Phone.open(s, 5);
		Phone.waitFor(() -> s.screen == 5);
		Phone.back(s);
		Phone.open(s, 7);
		Phone.waitFor(() -> s.screen == 7);
		Phone.back(s);
	}

	@Test
	public void soundToggleKeepsPlayersFromStarting() throws Exception {
		Field f = Sachin.class.getDeclaredField("snd");
		f.setAccessible(true);
		Player shot = ((Player[]) f.get(null))[3];
		Phone.open(s, 4);
		Phone.waitFor(() -> s.sound == 1);
		assertEquals(2, s.screen);
		// With sound 1, playsnd leaves the shot player PREFETCHED. SELECT toggles sound to 0,
		// after which the same call starts it.
		s.playsnd(3);
		assertEquals(Player.PREFETCHED, shot.getState());
		Phone.press("SELECT");
		Phone.waitFor(() -> s.sound == 0);
		s.playsnd(3);
		assertEquals(Player.STARTED, shot.getState());
	}

	@Test
	public void frmarrEndsLinesAtForcedBreaksAndSpaces() {
		String[] expected = { "Press LEFT to Square Cut ", "/ Cover Drive.  ", "Press RIGHT to Pull / ",
				"Sweep / Flick.  ", "Press UP to play a ", "Defensive Stroke.  ", "Press DOWN to Duck / ",
				"Leave a ball.  ", "Press FIRE to play down ", "the ground." };
		// How2play holds the end offset of each line of texts[1], so consecutive entries give each
		// line as a substring.
		assertEquals(expected.length, s.How2play.size());
		int from = 0;
		for (int i = 0; i < expected.length; i++) {
			int to = ((Integer) s.How2play.elementAt(i)).intValue();
			assertEquals(expected[i], s.texts[1].substring(from, to));
			from = to;
		}
	}

	@Test
	public void drawtextReportsWhereTheWindowStands() {
		Graphics g = Image.createImage(176, 208).getGraphics();
		Vector three = new Vector();
		for (int i = 1; i <= 3; i++) {
			three.addElement(new Integer(i));
		}
		assertEquals(1, Menu.drawtext(g, three, "abc", 0, 0, 0, 0, (byte) 15, 0, 0, 0, 5));
		Menu.inittext();
		for (int i = 0; i < 9; i++) {
			// After inittext, each drawchrtext call on the three-entry list returns 1, and after
			// nine calls txend stands at 3.
			assertEquals(1, Menu.drawchrtext(g, three, "abc", 0, 0, 0, 0, (byte) 15, 0, 0, 0, 5));
		}
		assertEquals(3, Menu.txend);
		assertEquals(2, Menu.drawtext(g, s.Game2play, s.texts[0], 0, 0, 0, 0, (byte) 15, 0, 0, 0, 5));
		assertEquals(0, Menu.drawtext(g, s.Game2play, s.texts[0], 0, 0, 0, 0, (byte) 15, 0, 0, 5, 5));
		assertEquals(8, Menu.drawtext(g, s.Game2play, s.texts[0], 0, 0, 0, 0, (byte) 15, 0, 0, 11, 5));
	}
}
