import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.SoftButton;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * Runs the MIDlet in MicroEmulator's headless mode, with record stores kept in files under the
 * test user's home, and presses the phone's buttons as a player would.
 */
class Phone {

	static {
		// Everything under user.home is deleted once per run, so no record stores from earlier
		// runs remain.
		delete(new File(System.getProperty("user.home")));
	}

	/** Starts the emulator and the MIDlet, with the score server at 127.0.0.1:port. */
	static Sachin boot(int port) throws IOException {
		// The MIDlet reads the server address from the Score-Server property of this descriptor.
		File jad = File.createTempFile("sachin", ".jad");
		FileWriter w = new FileWriter(jad);
		w.write("MIDlet-1: Sachin, , Sachin\nMIDlet-Name: Sachin\nMIDlet-Vendor: test\n"
				+ "MIDlet-Version: 1.0.0\nScore-Server: 127.0.0.1:" + port + "\n");
		w.close();
		// With the system class loader the tests reach the same Sachin instance and statics as the
		// running MIDlet.
		Headless.main(new String[] { "--usesystemclassloader", "--rms", "file", "--propertiesjad",
				jad.getPath(), "Sachin" });
		return (Sachin) MIDletBridge.getCurrentMIDlet();
	}

	/** Starts the MIDlet and opens the menu from the title screen. */
	static Sachin toMenu(int port) throws IOException {
		final Sachin s = boot(port);
		waitFor(() -> s.screen == 1);
		press("SELECT");
		waitFor(() -> s.screen == 2);
		return s;
	}

	static void press(String name) {
		for (Object o : DeviceFactory.getDevice().getButtons()) {
			J2SEButton b = (J2SEButton) o;
			if (b.getName().equals(name)) {
				J2SEInputMethod im = (J2SEInputMethod) DeviceFactory.getDevice().getInputMethod();
				// Press and release together make one key stroke, with '\0' as no character.
				im.buttonPressed(b, '\0');
				im.buttonReleased(b, '\0');
				return;
			}
		}
		throw new IllegalArgumentException(name);
	}

	/** Presses the soft button that shows the command with this label, once one does. */
	static void command(final String label) {
		// A command shows on a soft button only once its screen is current, so this waits for the
		// label.
		waitFor(() -> softButton(label) != null);
		press(softButton(label).getName());
	}

	private static J2SEButton softButton(String label) {
		for (Object o : DeviceFactory.getDevice().getSoftButtons()) {
			Command c = ((SoftButton) o).getCommand();
			if (c != null && c.getLabel().equals(label)) {
				return (J2SEButton) o;
			}
		}
		return null;
	}

	static Object current() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
	}

	/** Picks menu item n (1 to 9) with DOWN and opens it with FIRE. */
	static void open(final Sachin s, int n) {
		// DOWN wraps from 9 to 1, so every item is reached; each step waits for the highlight to
		// move before the next press.
		while (s.selectno != n) {
			final int was = s.selectno;
			press("DOWN");
			waitFor(() -> s.selectno != was);
		}
		press("SELECT");
	}

	/** FIRE on the page that a menu item opened returns to the menu. */
	static void back(final Sachin s) {
		press("SELECT");
		waitFor(() -> s.screen == 2 && s.up == 0 && s.down == 0);
	}

	/** Opens menu item 1 and waits for a fresh btype 0 delivery of an open innings. */
	static void play(final Sachin s) {
		open(s, 1);
		// Tests start on an early frame of a ball, with rbw, overend and hit all clear.
		waitFor(() -> current() == s.gameCanvas && s.btype == 0 && s.btme > 0 && s.btme < 9
				&& s.rbw == 0 && s.overend == 0 && s.hit == 0);
	}

	/** In play, lets this ball bowl the batsman, with target set as given. */
	static void bowled(final Sachin s, int target) {
		// Unstruck, a ball on spot 1 breaks the stumps; a negative target counts as passed, so
		// bowled(s, -3) ends in a win.
		s.ran_rect = 1;
		s.target = target;
		waitFor(() -> current() instanceof Sachin.Gameover);
	}

	/** Wins an innings and goes on from the game-over screen to the submit prompt. */
	static void win(final Sachin s) {
		play(s);
		bowled(s, -3);
		press("SELECT");
		waitFor(() -> current() == s.intro && s.screen == 14);
	}

	static void waitFor(BooleanSupplier condition) {
		// Gives up after 30 seconds, polling every 2 ms.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * Children go first because File.delete fails on a directory that is not empty.
	 */
	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}
}
