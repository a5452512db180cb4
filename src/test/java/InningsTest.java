/*
 * Plays one shared innings through the emulator's keys and checks scoring, pausing, resuming and
 * the end of an innings. Every test uses the MIDlet that start left on the menu. Each test ends
 * with leave, which presses the left soft key and waits for menu screen 2, so the next test starts
 * from the menu in whatever order JUnit runs them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class InningsTest {

	static Sachin s;

	@BeforeClass
	public static void start() throws Exception {
		s = Phone.toMenu(1);
	}

	private static void leave() {
		Phone.press("SOFT1");
		Phone.waitFor(() -> Phone.current() == s.intro && s.screen == 2);
	}

	@Test
	public void aDriveOnTheContactFramesScoresRunsOffTheTarget() {
		Phone.play(s);
		// Spot 0 is struck by a drive, and zero balls keeps this from being the sixth ball of the
		// over.
		s.ran_rect = 0;
		s.balls = 0;
		final int score = s.sscore, target = s.target;
		// Pressing at btme 18 sets the stroke a few frames before the ball reaches its contact
		// frames.
		Phone.waitFor(() -> s.btme == 18);
		Phone.press("SELECT");
		Phone.waitFor(() -> s.hit >= 1);
		assertEquals(2, s.stype);
		Phone.waitFor(() -> s.rbw == 1);
		// Runs are read once rbw turns 1, and the target falls by the same runs once rbw is back
		// to 0. For example, a target of 25 and a four leave 21.
		final int runs = s.sscore - score;
		assertTrue(runs == 2 || runs == 4);
		Phone.waitFor(() -> s.rbw == 0);
		assertEquals(target - runs, s.target);
		assertEquals(1, s.balls);
		leave();
	}

	@Test
	public void pauseFreezesPlayAndLeavingKeepsTheInningsToResume() throws Exception {
		Phone.play(s);
		s.ran_rect = 0;
		Phone.press("SOFT2");
		Phone.waitFor(() -> s.checkPause);
		// The sleeps give the timer time to run; btme staying the same over 300 ms shows that no
		// frames advance while paused.
		Thread.sleep(150);
		int btme = s.btme;
		Thread.sleep(300);
		assertEquals(btme, s.btme);
		Phone.press("SOFT2");
		Phone.waitFor(() -> s.btme > btme);
		leave();
		// After leaving, game stays 1 and the frames stay stopped. Opening item 1 resumes one
		// frame on, with the target and balls unchanged.
		assertEquals(1, s.game);
		Thread.sleep(150);
		final int left = s.btme, target = s.target, balls = s.balls;
		Thread.sleep(300);
		assertEquals(left, s.btme);
		Phone.open(s, 1);
		Phone.waitFor(() -> Phone.current() == s.gameCanvas && s.btme != left);
		assertEquals(left + 1, s.btme);
		assertEquals(target, s.target);
		assertEquals(balls, s.balls);
		leave();
	}

	@Test
	public void resumingAfterPauseAppKeepsTheInningsAndItsOneTimer() throws Exception {
		Phone.play(s);
		s.ran_rect = 0;
		s.sscore = 7;
		final int target = s.target, timers = timers();
		MIDletBridge.getMIDletAccess().pauseApp();
		MIDletBridge.getMIDletAccess().startApp();
		assertEquals(timers, timers());
		assertEquals(7, s.sscore);
		assertEquals(target, s.target);
		assertSame(s.gameCanvas, Phone.current());
		leave();
	}

	/**
	 * java.util.Timer names its threads Timer-N by default, so this counts live timers; pauseApp
	 * and startApp must not add one.
	 */
	private static int timers() {
		int n = 0;
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			n += t.getName().startsWith("Timer-") ? 1 : 0;
		}
		return n;
	}

	@Test
	public void bowledEndsTheInningsAndPlayAgainStartsAFreshOne() throws Exception {
		Phone.play(s);
		s.sscore = 5;
		// Target 7 is still to get, so the innings is lost: win is 0, score becomes target1 - 7,
		// and the 5 runs are stored as the high score.
		Phone.bowled(s, 7);
		assertEquals(0, s.win);
		Phone.waitFor(() -> !s.highscorecheck);
		leave();
		assertEquals(5, s.HighScoreDisplayDB());
		assertEquals(s.target1 - 7, s.score);
		assertEquals(0, s.game);
		assertEquals(1, s.gameend);
		Phone.open(s, 1);
		Phone.waitFor(() -> Phone.current() == s.gameCanvas);
		assertEquals(0, s.gameend);
		assertEquals(0, s.sscore);
		assertEquals(s.target1, s.target);
		assertTrue(s.target >= 20 && s.target <= 30);
		leave();
	}
}
