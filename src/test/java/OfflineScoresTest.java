/*
 * With the server's port closed, the hall-of-fame page shows a Connection Error alert and falls
 * back to the menu. A won score's submission then shows Connection Failed, which Try Again keeps
 * and Cancel leaves for the menu.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

public class OfflineScoresTest {

	@Test
	public void withTheServerDownBothPagesReportTheFailure() throws Exception {
		// Port 0 gets a free port, and stopping the server at once leaves a known port on which
		// nothing answers.
		ScoreServer stopped = new ScoreServer(0);
		stopped.stop();
		final Sachin s = Phone.toMenu(stopped.getPort());
		Phone.open(s, 6);
		Phone.waitFor(() -> s.screen == 6);
		Phone.press("SOFT1");
		Phone.waitFor(() -> Phone.current() instanceof Alert);
		assertEquals("Connection Error", ((Alert) Phone.current()).getTitle());
		Phone.waitFor(() -> Phone.current() == s.intro);
		// The sleep checks that the menu stays on screen 2 after the alert is gone.
		Thread.sleep(300);
		assertEquals(2, s.screen);
		Phone.win(s);
		Phone.press("SOFT1");
		Phone.waitFor(() -> Phone.current() == s.enterName);
		s.name.setString("Al");
		Phone.command("OK");
		Phone.waitFor(() -> Phone.current() == s.subPts);
		Phone.command("OK");
		// Try Again is offered before the failure text replaces the form's items.
		Phone.waitFor(() -> s.subPts.size() == 1
				&& "Connection Failed\n".equals(((StringItem) s.subPts.get(0)).getText()));
		Phone.command("Try Again");
		assertEquals("Connection Failed\n", ((StringItem) s.subPts.get(0)).getText());
		Phone.command("Cancel");
		Phone.waitFor(() -> Phone.current() == s.intro && s.screen == 2);
	}
}
