/*
 * Runs a local score server for the whole class and drives the game's two network pages against
 * it. In the first test a won score is submitted. In the second, scores are sent straight to the
 * server. The server's own listing or the game's Top 10 form is then checked. text joins a form's
 * StringItems so whole pages compare as one string.
 */
import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class OnlineScoresTest {

	static ScoreServer server;

	static Sachin s;

	@BeforeClass
	public static void start() throws Exception {
		server = new ScoreServer(0);
		s = Phone.toMenu(server.getPort());
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	static String get(String page) throws Exception {
		InputStream in = new URL("http://127.0.0.1:" + server.getPort() + "/wapsite/" + page).openStream();
		// The \A delimiter matches only at the start of input, so next returns the whole response
		// body.
		return new Scanner(in).useDelimiter("\\A").next();
	}

	static String text(Form f) {
		String all = "";
		for (int i = 0; i < f.size(); i++) {
			all += ((StringItem) f.get(i)).getText();
		}
		return all;
	}

	@Test
	public void yesSubmitsTheNameAndScoreThenReturnsToTheMenu() throws Exception {
		Phone.win(s);
		Phone.press("SOFT1");
		Phone.waitFor(() -> Phone.current() == s.enterName);
		s.name.setString("Al Bo");
		Phone.command("OK");
		Phone.waitFor(() -> Phone.current() == s.subPts && s.screen == 15);
		// The confirm form shows the typed name and the won score before anything is sent.
		assertEquals("Name Al Bo\nScore " + s.score + "\n", text(s.subPts));
		Phone.command("OK");
		assertEquals("Submiting your score please wait...", ((StringItem) s.subPts.get(1)).getText());
		Phone.waitFor(() -> Phone.current() == s.intro && s.screen == 2);
		String shown = get("ShowScore.asp?game=Sachint&series=60&top=10");
		// The space in Al Bo reaches the server's list as an underscore.
		assertEquals(true, shown.contains("Al_Bo~~" + s.score));
	}

	@Test
	public void hallOfFameListsTheTopScoresHighestFirst() throws Exception {
		get("SubmitScore.asp?game=Sachint&name=Low&sscore=3&series=60");
		get("SubmitScore.asp?game=Sachint&name=High&sscore=99&series=60");
		// Both FIRE and the left soft key on the hall-of-fame page fetch and show the list.
		for (String key : new String[] { "SELECT", "SOFT1" }) {
			Phone.open(s, 6);
			Phone.waitFor(() -> s.screen == 6);
			Phone.press(key);
			Phone.waitFor(() -> Phone.current() == s.shwScr && text(s.shwScr).startsWith("Top 10"));
			String list = text(s.shwScr);
			assertEquals(true, list.startsWith("Top 10 scores\n1. High - 99\n"));
			// The 3 must appear after the 99, so the list is highest first.
			assertEquals(true, list.indexOf("- 3\n") > list.indexOf("- 99\n"));
			Phone.command("Back");
			Phone.waitFor(() -> Phone.current() == s.intro && s.screen == 2);
		}
	}
}
