/*
 * Checks the local top-score table kept in SaveGame: entering a won score, sorting, and parsing
 * the stored form. The tests set names, scores and screen directly to reach the prompt on screen
 * 14. SOFT2 there leads to the name form, or to the menu for a score too low to enter.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

public class ScoreTableTest {

	static Sachin s;

	@BeforeClass
	public static void start() throws Exception {
		s = Phone.toMenu(1);
	}

	@Test
	public void aWinningNameGoesIntoTheSortedSavedTable() {
		s.names = new String[] { "a", "b", "c", "d", "e", "f" };
		s.scores = new int[] { 90, 10, 0, 0, 0, 0 };
		Phone.win(s);
		final int score = s.score;
		// Phone.win leaves the target at -3, so the score is target1 + 3.
		assertEquals(s.target1 + 3, score);
		Phone.press("SOFT2");
		Phone.waitFor(() -> Phone.current() == s.enterName);
		// Confirming the empty name and then cancelling returns to the menu without saving
		// anything.
		Phone.command("OK");
		Phone.command("Cancel");
		Phone.waitFor(() -> Phone.current() == s.intro && s.screen == 2);
		assertEquals("", SaveGame.getGameData());
		s.screen = 14;
		Phone.press("SOFT2");
		Phone.waitFor(() -> Phone.current() == s.enterName);
		s.name.setString("Ann");
		Phone.command("OK");
		Phone.waitFor(() -> Phone.current() == s.intro && s.screen == 2);
		assertArrayEquals(new int[] { 90, score, 10, 0, 0, 0 }, s.scores);
		// Names and scores alternate with the delimiters @ / * ~ ^ ( ) ! # % &, in the table's
		// sorted order.
		assertEquals("a@90/Ann*" + score + "~b^10(c)0!d#0%e&0", SaveGame.getGameData());
		Phone.open(s, 5);
		Phone.waitFor(() -> s.screen == 5);
		Phone.back(s);
	}

	@Test
	public void noWithAScoreBelowTheTopFiveReturnsToTheMenu() {
		// A score of 90 that only ties the fifth entry leaves SOFT2 going straight to the menu.
		s.scores = new int[] { 90, 90, 90, 90, 90, 0 };
		s.screen = 14;
		s.score = 90;
		Phone.press("SOFT2");
		Phone.waitFor(() -> s.screen == 2);
		assertSame(s.intro, Phone.current());
	}

	@Test
	public void sortingPutsHighestFirstAndKeepsTiesInOrder() {
		s.names = new String[] { "a", "b", "c", "d", "e", "f" };
		// Ties keep their order: b before f at 9, and a before c at 5.
		s.scores = new int[] { 5, 9, 5, 0, 7, 9 };
		s.Sorting();
		assertArrayEquals(new String[] { "b", "f", "e", "a", "c", "d" }, s.names);
		assertArrayEquals(new int[] { 9, 9, 7, 5, 5, 0 }, s.scores);
	}

	@Test
	public void restartGameReadsEveryFieldAndStopsAtABadOne() {
		s.restartGame("Ann@40/Bob*30~Cid^20(Dan)10!Eve#5%Fay&1");
		assertArrayEquals(new String[] { "Ann", "Bob", "Cid", "Dan", "Eve", "Fay" }, s.names);
		assertArrayEquals(new int[] { 40, 30, 20, 10, 5, 1 }, s.scores);
		// Yan*x does not parse, so only Zed and 9 and the name Yan are taken and the rest keep
		// their earlier values.
		s.restartGame("Zed@9/Yan*x~Xi^8(Wu)7!Vo#6%Ul&5");
		assertArrayEquals(new String[] { "Zed", "Yan", "Cid", "Dan", "Eve", "Fay" }, s.names);
		assertArrayEquals(new int[] { 9, 30, 20, 10, 5, 1 }, s.scores);
	}
}
