/*
 * Saves a delimited table through SaveGame between two boots and checks that the second MIDlet
 * reads it into names and scores in stored order.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class RestartTest {

	@Test
	public void aFreshStartReadsTheSavedTableBack() throws Exception {
		Phone.boot(1);
		SaveGame.saveGame("Ann@40/Bob*30~Cid^20(Dan)10!Eve#5%Fay&1");
		Sachin s = Phone.boot(1);
		assertArrayEquals(new String[] { "Ann", "Bob", "Cid", "Dan", "Eve", "Fay" }, s.names);
		assertArrayEquals(new int[] { 40, 30, 20, 10, 5, 1 }, s.scores);
	}
}
