/*
 * Calls the game logic without keys. freshInnings resets the shared MIDlet before each test,
 * frames runs paint as game steps, and strike places a fresh ball on its middle contact frame and
 * calls Hiting. Each test sets fields such as ran_rect, btme, balls and sover to reach a chosen
 * state, then asserts what Hiting, End, ranspot, the frames or the score stores change.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules of an innings, run on the MIDlet while it waits on the title screen. */
public class RulesTest {

	static Sachin s;

	/**
	 * Graphics of an off-screen 176 by 208 image, so paint can run without drawing to the display.
	 */
	static Graphics g;

	@BeforeClass
	public static void start() throws Exception {
		s = Phone.boot(1);
		Phone.waitFor(() -> s.screen == 1);
		g = Image.createImage(176, 208).getGraphics();
	}

	@Before
	public void freshInnings() {
		s.resetVars();
		// Zeroing the stroke, its timing and gameend keeps one test's stroke or finished innings
		// out of the next. Sound 1 keeps the players from starting.
		s.stme = s.stype = s.mfr = s.gameend = 0;
		s.sound = 1;
	}

	/** One frame of the game, as the timer's repaint runs it. */
	private static void frames(int n) {
		for (int i = 0; i < n; i++) {
			s.gameCanvas.paint(g);
		}
	}

	/** Hiting at the middle contact frame of the bowling type, with a fresh ball. */
	private static void strike(int btype, int spot, int stroke) {
		s.btype = btype;
		s.ran_rect = spot;
		s.stype = stroke;
		// btme 22 for btype 0 and 26 for btype 1. hit, stbrk and out are cleared so the previous
		// call's result cannot carry over.
		s.btme = btype == 0 ? 22 : 26;
		s.mfr = 1;
		s.hit = s.stbrk = s.out = 0;
		s.Hiting();
	}

	@Test
	public void eachSpotIsHitOnlyByItsStrokesOnlyOnContactFrames() {
		// Entry n lists the stroke digits that strike spot n. Spots 0 to 9 belong to btype 0 and
		// spots 10 to 15 to btype 1; for example, spot 2 is struck only by stroke 3.
		String[] strokes = { "1235", "1235", "3", "123", "125", "4", "46", "16", "4", "46", "123578",
				"13578", "1235789", "156789", "25689", "5689" };
		for (int spot = 0; spot < 16; spot++) {
			for (int stroke = 1; stroke <= 9; stroke++) {
				strike(spot < 10 ? 0 : 1, spot, stroke);
				assertEquals("spot " + spot + " stroke " + stroke,
						strokes[spot].indexOf('0' + stroke) >= 0 ? 1 : 0, s.hit);
			}
		}
		// btme 20 and 24, on either side of 22, miss, as do mfr 0 and btme 28 for btype 1.
		for (int btme = 20; btme <= 24; btme += 4) {
			strike(0, 0, 2);
			s.hit = 0;
			s.btme = btme;
			s.Hiting();
			assertEquals(0, s.hit);
		}
		strike(0, 0, 2);
		s.hit = 0;
		s.mfr = 0;
		s.Hiting();
		assertEquals(0, s.hit);
		strike(1, 10, 2);
		s.hit = 0;
		s.btme = 28;
		s.Hiting();
		assertEquals(0, s.hit);
	}

	@Test
	public void aBallIsStruckOnceAcrossItsContactFrames() {
		// Starting at btme 20 with stroke time 22, two frames bring hit to 2 and score once. Two
		// more finish the ball: balls is 1, btme is back to 0 and rbw is 1.
		s.ran_rect = 0;
		s.btme = 20;
		s.stype = 2;
		s.stme = 22;
		frames(2);
		assertEquals(2, s.hit);
		int runs = s.sscore;
		assertTrue(runs == 2 || runs == 4);
		frames(2);
		assertEquals(runs, s.sscore);
		assertEquals(1, s.balls);
		assertEquals(0, s.btme);
		assertEquals(1, s.rbw);
	}

	@Test
	public void runsDependOnTheStrokeAndTheLastBall() {
		Set<Integer> drive = new HashSet<Integer>(), pull = new HashSet<Integer>(), last = new HashSet<Integer>();
		// Outcomes are random, so 300 tries collect every value. The two rows score nothing. A
		// drive gives 2 or 4, a pull at spot 6 gives 2, 4 or 6, and a drive with balls at 5 gives
		// 1 or 3.
		for (int i = 0; i < 300; i++) {
			int[][] cases = { { 0, 0, 1 }, { 1, 12, 9 } };
			for (int[] c : cases) {
				s.sscore = 0;
				strike(c[0], c[1], c[2]);
				assertEquals(0, s.sscore);
			}
			s.sscore = 0;
			strike(0, 0, 2);
			drive.add(s.sscore);
			s.sscore = 0;
			strike(0, 6, 6);
			pull.add(s.sscore);
			s.sscore = 0;
			s.balls = 5;
			strike(0, 0, 2);
			last.add(s.sscore);
			s.balls = 0;
		}
		assertEquals(new HashSet<Integer>(java.util.Arrays.asList(2, 4)), drive);
		assertEquals(new HashSet<Integer>(java.util.Arrays.asList(2, 4, 6)), pull);
		assertEquals(new HashSet<Integer>(java.util.Arrays.asList(1, 3)), last);
	}

	@Test
	public void someStrokesTurnIntoCatches() {
		// Rows are btype, spot, stroke, expected out and stroke on a catch, and dck; an expected 0
		// means no catch in 300 tries. For example, spot 12 with stroke 9 is caught as 11 with dck
		// 3 but never with dck 2.
		int[][] cases = { { 0, 0, 1, 10, 0 }, { 0, 2, 3, 12, 0 }, { 1, 10, 8, 13, 0 },
				{ 1, 12, 9, 11, 3 }, { 1, 12, 9, 0, 2 }, { 0, 0, 2, 0, 0 } };
		for (int[] c : cases) {
			boolean caught = false;
			for (int i = 0; i < 300; i++) {
				s.dck = c[4];
				strike(c[0], c[1], c[2]);
				assertEquals(1, s.hit);
				if (s.out != 0) {
					assertEquals(c[3], s.out);
					assertEquals(c[3], s.stype);
					caught = true;
				}
			}
			assertEquals(c[3] != 0, caught);
		}
	}

	@Test
	public void sixBallsChangeTheBowlingTypeBehindTheBanner() {
		// Balls at 5 makes this frame end the over: overend starts at 1, btype turns to 1 and
		// balls resets. Frames take overend to 25, and the next clears it and counts the over in
		// sover.
		s.balls = 5;
		s.ran_rect = 0;
		s.btme = 25;
		frames(1);
		assertEquals(1, s.overend);
		assertEquals(1, s.btype);
		assertEquals(0, s.balls);
		frames(24);
		assertEquals(25, s.overend);
		frames(1);
		assertEquals(0, s.overend);
		assertEquals(1, s.sover);
		assertTrue(s.ran_rect >= 10);
		s.balls = 5;
		// On the sixth ball ranspot picks spot 11 for btype 1 and spot 1 for btype 0.
		s.ranspot();
		assertEquals(11, s.ran_rect);
		s.btype = 0;
		s.ranspot();
		assertEquals(1, s.ran_rect);
	}

	@Test
	public void theLastOverEndsTheInnings() {
		// With sover at 50 and the banner at 25, one frame only moves overend to 26, and the next
		// sets gameend.
		s.sover = 50;
		s.overend = 25;
		frames(1);
		assertEquals(26, s.overend);
		assertEquals(0, s.gameend);
		frames(1);
		assertEquals(1, s.gameend);
	}

	@Test
	public void stumpsHitByAnUnstruckBallEndTheInnings() {
		// Spot 0 passes the stumps. Spot 1 breaks them, with stbrk counting four frames before the
		// fifth ends the innings. For btype 1, spot 13 at btme 29 breaks them on the first frame.
		s.ran_rect = 0;
		s.btme = 20;
		frames(1);
		assertEquals(0, s.stbrk);
		s.ran_rect = 1;
		s.btme = 20;
		frames(4);
		assertEquals(4, s.stbrk);
		assertEquals(0, s.gameend);
		frames(1);
		assertEquals(1, s.gameend);
		freshInnings();
		s.btype = 1;
		s.ran_rect = 13;
		s.btme = 29;
		frames(1);
		assertEquals(1, s.stbrk);
	}

	@Test
	public void onlyATargetPassedIsAWinWorthTenMore() {
		// Target 0 means the runs were only equalled, which is no win. At -1, win is 1 and
		// max_score gains 10, from 20 to 30. FIRE then sets score to 25 - (-3) = 28 and opens
		// screen 14. With win at 0 the left soft key (-6) goes to menu screen 2.
		s.max_score = 20;
		s.target = 0;
		s.End();
		assertEquals(0, s.win);
		assertEquals(20, s.max_score);
		s.target = -1;
		s.End();
		assertEquals(1, s.win);
		assertEquals(30, s.max_score);
		s.target1 = 25;
		s.target = -3;
		s.gameover.keyPressed(s.gameover.getKeyCode(Canvas.FIRE));
		assertEquals(28, s.score);
		assertEquals(14, s.screen);
		s.win = 0;
		s.gameover.keyPressed(-6);
		assertEquals(2, s.screen);
	}

	@Test
	public void storedBytesKeepTheirLowEightBits() throws Exception {
		// Both stores are deleted first, so each read starts at 0. Storing 130 reads back as -126
		// (130 - 256), a single signed byte. The average store gives 47 from 4 and 7 and is kept
		// apart from the high score.
		for (String name : new String[] { Sachin.DBNAME, Sachin.DBNAME1 }) {
			RecordStore.openRecordStore(name, true).closeRecordStore();
			RecordStore.deleteRecordStore(name);
		}
		assertEquals(0, s.HighScoreDisplayDB());
		assertEquals(0, s.HighScoreAvgDB());
		assertTrue(s.HighScore(25));
		assertEquals(25, s.HighScoreDisplayDB());
		s.HighScore(130);
		assertEquals(-126, s.HighScoreDisplayDB());
		assertTrue(s.HighScoreAvg(4, 7));
		assertEquals(47, s.HighScoreAvgDB());
		assertFalse(s.HighScoreDisplayDB() == 47);
	}
}
