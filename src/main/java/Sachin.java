/*
 * A cricket batting game as a MIDlet for a 176 by 208 screen. startApp loads the images and the
 * saved score table, then a Timer fires FieldMover every 75 ms, which calls scroll on whichever
 * displayable the screen number selects, and each scroll either repaints or counts ticks towards
 * pending work. Nearly all state lives in fields of the MIDlet that the nested canvases and forms
 * read and write through their outer reference, from both the timer thread and the UI event
 * thread. Intro draws the loading bar, title, menu and text pages, and GameCanvas advances one
 * frame of bowling, stroke, contact and run animation per paint. End hands over to Gameover, which
 * leads to name entry, the local table kept through SaveGame, and optional HTTP submission or
 * download of scores.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps the shared game state in package and public fields, so each nested screen, holding a
 * reference to this MIDlet, reads and changes it directly; setup happens in startApp.
 */
public class Sachin extends MIDlet {

	/**
	 * Obtained once in the constructor; every screen change in this file goes through its
	 * setCurrent.
	 */
	Display display;

	Intro intro;

	GameCanvas gameCanvas;

	Gameover gameover;

	SubmitPoints subPts;

	ShowScore shwScr;

	/**
	 * Scheduled in startApp to run every 75 ms. Animation advances inside paint, so these ticks,
	 * by asking for repaints, are what move the game and the menus forward.
	 */
	FieldMover mover = new FieldMover(this);

	Timer timer = new Timer();

	/**
	 * Arrow images drawn by drtrng on the scrolling text pages, loaded in startApp.
	 */
	Image trir, triu, trid, tril;

	/**
	 * Text page layout set by inittext: start is the title y, endp the text height of a page in
	 * pixels (lpp times fs, 75), and x1, y1 the text origin handed to Menu.drawtext.
	 */
	int start, endp, x1, y1;

	/**
	 * chr is the line width in characters and lpp the lines per page, both used by frmarr and the
	 * page keys; tdif is the first line shown, moved by lpp per UP or DOWN and reset to 0 whenever
	 * Intro.scroll handles FIRE.
	 */
	int chr, lpp, init, im, tdif, gc;

	/**
	 * fs is the line step in pixels (15); pageState is what Menu.drawtext returned for the page
	 * now shown, which both the arrow drawing and Intro.keyPressed test.
	 */
	byte fs, gmov, prc, pageState;

	/**
	 * kpr, when true, stops movetext's first mode from moving the text.
	 */
	boolean kpr, dpt;

	/**
	 * len is indexed by screen minus 3 in movetext's first mode.
	 */
	int len[] = { 1, 1, 1, 1, 1, 1 }, pg[] = { 1, 1, 1, 1 };

	public Entername enterName = new Entername(this);

	public TextField name;

	/**
	 * Local score table of six. restartGame fills it from the stored string, slot 5 takes a new
	 * entry before Sorting orders all six by score, and the Top Score page lists only the first
	 * five.
	 */
	String names[] = { "Allen", "Weaver", "Sachs", "Rickman ", "Enrico", "Fern" };

	int scores[] = { 0, 0, 0, 0, 0, 0 };

	/**
	 * Each of these four vectors holds, per display line, the index just past that line's end in
	 * the matching texts entry, as built by frmarr.
	 */
	public Vector Game2play = new Vector();

	public Vector How2play = new Vector();

	public Vector about = new Vector();

	public Vector HallOfFame = new Vector();

	/**
	 * Page texts in the order Game2play, How2play, Hall of Fame, About. A '#' forces a line break
	 * in frmarr and is then turned into a space by inittext, which keeps the string length and so
	 * every stored line index.
	 */
	public String texts[] = {
			"Get a taste of a true test of cricket! Pad up and play as one of the greatest Test batsmen of all time - Sachin! "
					+ "Tame the aggressive Aussies as they come at you with all the firepower in their arsenal! "
					+ "Spend time at the crease and score runs in your bid to overcome the follow on target. Bail India out of a "
					+ "follow on and then build a target to put the team in a winning position! ",
			"Press LEFT to Square Cut / Cover Drive.# Press RIGHT to Pull / Sweep / Flick.#"
					+ " Press UP to play a Defensive Stroke.# Press DOWN to Duck / Leave a ball.# Press FIRE to play down the ground.",
			"List of top 10 players and their score. Downloading data may take some time. This functionality is available only "
					+ "with compatible handsets & operator networks.", "Copyright \251 Greenpitch Ltd.# "
					+ "For any enquiries,send an email to# games@greenpitch.example Visit us at# www.greenpitch.example" };

	public int gamePaint, s, humid, wind, d, k, clip, yy, y;

	/**
	 * checkPause freezes the game canvas and shows a banner; yes records that the player chose to
	 * submit online, and Entername reads it after saving.
	 */
	public boolean checkPause, yes;

	public Image loading, imgintro, imgjoy, imgbg, imgmenu, imgscore;

	/**
	 * screen selects what paints and which scroll runs: 0 loading, 1 title, 2 menu, 3 to 8 the
	 * menu pages, 9 exit, 10 game, 14 submit prompt, 15 submit form, 16 online scores. up, down
	 * and fire are one-shot key flags set in keyPressed and cleared by Intro.scroll. selectno is
	 * the menu item 1 to 9 with selecty its bar, sound 0 means on, gameend is 1 after an innings
	 * ended and game 1 while an innings is in progress.
	 */
	int x, sp, xy, xy11, screen, count, introcnt, onTitle, selectx, selecty, selectno, up,
			down, fire, sound, gameend, game, game1, score, w, h;

	public Image keeper1, keeper2, user, stump1, stump2, stump3, fielder1, fielder1a, fielder2,
			fielder2a, ss1, ss2, bowler1, bowler2, bowler3, bowler4, bowler5, s1,
			s2, s3, s4, s9, s6a, s6b, s7a, s7b, s7c, s8a, s8b, s8c, s10a, s10b,
			s11, s11a, bg1, r1, r2, r3, r4, bg3;

	/**
	 * The eight frames of the second bowling type's delivery, loaded from /bw1.gif to /bw8.gif and
	 * picked by btme ranges in GameCanvas.paint.
	 */
	public Image bsw[] = new Image[8];

	/**
	 * Delivery state: btme counts frames of the current ball, btype (0 or 1) switches each over,
	 * balls counts 0 to 5 within the over, ran_rect is the pitch spot, stme and stype are the
	 * running stroke's frame and kind, rbw is 1 while the run animation plays with rs as its step,
	 * stbrk counts frames after the stumps are hit, sscore is the innings score and sover the
	 * completed overs.
	 */
	public int st, runs, btme, btype, balls, overend, stme, stype,
			blink, ran_rect, dck, rs, run1x, run2x, rbw, rbw2, overs, stbrk, sscore,
			sover, strg, srun;

	/**
	 * hit is 0 until the bat meets the ball, then counts frames of the struck ball's flight; mfr
	 * is 1 on stroke frames that can meet the ball; no_run is the runs awarded for the current
	 * hit.
	 */
	int hit = 0, mfr = 0, no_run = 0;

	Random ran;

	/**
	 * rtmp is ranno's previous draw before min is added; target is the runs still needed, counted
	 * down by the run animation, and target1 its starting value; out holds the catch code 10 to 13
	 * once a stroke is caught.
	 */
	int rtmp, r, target = 0, target1 = 0, out = 0, win = 0, max_score;

	/**
	 * Players indexed like sndnm and sndty: playsnd(0) plays the intro tune after loading, 2 a
	 * crowd sound during a boundary, 3 the shot on contact.
	 */
	private static Player[] snd = new Player[4];

	public InputStream[] istream = new InputStream[4];

	String sndnm[] = { "/intro.mid", "/crowd1.wav", "/crowd2.wav", "/shot.mid" };

	String sndty[] = { "audio/midi", "audio/x-wav", "audio/x-wav", "audio/midi" };

	/**
	 * Bowler run-up positions for the first bowling type, indexed by btme 0 to 14;
	 * GameCanvas.paint uses entry 14 for every later frame.
	 */
	int bowlerx[] = { 44, 44, 44, 44, 44, 44, 44, 44, 44, 44, 44, 41, 37, 33, 33 };

	int bowlery[] = { 212, 207, 202, 197, 192, 187, 182, 177, 172, 167, 162, 134, 118,
			134, 130 };

	/**
	 * Top-left corners of the blinking spot marker, indexed by ran_rect: 0 to 9 for the first
	 * bowling type, 10 to 15 for the second.
	 */
	int rectx[] = { 71, 83, 59, 71, 84, 59, 71, 84, 59, 71, 96, 108, 96, 108, 96, 108 };

	int recty[] = { 83, 83, 92, 92, 92, 101, 101, 101, 111, 111, 83, 83, 92, 92, 101,
			101 };

	/**
	 * b1 to b10 give the ball path for spots 0 to 9, ten points each, indexed by btme minus 13
	 * while btme is 13 to 22.
	 */
	int b1x[] = { 58, 63, 69, 74, 74, 76, 77, 76, 75, -20 };

	int b1y[] = { 109, 101, 92, 83, 83, 70, 55, 38, 22, -20 };

	int b2x[] = { 61, 70, 78, 86, 86, 86, 86, 86, 86, 86 };

	int b2y[] = { 109, 101, 92, 84, 84, 74, 62, 50, 38, 20 };

	int b3x[] = { 55, 57, 59, 61, 61, 64, 66, 69, 71, 74 };

	int b3y[] = { 112, 105, 99, 92, 92, 79, 64, 50, 36, 22 };

	int b4x[] = { 58, 64, 69, 74, 74, 77, 81, 84, 88, 90 };

	int b4y[] = { 112, 105, 99, 93, 93, 79, 65, 51, 36, 22 };

	int b5x[] = { 61, 70, 78, 87, 87, 87, 88, 89, 89, 90 };

	int b5y[] = { 112, 106, 99, 93, 93, 79, 65, 52, 38, 22 };

	int b6x[] = { 55, 57, 59, 61, 61, 63, 66, 68, 71, 73 };

	int b6y[] = { 114, 110, 106, 102, 102, 86, 69, 53, 37, 22 };

	int b7x[] = { 58, 63, 68, 74, 74, 74, 74, 74, 74, 75 };

	int b7y[] = { 114, 110, 106, 103, 103, 86, 69, 53, 37, 22 };

	int b8x[] = { 61, 70, 78, 86, 86, 84, 82, 79, 77, 75 };

	int b8y[] = { 114, 110, 106, 103, 103, 86, 70, 54, 38, 22 };

	int b9x[] = { 55, 57, 59, 61, 61, 64, 66, 69, 72, 75 };

	int b9y[] = { 117, 115, 114, 112, 112, 94, 76, 58, 40, 22 };

	int b10x[] = { 58, 63, 69, 74, 74, 78, 82, 86, 90, 94 };

	int b10y[] = { 117, 115, 114, 112, 112, 92, 71, 51, 30, 22 };

	/**
	 * bs10 to bs15 give the ball path for spots 10 to 15, fourteen points each, indexed by btme
	 * minus 17 while btme is 17 to 30.
	 */
	int bs15x[] = { 127, 125, 123, 121, 118, 115, 112, 112, 104, 96, 88, 80, 73, 65 };

	int bs15y[] = { 120, 116, 112, 108, 107, 105, 103, 103, 91, 80, 68, 57, 45, 33 };

	int bs13x[] = { 127, 126, 126, 125, 125, 121, 116, 112, 112, 108, 103, 96, 90, 84 };

	int bs13y[] = { 120, 117, 114, 112, 109, 104, 98, 93, 93, 83, 72, 60, 47, 35 };

	int bs11x[] = { 127, 125, 123, 121, 119, 117, 115, 113, 111, 111, 108, 102, 94, 86 };

	int bs11y[] = { 120, 115, 109, 104, 98, 95, 91, 87, 84, 84, 73, 63, 51, 38 };

	int bs10x[] = { 127, 123, 120, 116, 113, 109, 106, 102, 98, 98, 97, 93, 88, 83 };

	int bs10y[] = { 120, 113, 106, 99, 92, 90, 88, 85, 83, 83, 75, 66, 54, 39 };

	int bs12x[] = { 127, 125, 124, 122, 120, 115, 110, 105, 99, 99, 92, 85, 78, 71 };

	int bs12y[] = { 120, 118, 115, 112, 109, 105, 101, 97, 93, 93, 79, 64, 50, 35 };

	int bs14x[] = { 127, 124, 122, 119, 112, 106, 99, 99, 94, 88, 83, 77, 72, 66 };

	int bs14y[] = { 120, 118, 116, 113, 110, 106, 103, 103, 92, 80, 69, 58, 47, 35 };

	/**
	 * st1 to st13 give three points of the ball after contact for stroke types 1 to 13, indexed by
	 * hit minus 1.
	 */
	int st1x[] = { 87, 87, 95 };

	int st1y[] = { 89, 102, 107 };

	int st2x[] = { 85, 81, 76 };

	int st2y[] = { 103, 137, 194 };

	int st3x[] = { 58, 34, 2 };

	int st3y[] = { 82, 91, 103 };

	int st4x[] = { 58, 20, 10 };

	int st4y[] = { 30, 30, 30 };

	int st5x[] = { 121, 129, 146 };

	int st5y[] = { 68, 37, 1 };

	int st6x[] = { 124, 164, 184 };

	int st6y[] = { 43, 39, 55 };

	int st7x[] = { 136, 156, 172 };

	int st7y[] = { 38, 22, 5 };

	int st8x[] = { 106, 133, 159 };

	int st8y[] = { 83, 74, 70 };

	int st9x[] = { 89, 89, 93 };

	int st9y[] = { 66, 82, 87 };

	int st10x[] = { 68, 38, 20 };

	int st10y[] = { 60, 60, 60 };

	int st11x[] = { 120, 140, 150 };

	int st11y[] = { 60, 60, 60 };

	int st12x[] = { 65, 45, 35 };

	int st12y[] = { 60, 40, 25 };

	int st13x[] = { 120, 130, 145 };

	int st13y[] = { 50, 35, 20 };

	/**
	 * Record store whose record 1 is a single byte holding the best score.
	 */
	static final String DBNAME = "sachin";

	/**
	 * Record store whose record 1 holds two bytes, combined by HighScoreAvgDB as the first times
	 * ten plus the second.
	 */
	static final String DBNAME1 = "Avg1";

	/**
	 * highscorecheck is set true by PlayAgain and false when Gameover stores a new best;
	 * highscoretext takes HighScore's result.
	 */
	public boolean highscorecheck = true;

	public boolean highscoretext = false;

	public boolean highscoreavg = false;

	/** Creates a new instance of Sachin */
	public Sachin() {
		// Only the two canvases are built here; their images are loaded in startApp, so neither
		// may be shown before startApp runs.
		intro = new Intro(this);
		gameCanvas = new GameCanvas(this);
		display = Display.getDisplay(this);
	}

	/** Sets up a fresh innings after a finished one. */
	public void PlayAgain() {
		// Called from Intro's screen 10 branch when gameend is 1, so a new innings gets a fresh
		// target and delivery state.
		resetVars();
		highscorecheck = true;
		highscoretext = false;
	}

	/** Ends the innings: a passed target is a win, and the game-over screen shows. */
	public void End() {
		// target counts down as runs are shown, so it drops below zero only once the runs exceed
		// target1; e.g. target1 25 with 27 runs leaves -2, a win, while exactly 25 leaves 0 and is
		// not. Adding 10 to max_score moves the next target, drawn in resetVars, up by the same
		// amount.
		if (target < 0) {
			win = 1;
			max_score = max_score + 10;
		}
		// With gameend 1, Intro resets the innings before the next game starts.
		gameend = 1;
		gameover = new Gameover(this);
		display.setCurrent(gameover);
	}

	public int pran(int max) {
		// nextInt % max lies between -(max - 1) and max - 1, so the absolute value gives 0 to max
		// - 1; pran(2) returns 0 or 1. A fresh Random is made on each call.
		return Math.abs(new Random().nextInt() % max);
	}

	/** Picks the pitch spot of the next ball for the bowling type. */
	public void ranspot() {
		// balls runs 0 to 5, so the forced spots 1 and 11 apply to the sixth ball of each over;
		// otherwise the first bowling type takes 0 to 9 and the second 10 to 15, matching the b
		// and bs path tables.
		if (btype == 0) {
			ran_rect = Math.abs(new Random().nextInt() % 10);
			if (balls == 5) {
				ran_rect = 1;
			}
		} else {
			ran_rect = Math.abs(new Random().nextInt() % 6) + 10;
			if (balls == 5) {
				ran_rect = 11;
			}
		}

	}

	/** Decides whether the stroke meets the ball, and scores or catches it. */
	public void Hiting() {
		// Contact is judged only while hit is 0. After that GameCanvas advances hit each frame, so
		// the score block below runs once, on the frame hit turns 1. For the first bowling type a
		// broken stump also blocks contact.
		if ((btype == 0) && (hit == 0) && (stbrk == 0)) {
			// The window is btme 21 to 23, and mfr must be 1 from the stroke frame painted before.
			// E.g. UP pressed when btme reads 15 keeps mfr at 1 from btme 16 to 20, so Hiting sees
			// it at btme 21; pressed at 13, mfr has dropped to 0 by btme 20.
			if (((btme - 13) >= 8) && ((btme - 13) <= 10) && (mfr == 1)) {
				// Det hit according to the stroke type

				switch (ran_rect) {
				// Each case lists the stroke types that meet a ball on that spot; any other stroke
				// leaves hit at 0 and the ball goes on. rs is cleared so a run animation starts
				// from its first step.
				case 0:

					if ((stype == 1) || (stype == 2) || (stype == 3) || (stype == 5)) {
						hit = 1;
					}
					rs = 0;
					break;

				case 1:

					if ((stype == 1) || (stype == 2) || (stype == 3) || (stype == 5)) {
						hit = 1;
					}
					rs = 0;
					break;
				case 2:

					// Spot 2 accepts only stype 3, which LEFT plays on spots 0 to 4.
					if (stype == 3) {
						hit = 1;
					}
					rs = 0;
					break;

				case 3:

					if ((stype == 1) || (stype == 2) || (stype == 3)) {
						hit = 1;
					}
					rs = 0;
					break;

				case 4:

					if ((stype == 1) || (stype == 2) || (stype == 5)) {
						hit = 1;
					}
					rs = 0;
					break;
				case 5:

					if (stype == 4) {
						hit = 1;
					}
					rs = 0;
					break;
				case 6:

					if ((stype == 4) || (stype == 6)) {
						hit = 1;
					}
					rs = 0;
					break;
				case 7:

					if ((stype == 1) || (stype == 6)) {
						hit = 1;
					}
					rs = 0;
					break;
				case 8:

					if (stype == 4) {
						hit = 1;
					}
					rs = 0;
					break;
				case 9:

					if ((stype == 4) || (stype == 6)) {
						hit = 1;
					}
					rs = 0;
					break;
				default:
					break;
				}
			} else {
				hit = 0;
			}
		} else if ((btype == 1) && (hit == 0)) {

			// For the second bowling type the window is btme 25 to 27, with the same rule that the
			// stroke set mfr on the frame before.
			if (((btme - 17) >= 8) && ((btme - 17) <= 10) && (mfr == 1)) {
				// Det hit according to the stroke type

				switch (ran_rect) {
				case 10:

					if ((stype == 1) || (stype == 2) || (stype == 3) || (stype == 7)
							|| (stype == 5) || (stype == 8)) {
						hit = 1;
					}
					rs = 0;
					break;

				case 11:

					if ((stype == 1) || (stype == 3) || (stype == 7) || (stype == 5)
							|| (stype == 8)) {
						hit = 1;
					}
					rs = 0;
					break;
				case 12:

					if ((stype == 1) || (stype == 2) || (stype == 3) || (stype == 8)
							|| (stype == 7) || (stype == 5) || (stype == 8)
							|| (stype == 9)) {
						hit = 1;
					}
					rs = 0;
					break;

				case 13:

					if ((stype == 1) || (stype == 8) || (stype == 7) || (stype == 5)
							|| (stype == 6) || (stype == 9)) {
						hit = 1;
					}
					rs = 0;
					break;

				case 14:

					if ((stype == 2) || (stype == 6) || (stype == 9) || (stype == 8)
							|| (stype == 5)) {
						hit = 1;
					}
					rs = 0;
					break;
				case 15:

					if ((stype == 8) || (stype == 6) || (stype == 9) || (stype == 8)
							|| (stype == 5)) {
						hit = 1;
					}
					rs = 0;
					break;

				default:
					break;
				}
			} else {
				hit = 0;
			}
		}

		// Update Score

		if ((hit == 1) && (balls <= 4)) {
			// Balls 0 to 4: stroke types 1 and 9 score nothing; otherwise runs are six, four or
			// two. sscore rises here at contact, while target falls later, during the run
			// animation.
			if ((stype == 1) || (stype == 9)) {
				no_run = 0;
			} else {
				// Two separate draws: six needs the first to give 1 and a stroke of type 4, 6 or
				// 7; failing that, a second draw picks four on 3, else two.
				if ((ranno(1, 5) == 1)
						&& ((stype == 4) || (stype == 6) || (stype == 7))) {
					no_run = 6;
				} else if (ranno(1, 5) == 3) {
					no_run = 4;
				} else {
					no_run = 2;
				}

				sscore = sscore + no_run;

			}
		} else if ((hit == 1) && (balls == 5)) {
			// On the sixth ball of the over a hit scores 3 on a draw of 3, else 1.
			if (ranno(1, 5) == 3) {
				no_run = 3;
			} else {
				no_run = 1;
			}

			sscore = sscore + no_run;
		}

		// End Update Score

		if ((hit == 1) && (sound == 0)) {
			playsnd(3);
		}

		// A connected stroke of type 1, 9 (only after a duck with dck 3), 3 or 8 becomes a catch
		// when ranno(0, 10) gives 5: stype moves to 10 to 13, selecting the st10 to st13 flight
		// and the catching fielder image, and out makes GameCanvas end the innings when hit
		// reaches 10 instead of moving to the next ball. Runs already added to sscore stay.
		if ((hit == 1) && (stype == 1) && (ranno(0, 10) == 5)) {
			stype = 10;
			rs = 0;
			out = 10;
		}
		if ((hit == 1) && (stype == 9) && (ranno(0, 10) == 5) && (dck == 3)) {
			stype = 11;
			rs = 0;
			out = 11;
		}

		if ((hit == 1) && (stype == 3) && (ranno(0, 10) == 5)) {
			stype = 12;
			rs = 0;
			out = 12;
		}

		if ((hit == 1) && (stype == 8) && (ranno(0, 10) == 5)) {
			stype = 13;
			rs = 0;
			out = 13;
		}
	}

	public boolean HighScore(int score) {
		RecordStore rsdb = null;
		byte[] temp = new byte[1];
		try {
			// Record 1 is read only to learn whether it exists; the store is then deleted and
			// recreated, so it holds just the one new record, which a fresh store gives ID 1.
			rsdb = RecordStore.openRecordStore(DBNAME, true);
			try {
				temp = rsdb.getRecord(1);
			} catch (InvalidRecordIDException e) {
				temp[0] = 0;
			}
			rsdb.closeRecordStore();
			rsdb = null;
			RecordStore.deleteRecordStore(DBNAME);
			rsdb = RecordStore.openRecordStore(DBNAME, true);
			byte[] buffer = new byte[1];
			// The cast keeps the low eight bits, so only scores 0 to 127 read back unchanged; 130
			// reads back as -126.
			buffer[0] = (byte) score;
			rsdb.addRecord(buffer, 0, buffer.length);
			rsdb.closeRecordStore();
		} catch (RecordStoreException rse) {
		} // try

		// Returns true even when a RecordStoreException was swallowed.
		return true;
	}

	public byte HighScoreDisplayDB() {
		RecordStore rsdb = null;
		byte[] temp = new byte[1];
		try {
			// Opening with create true makes the store on first use; a missing record 1 or any
			// store error reads as 0, so on a fresh install any positive score counts as a new
			// best.
			rsdb = RecordStore.openRecordStore(DBNAME, true);
			try {
				temp = rsdb.getRecord(1);
				rsdb.closeRecordStore();
				rsdb = null;
				return temp[0];
			} catch (InvalidRecordIDException e) {
				temp[0] = 0;
				rsdb.closeRecordStore();
				rsdb = null;
				return 0;
			}
		} catch (RecordStoreException rse) {
			return 0;
		} // try
	}

	public boolean HighScoreAvg(int score, int score1) {
		RecordStore rsdb = null;
		byte[] temp = new byte[2];
		try {
			// Same delete-and-recreate pattern as HighScore, storing two bytes that HighScoreAvgDB
			// reads back.
			rsdb = RecordStore.openRecordStore(DBNAME1, true);
			try {
				temp = rsdb.getRecord(1);
			} catch (InvalidRecordIDException e) {
				temp[0] = 0;
				temp[1] = 0;
			}
			rsdb.closeRecordStore();
			rsdb = null;
			RecordStore.deleteRecordStore(DBNAME1);
			rsdb = RecordStore.openRecordStore(DBNAME1, true);
			byte[] buffer = new byte[2];
			buffer[0] = (byte) score;
			buffer[1] = (byte) score1;
			rsdb.addRecord(buffer, 0, buffer.length);
			rsdb.closeRecordStore();
		} catch (RecordStoreException rse) {
		} // try

		return true;
	}

	public int HighScoreAvgDB() {
		RecordStore rsdb = null;
		byte[] temp = new byte[2];
		try {
			// Same open and fallback as HighScoreDisplayDB: a missing record or a store error
			// gives 0.
			rsdb = RecordStore.openRecordStore(DBNAME1, true);
			try {
				temp = rsdb.getRecord(1);
				rsdb.closeRecordStore();
				rsdb = null;
				// E.g. bytes 3 and 7 give 37.
				return ((temp[0] * 10) + temp[1]);
			} catch (InvalidRecordIDException e) {
				temp[0] = 0;
				temp[1] = 0;
				rsdb.closeRecordStore();
				rsdb = null;
				return 0;
			}
		} catch (RecordStoreException rse) {
			return 0;
		} // try
	}

	/**
	 * 
	 * @param name
	 *            resource path of the sound data
	 * @return the loaded Sound, or null on failure
	 */

	public static Sound loadSound(MIDlet midlet, String name, byte[] buffer) {
		// One read call returns at most buffer.length bytes, and that count sizes an exact copy
		// for Sound. Any exception, including a missing resource or a read returning -1, is
		// printed and yields null.
		try {
			DataInputStream dis = new DataInputStream(midlet.getClass().getResourceAsStream(
					name));
			int read = dis.read(buffer); // reading name data

			byte[] content = new byte[read];
			System.arraycopy(buffer, 0, content, 0, content.length);

			Sound tone = new Sound(content, 1);

			dis.close();
			return tone;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		} // try
	}

	/**
	 * 
	 * Below is method for Random Numbers taking range into Consideration (Range between min
	 * and max value)
	 */

	public int ranno(int min, int max) {
		// Needs ran, made in startApp. number starts in 0 to range; when it repeats the previous
		// draw, kept in rtmp across all callers, it is shifted by a third of range and pulled back
		// by half of range if it reaches max or drops to 0. E.g. ranno(1, 5): range 4, a repeat of
		// 2 becomes 3 and returns 4; a repeat of 4 becomes 5, reaches max, drops to 3 and returns
		// 4.
		int range = max - min, number, tmp = 3;
		if (range == 0) {
			return max;
		}
		number = Math.abs((ran.nextInt()) % (range + 1));

		if (number == rtmp) {
			number = number + (range / tmp);
			if (number <= 0) {
				number = number + (range / 2);
			} else if (number >= max) {
				number = number - (range / 2);
			}
		}
		rtmp = number;
		return (min + Math.abs(number));
	}

	/**
	 * Moves through the text of the menu
	 */
	public void movetext(int bt, int bi) {
		// Mode 1 moves the text origin y1 by bi and jumps it back to h - 30 at one exact position,
		// using the third len entry on the Hall of Fame page; mode 2, used by Intro.keyPressed,
		// moves the first shown line by bi (plus or minus lpp), copies it into Menu's lnno and
		// txend and sets Menu.mv.
		switch (bt) {
		case 1:
			if (kpr == false) {// flag for allowing next line check
				y1 = y1 + bi;
				if (screen != 6) {
					if (y1 + (len[screen - 3] / chr) * fs + 10 == (start + fs) + 5) {
						y1 = h - 30;
					}// condition for resetting text after scrolling down
				} else {
					if (y1 + (len[2] / chr) * fs + 10 == (start + fs) + 5) {
						y1 = h - 30;
					}// condition for resetting text after scrolling down
				}
			}
			break;

		case 2:
			tdif = tdif + bi;
			Menu.lnno = tdif;
			Menu.txend = tdif;
			Menu.mv = true;
			break;
		}
	}

	/**
	 * Draw triangle for movable text direction = (u)p,(d)own,(l)eft,(r)ight
	 */
	public void drtrng(Graphics g, int x, int y, int sp, String direction) {
		// Picks the image by the direction letter; left and right arrows sit sp/2 lower and the up
		// arrow sp/2 further left, so with sp 6 they shift by 3 pixels.
		if (direction == "r") {
			g.drawImage(trir, x, y + sp / 2, Graphics.TOP | Graphics.LEFT);
		}
		if (direction == "l") {
			g.drawImage(tril, x, y + sp / 2, Graphics.TOP | Graphics.LEFT);
		}
		if (direction == "u") {
			g.drawImage(triu, x - sp / 2, y, Graphics.TOP | Graphics.LEFT);
		}
		if (direction == "d") {
			g.drawImage(trid, x, y, Graphics.TOP | Graphics.LEFT);
		}
	}

	public void playsnd(int k) {
		try {
			// Plays only while sound is 0 (on); a MediaException is ignored so a failed start does
			// not interrupt the frame.
			if (sound == 0 && snd[k].getState() != Player.CLOSED) {
				snd[k].start();
			}
		} // try
		catch (MediaException e) {
		} // catch
	}// end of playsnd() method

	public void intsnd() {// start of intsnd() method
		// Runs once, when the loading bar fills. realize and prefetch acquire each player's
		// resources ahead of time so playsnd can start it at once; a failure for one sound is
		// printed and the loop goes on to the next.
		for (int k = 0; k < snd.length; k++) {
			try {
				istream[k] = getClass().getResourceAsStream(sndnm[k]);
				snd[k] = Manager.createPlayer(istream[k],
						sndty[k]);
				snd[k].realize();// inilialization of palyer 1
				snd[k].prefetch();// inilialization of palyer 2
			} catch (Exception e) {
				e.printStackTrace();
			}// end of try-catch block
		}// end of for loop
	}// end of initsnd() method

	/**
	 * Parses the stored high score string into the name and score tables
	 */
	void restartGame(String stored) {
		// Expected form: name@score/name*score~name^score(name)score!name#score%name&score, the
		// string Entername writes, with each field cut between the first occurrences of its two
		// delimiters. On any exception, such as a null stored string, parsing stops; entries
		// already filled keep their new values and the rest keep what they held.
		try {
			names[0] = stored.substring(0, stored.indexOf('@'));
			scores[0] = Integer.parseInt(stored.substring(stored.indexOf('@') + 1, stored
					.indexOf('/')));
			names[1] = stored
					.substring(stored.indexOf('/') + 1, stored.indexOf('*'));
			scores[1] = Integer.parseInt(stored.substring(stored.indexOf('*') + 1, stored
					.indexOf('~')));
			names[2] = stored
					.substring(stored.indexOf('~') + 1, stored.indexOf('^'));
			scores[2] = Integer.parseInt(stored.substring(stored.indexOf('^') + 1, stored
					.indexOf('(')));
			names[3] = stored.substring(stored.indexOf('(') + 1, stored.indexOf(')'));
			scores[3] = Integer.parseInt(stored.substring(stored.indexOf(')') + 1, stored
					.indexOf('!')));
			names[4] = stored.substring(stored.indexOf('!') + 1, stored.indexOf('#'));
			scores[4] = Integer.parseInt(stored.substring(stored.indexOf('#') + 1, stored
					.indexOf('%')));
			names[5] = stored.substring(stored.indexOf('%') + 1, stored.indexOf('&'));
			scores[5] = Integer.parseInt(stored.substring(stored.indexOf('&') + 1, stored
					.length()));
		} catch (Exception e) {
			System.out.println("Here is an exception in reading Game settings" + e);
		}

	}

	public void Sorting() {
		// Bubble sort, highest score first, moving each name with its score; strict < keeps tied
		// entries in order, and a pass without a swap ends early. E.g. a 45 in slot 5 above five
		// lower scores moves one place left per pass and reaches the front on the fifth pass; the
		// sixth pass finds no swap.
		for (int i = 0; i < scores.length; i++) {
			int xch = 0;
			for (int j = 0; j < scores.length - i - 1; j++) {
				if (scores[j] < scores[j + 1]) {
					int temp = scores[j];
					String temp1 = names[j];
					scores[j] = scores[j + 1];
					names[j] = names[j + 1];
					scores[j + 1] = temp;
					names[j + 1] = temp1;
					xch++;
				}
			}
			if (xch == 0) {
				return;
			}
		}
	}

	/**
	 * initializes the vectors with index of new line and also initializes the variables to
	 * be used
	 */
	public void inittext() {
		// initialization
		x = 30;
		y = 80;
		start = 80;
		fs = 15;
		// init (102) is the first text line's y, one line step plus 7 below the title at start.
		init = start + fs + 7;
		tdif = 0;
		pageState = 0;
		x1 = 15;
		y1 = init;
		// chars per line
		chr = 25;
		// lines per page
		lpp = 5;
		// 5 lines of 15 pixels give 75 pixels of text per page.
		endp = lpp * fs;

		// filling the line break tables for every text page

		frmarr(texts[0], Game2play, chr);
		frmarr(texts[1], How2play, chr);
		frmarr(texts[2], HallOfFame, chr);
		frmarr(texts[3], about, chr);

		// removing the hashes from all pages
		for (int i = 0; i < texts.length; i++) {
			// The line tables were built while the '#' marks were present; replacing them with
			// spaces keeps every length, so the stored end indices still point at the same places.
			texts[i] = texts[i].replace('#', ' ');
		}

		// loop for testing
		for (int i = 0; i < Game2play.capacity(); i++) {
			// frmarr ends with trimToSize, so capacity() equals the number of lines here; these
			// loops print each stored line to the console.
			if (i == 0) {
				System.out.println(texts[0].substring(0, ((Integer) Game2play.elementAt(i))
						.intValue()));
			} else {
				System.out.println(texts[0].substring(((Integer) Game2play.elementAt(i - 1))
						.intValue(), ((Integer) Game2play.elementAt(i)).intValue()));
			}
		}

		System.out
				.println("1**********************************************************");

		for (int i = 0; i < How2play.capacity(); i++) {
			if (i == 0) {
				System.out.println(texts[1].substring(0, ((Integer) How2play.elementAt(i))
						.intValue()));
			} else {
				System.out.println(texts[1].substring(((Integer) How2play.elementAt(i - 1))
						.intValue(), ((Integer) How2play.elementAt(i)).intValue()));
			}
		}

		System.out
				.println("2**********************************************************");

		for (int i = 0; i < HallOfFame.capacity(); i++) {
			if (i == 0) {
				System.out.println(texts[2].substring(0, ((Integer) HallOfFame.elementAt(i))
						.intValue()));
			} else {
				System.out.println(texts[2].substring(((Integer) HallOfFame.elementAt(i - 1))
						.intValue(), ((Integer) HallOfFame.elementAt(i)).intValue()));
			}
		}

		System.out
				.println("3**********************************************************");

		for (int i = 0; i < about.capacity(); i++) {
			if (i == 0) {
				System.out.println(texts[3].substring(0, ((Integer) about.elementAt(i))
						.intValue()));
			} else {
				System.out.println(texts[3]
						.substring(((Integer) about.elementAt(i - 1)).intValue(),
								((Integer) about.elementAt(i)).intValue()));
			}
		}
	}// end of inittext() method

	/**
	 * Splits the text into lines of at most width characters and stores the end index of
	 * every line in the vector; '#' forces a line break, otherwise lines break at a space
	 */
	public void frmarr(String text, Vector lines, int width) {
		int line = 0;
		int done = 0;
		int findHash = 1;
		int cut = 0;
		int prev = 0;
		System.out.println("tt" + text.length());
		// Each pass takes up to width + 1 characters, finds a break, records the end index in the
		// original string and drops the consumed part. The remainder is trimmed and given one
		// trailing space, which the last line's length - 1 takes back.
		while (done == 0) {
			if (text.length() > width) {
				cut = width;
				// part covers indices 0 to width, so a break may fall on the character just past
				// the line width.
				String part = text.substring(0, cut + 1);
				if (line != 0) {
					prev = ((Integer) lines.elementAt(line - 1)).intValue();
				}
				// look for a forced line break first
				while (part.charAt(cut) != '#' && findHash != 0) {
					// Walking back to index 1 without a '#' resets cut and sets findHash to 0,
					// which switches to the space search; index 0 itself is never tested.
					if (--cut <= 0) {
						cut = width;
						findHash = 0;
					}
				}
				// otherwise break at the last space
				while (part.charAt(cut) != ' ' && findHash == 0) {
					if (--cut <= 0) {
						cut = width;
						break;
					}
				}
				text = text.substring(cut + 1, text.length());
				// A '#' break counts two extra, the '#' and the space after it, because trim
				// removes that space before the next pass.
				if (line == 0) {
					if (findHash != 0) {
						lines.addElement(new Integer(cut + 2));
					} else {
						lines.addElement(new Integer(cut + 1));
					}
					System.out.println(line + " " + cut + " "
							+ ((Integer) lines.elementAt(line)).intValue());
				} else {
					// E.g. in texts[1] the first line ends at 25, just after the space before '/'.
					// The next pass finds '#' at 14 of '/ Cover Drive.# Press', so it stores 25 +
					// 14 + 2 = 41, the index of the following 'Press'.
					if (findHash != 0) {
						lines.addElement(new Integer(prev + cut + 2));
					} else {
						lines.addElement(new Integer(prev + cut + 1));
					}
					System.out.println(line + " " + prev + " " + cut + " "
							+ ((Integer) lines.elementAt(line)).intValue());
				}
			} else {
				// Reached once the rest fits in width. It reads the previous entry, so the text
				// must be longer than width on entry; minus 1 drops the trailing space added at
				// the end of the previous pass.
				prev = ((Integer) lines.elementAt(line - 1)).intValue();
				lines.addElement(new Integer(prev + text.length() - 1));
				System.out.println("In" + line + " " + prev + " " + cut + " "
						+ ((Integer) lines.elementAt(line)).intValue() + " " + text.length()
						+ " " + prev);
				done = 1;
				System.out.println("In");
				lines.trimToSize();
			}
			// Trimming removes the space after a '#' break, which is why that case adds 2.
			text = text.trim().concat(" ");
			line++;
			findHash = 1;
		}
	}

	/**
	 * Sets the variables again to initial 0
	 */
	public void resetVars() {
		// Also restores the menu highlight to item 1 and fixes the screen size at 176 by 208 for
		// all drawing.
		selecty = 64;
		selectno = 1;
		w = 176;
		h = 208;
		sp = st = btme = btype = balls = overend = 0;
		runs = 124;
		// ranspot reads btype and balls, so it runs after they are set back to 0.
		ranspot();
		run1x = 206;
		run2x = rs = rbw = overs = stbrk = 0;

		out = 0;
		win = 0;
		no_run = 0;
		hit = 0;
		score = 0;

		// ranno needs ran to exist. target1 keeps the starting value, since Gameover computes the
		// runs made as target1 - target.
		target = ranno(max_score, max_score + 10);
		target1 = target;

		sscore = 0;
		sover = 0;
		strg = 0;
		srun = 0;
	}

	/**
	 * Start point of execution
	 */
	public void startApp() {
		// startApp runs again when the MIDlet resumes after pauseApp. The game and its timer are
		// set up on the first start only (ran is made there), so play goes on where it stood.
		if (ran != null) {
			return;
		}

		// SaveGame holds the serialized local score table; restartGame fills names and scores from
		// it.
		restartGame(SaveGame.getGameData());
		// The first innings target is drawn by ranno between 20 and 30.
		max_score = 20;

		try {

			// Loading stops at the first image that fails and the exception is swallowed, so every
			// later image stays null.
			triu = Image.createImage("/arrowu.png");
			trid = Image.createImage("/arrowd.png");
			tril = Image.createImage("/arrowr.png");
			trir = Image.createImage("/arrowl.png");

			loading = Image.createImage("/loading.gif");
			imgjoy = Image.createImage("/joystick.png");
			imgintro = Image.createImage("/intro.jpg");
			imgbg = Image.createImage("/bg.jpg");
			stump1 = Image.createImage("/stump1.gif");
			stump2 = Image.createImage("/stump2.gif");
			stump3 = Image.createImage("/stump3.gif");

			keeper1 = Image.createImage("/keeper1.gif");
			keeper2 = Image.createImage("/keeper2.gif");
			user = Image.createImage("/user.gif");

			fielder1 = Image.createImage("/fielder1.gif");
			fielder1a = Image.createImage("/fielder1a.gif");
			fielder2 = Image.createImage("/fielder2.gif");
			fielder2a = Image.createImage("/fielder2a.gif");
			ss1 = Image.createImage("/sachins1.gif");
			ss2 = Image.createImage("/sachins2.gif");
			bowler1 = Image.createImage("/bowler1.gif");
			bowler2 = Image.createImage("/bowler2.gif");
			bowler3 = Image.createImage("/bowler3.gif");
			bowler4 = Image.createImage("/bowler4.gif");
			bowler5 = Image.createImage("/bowler5.gif");

			for (int i = 0; i < bsw.length; i++) {
				bsw[i] = Image.createImage("/bw" + (i + 1) + ".gif");

			}

			s1 = Image.createImage("/sachin1.gif");
			s2 = Image.createImage("/sachin2.gif");
			s3 = Image.createImage("/sachin3.gif");
			s4 = Image.createImage("/sachin4.gif");
			s9 = Image.createImage("/sachin9.gif");
			s6a = Image.createImage("/sachin6a.gif");
			s6b = Image.createImage("/sachin6b.gif");
			s7a = Image.createImage("/sachin7a.gif");
			s7b = Image.createImage("/sachin7b.gif");
			s7c = Image.createImage("/sachin7c.gif");
			s8a = Image.createImage("/sachin8a.gif");
			s8b = Image.createImage("/sachin8b.gif");
			s8c = Image.createImage("/sachin8c.gif");
			s10a = Image.createImage("/sachin10a.gif");
			s10b = Image.createImage("/sachin10b.gif");
			s11 = Image.createImage("/sachin11.gif");
			s11a = Image.createImage("/sachin11a.gif");

			bg1 = Image.createImage("/bg1.gif");
			r1 = Image.createImage("/run1.gif");
			r2 = Image.createImage("/run2.gif");
			r3 = Image.createImage("/run3.gif");
			r4 = Image.createImage("/run4.gif");
			bg3 = Image.createImage("/bg3.gif");

			imgmenu = Image.createImage("/menu.gif");
			imgscore = Image.createImage("/score.gif");

		} catch (Exception e) {
		}// end of try block

		// ran must exist before resetVars, which draws the target with ranno.
		ran = new Random();
		resetVars();
		// First run at once, then every 75 ms; all animation and menu handling happen from these
		// ticks.
		timer.schedule(mover, 0, 75);

		// screen is still 0, so Intro starts with the loading bar.
		display.setCurrent(intro);
	}

	/**
	 * Pause application
	 */
	public void pauseApp() {
	}

	/**
	 * Destroy application
	 */
	public void destroyApp(boolean unconditional) {
	}

	/**
	 * Timer task that drives the screen that is currently active
	 */
	static class FieldMover extends TimerTask {

		private final Sachin outer;

		FieldMover(Sachin outer) {
			this.outer = outer;
		}

		public void run() {
			// Runs on the Timer's own thread while key events arrive on the UI thread, both
			// touching the same outer fields. Screens 15 and 16 need subPts and shwScr, which are
			// assigned before screen takes those values; every other screen number goes to
			// Intro.scroll.
			if (outer.screen == 10) {
				outer.gameCanvas.scroll();
			} else if (outer.screen == 15) {
				outer.subPts.scroll();
			} else if (outer.screen == 16) {
				outer.shwScr.scroll();
			} else {
				outer.intro.scroll();
			}
		}
	}

	/**
	 * Canvas class for displaying the intro, menu, game in their screenstates
	 */
	public static class Intro extends FullCanvas {

		private final Sachin outer;

		public Intro(Sachin outer) {
			this.outer = outer;
		}

		public void paint(Graphics g) {
			// count advances on every paint and drives the loading bar: the black part grows 5
			// pixels a frame over the 105-pixel red one.
			outer.count++;
			if (outer.screen == 0) {

				g.drawImage(outer.loading, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.setColor(255, 0, 0);
				g.fillRect(39, 198, 5 * 21, 8);
				g.setColor(0, 0, 0);
				g.fillRect(39, 198, outer.count * 5, 8);

				if (outer.count > 20) {
					// Sound players and line tables are set up here, once, when the bar is full,
					// and the title follows.
					outer.intsnd();
					outer.inittext();
					outer.playsnd(0);
					outer.screen = 1;
					outer.count = 0;
					outer.onTitle = 0;
				}
			} else if (outer.screen == 1) {
				g.drawImage(outer.imgintro, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.setColor(0, 0, 0);
				g.fillRect(0, 198, outer.w, 8);
				g.setColor(255, 255, 255);
				// animation
				outer.introcnt++;
				// introcnt cycles 2 to 10, so the joystick icon is hidden on 5 and 10 and appears
				// to blink.
				if (outer.introcnt % 5 != 0) {
					g.drawImage(outer.imgjoy, outer.w / 2, 198, Graphics.TOP
							| Graphics.HCENTER);
				}
				if (outer.introcnt > 10) {
					outer.introcnt = 2;
				}
				// onTitle = 5 marks the title screen, so the next FIRE in scroll opens the menu
				// whatever selectno is.
				outer.onTitle = 5;
			} else if (outer.screen == 2) {
				outer.xy = 0;
				g.drawImage(outer.imgmenu, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.setColor(255, 255, 255);
				// selecty is the top of the highlight: 64 for item 1 plus 15 per item, so item 9
				// sits at 184. This matches the labels drawn from y 65 in steps of 15, and scroll
				// must move it in the same steps.
				g.drawLine(20, (outer.selecty + 7), 155, outer.selecty + 7);
				g.drawLine(20, (outer.selecty + 7), 20, 200);
				g.drawLine(155, (outer.selecty + 7), 155, 200);
				// scroll sets sp to 1 after a move. The next frames paint the bar white, black,
				// white, then sp returns to 0 and the bar stays white.
				if (outer.sp == 1 || outer.sp == 3) {
					g.setColor(255, 255, 255);
					outer.sp = outer.sp + 1;
				} else if (outer.sp == 2 || outer.sp == 4) {
					g.setColor(0, 0, 0);
					outer.sp = outer.sp + 1;
				} else {
					g.setColor(255, 255, 255);
				}
				if (outer.sp >= 4) {
					outer.sp = 0;
				}
				g.fillRect(30, outer.selecty, 4 * 29, 14);
				g.setColor(0, 0, 0);
				g.drawRect(30, outer.selecty - 1, 4 * 29, 15);
				// Item 1 reads Continue2play while game is 1, set by GameCanvas.paint and cleared
				// by Gameover; otherwise it reads Play Again after an innings ended and Start2play
				// before the first.
				if (outer.gameend == 1) {
					if (outer.game == 1) {
						if (outer.selectno == 1) {
							g.setColor(0xFF0000);
						} else {
							g.setColor(0xFFFFFF);
						}
						g.drawString("Continue2play", outer.w / 2, 65, Graphics.HCENTER
								| Graphics.TOP);
					} else {
						if (outer.selectno == 1) {
							g.setColor(0xFF0000);
						} else {
							g.setColor(0xFFFFFF);
						}
						g.drawString("Play Again", outer.w / 2, 65, Graphics.HCENTER
								| Graphics.TOP);
					}
				}

				if (outer.gameend != 1) {
					if (outer.game == 1) {
						if (outer.selectno == 1) {
							g.setColor(0xFF0000);
						} else {
							g.setColor(0xFFFFFF);
						}
						g.drawString("Continue2play", outer.w / 2, 65, Graphics.HCENTER
								| Graphics.TOP);
					} else {
						if (outer.selectno == 1) {
							g.setColor(0xFF0000);
						} else {
							g.setColor(0xFFFFFF);
						}

						g.drawString("Start2play", outer.w / 2, 65, Graphics.HCENTER
								| Graphics.TOP);

					}
				}
				if (outer.selectno == 2) {
					g.setColor(0xFF0000);
				} else {
					g.setColor(0xFFFFFF);
				}
				g.drawString("Game2play", outer.w / 2, 80, Graphics.HCENTER
						| Graphics.TOP);

				if (outer.selectno == 3) {
					g.setColor(0xFF0000);

				} else {
					g.setColor(0xFFFFFF);
				}
				g.drawString("How2play", outer.w / 2, 95, Graphics.HCENTER
						| Graphics.TOP);
				// sound 0 means sound is on.
				if (outer.sound == 0) {
					if (outer.selectno == 4) {
						g.setColor(0xFF0000);
					} else {
						g.setColor(0xFFFFFF);
					}
					g.drawString("Sound(on)", outer.w / 2, 110, Graphics.HCENTER
							| Graphics.TOP);
				} else {
					if (outer.selectno == 4) {
						g.setColor(0xFF0000);
					} else {
						g.setColor(0xFFFFFF);
					}
					g.drawString("Sound(off)", outer.w / 2, 110, Graphics.HCENTER
							| Graphics.TOP);
				}
				if (outer.selectno == 5) {
					g.setColor(0xFF0000);
				} else {
					g.setColor(0xFFFFFF);
				}
				g.drawString("Top Score", outer.w / 2, 125, Graphics.HCENTER | Graphics.TOP);
				if (outer.selectno == 6) {
					g.setColor(0xFF0000);
				} else {
					g.setColor(0xFFFFFF);
				}
				g.drawString("Hall of Fame", outer.w / 2, 140, Graphics.HCENTER
						| Graphics.TOP);

				if (outer.selectno == 7) {
					g.setColor(0xFF0000);
				} else {
					g.setColor(0xFFFFFF);
				}
				g.drawString("More Games", outer.w / 2, 155, Graphics.HCENTER
						| Graphics.TOP);

				if (outer.selectno == 8) {
					g.setColor(0xFF0000);
				} else {
					g.setColor(0xFFFFFF);
				}
				g.drawString("About", outer.w / 2, 170, Graphics.HCENTER | Graphics.TOP);
				if (outer.selectno == 9) {
					g.setColor(0xFF0000);
				} else {
					g.setColor(0xFFFFFF);
				}
				g.drawString("Exit", outer.w / 2, 185, Graphics.HCENTER | Graphics.TOP);

			} else if (outer.screen == 3) {
				g.drawImage(outer.imgmenu, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.setColor(0x000000);
				g.fillRect(0, 58, outer.w, outer.h - 58);
				g.setColor(0xFFFFFF);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
				g.drawString("Game2play", outer.w / 2, outer.start, Graphics.HCENTER
						| Graphics.TOP);
				g
						.setFont(Font.getFont(Font.FACE_SYSTEM, (Font.STYLE_BOLD),
								Font.SIZE_SMALL));

				// drawtext's return value decides the arrows below and which scroll keys work.
				outer.pageState = Menu.drawtext(g, outer.Game2play, outer.texts[0], outer.w,
						outer.h, outer.start, outer.endp, outer.fs, outer.x1, outer.y1,
						outer.tdif, outer.lpp);

				g.setClip(0, 0, outer.w, outer.h);
				// pageState comes from Menu.drawtext. 1 hides both arrows, 2 hides the up arrow and
				// 8 hides the down arrow; keyPressed blocks the same directions.
				if (outer.pageState != 1) {
					if (outer.pageState != 2) {
						outer.drtrng(g, outer.w / 2, outer.start + outer.fs, 6, "u");
					}
					if (outer.pageState != 8) {
						outer.drtrng(g, outer.w / 2, outer.init + outer.endp + 3, 6, "d");
					}
				}
			} else if (outer.screen == 4) {
				g.drawImage(outer.imgmenu, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.setColor(0x000000);
				g.fillRect(0, 58, outer.w, outer.h - 58);
				g.setColor(0xFFFFFF);

				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
				g.drawString("How2play", outer.w / 2, outer.start, Graphics.HCENTER
						| Graphics.TOP);
				g
						.setFont(Font.getFont(Font.FACE_SYSTEM, (Font.STYLE_BOLD),
								Font.SIZE_SMALL));

				outer.pageState = Menu.drawtext(g, outer.How2play, outer.texts[1], outer.w,
						outer.h, outer.start, outer.endp, outer.fs, outer.x1, outer.y1,
						outer.tdif, outer.lpp);

				g.setClip(0, 0, outer.w, outer.h);

				if (outer.pageState != 1) {
					if (outer.pageState != 2) {
						outer.drtrng(g, outer.w / 2, outer.start + outer.fs, 6, "u");
					}
					if (outer.pageState != 8) {
						outer.drtrng(g, outer.w / 2, outer.init + outer.endp + 3, 6, "d");
					}
				}
			} else if (outer.screen == 5) {
				g.drawImage(outer.imgmenu, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.setColor(0x000000);
				g.fillRect(0, 58, outer.w, outer.h - 58);
				g.setColor(0xFFFFFF);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
				g.drawString("Top Score", outer.w / 2, outer.start, Graphics.HCENTER
						| Graphics.TOP);

				g
						.setFont(Font.getFont(Font.FACE_SYSTEM, (Font.STYLE_BOLD),
								Font.SIZE_SMALL));
				g.drawString("Player", 10, 100, Graphics.TOP | Graphics.LEFT);
				g.drawString("Score", 100, 100, Graphics.TOP | Graphics.LEFT);
				// Stops at length - 1, so only five rows show, 15 pixels apart from y 125; slot 5
				// holds the lowest entry after each sort.
				for (int i = 0; i < outer.scores.length - 1; i++) {
					g.drawString("" + (i + 1) + "    " + outer.names[i], 12, i * 15 + 125,
							Graphics.TOP | Graphics.LEFT);
					g.drawString("" + outer.scores[i], 120, i * 15 + 125, Graphics.TOP
							| Graphics.LEFT);
				}
			} else if (outer.screen == 6) {
				g.drawImage(outer.imgmenu, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.setColor(0x000000);
				g.fillRect(0, 58, outer.w, outer.h - 58);
				g.setColor(0xFFFFFF);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
				g.drawString("Hall Of Fame", outer.w / 2, outer.start, Graphics.HCENTER
						| Graphics.TOP);
				g
						.setFont(Font.getFont(Font.FACE_SYSTEM, (Font.STYLE_BOLD),
								Font.SIZE_SMALL));

				outer.pageState = Menu.drawtext(g, outer.HallOfFame, outer.texts[2], outer.w,
						outer.h, outer.start, outer.endp, outer.fs, outer.x1, outer.y1,
						outer.tdif, outer.lpp);
				if (outer.pageState != 1) {
					if (outer.pageState != 2) {
						outer.drtrng(g, outer.w / 2, outer.start + outer.fs, 6, "u");
					}
					if (outer.pageState != 8) {
						outer.drtrng(g, outer.w / 2, outer.init + outer.endp + 3, 6, "d");
					}
				}
				g
						.setFont(Font.getFont(Font.FACE_SYSTEM, (Font.STYLE_BOLD),
								Font.SIZE_SMALL));
				// Continue (left soft key) and FIRE open the online list in keyPressed; Back
				// (right soft key) returns to the menu.
				g.drawString("Back", getWidth() - 2, getHeight() - 12, Graphics.RIGHT
						| Graphics.TOP);
				g.drawString("Continue", 2, getHeight() - 12, Graphics.LEFT
						| Graphics.TOP);

				g.setClip(0, 0, outer.w, outer.h);

			} else if (outer.screen == 7) {
				// Each line is drawn first in dark grey one pixel right and down, then in white at
				// the exact spot, giving a drop shadow.
				g.setColor(100, 100, 100);
				g.fillRect(0, 0, outer.w, outer.h);
				g.setColor(0, 0, 0);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, (Font.STYLE_BOLD),
						Font.SIZE_SMALL));
				g.drawString("Download more games at ", outer.w / 2 + 1, 61, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString("http://games.greenpitch.example", outer.w / 2 + 1, 76,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("or go to", outer.w / 2 + 1, 91, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString("http://wap.greenpitch.example", outer.w / 2 + 1, 106,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("on your phone browser to", outer.w / 2 + 1, 121,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("download games immidiately", outer.w / 2 + 1, 136,
						Graphics.HCENTER | Graphics.TOP);

				g.setColor(255, 255, 255);
				g
						.setFont(Font.getFont(Font.FACE_SYSTEM, (Font.STYLE_BOLD),
								Font.SIZE_SMALL));
				g.drawString("Download more games at ", outer.w / 2, 60, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString("http://games.greenpitch.example", outer.w / 2, 75,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("or go to", outer.w / 2, 90, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString("http://wap.greenpitch.example", outer.w / 2, 105,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("on your phone browser to", outer.w / 2, 120,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("download games immidiately", outer.w / 2, 135,
						Graphics.HCENTER | Graphics.TOP);

			} else if (outer.screen == 8) {
				g.drawImage(outer.imgmenu, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.setColor(0x000000);
				g.fillRect(0, 58, outer.w, outer.h - 58);
				g.setColor(0xFFFFFF);

				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
				g.drawString("About", outer.w / 2, outer.start, Graphics.HCENTER
						| Graphics.TOP);
				g
						.setFont(Font.getFont(Font.FACE_SYSTEM, (Font.STYLE_BOLD),
								Font.SIZE_SMALL));

				outer.pageState = Menu.drawtext(g, outer.about, outer.texts[3], outer.w,
						outer.h, outer.start, outer.endp, outer.fs, outer.x1, outer.y1,
						outer.tdif, outer.lpp);
				if (outer.pageState != 1) {
					if (outer.pageState != 2) {
						outer.drtrng(g, outer.w / 2, outer.start + outer.fs, 6, "u");
					}
					if (outer.pageState != 8) {
						outer.drtrng(g, outer.w / 2, outer.init + outer.endp + 3, 6, "d");
					}
				}

			} else if (outer.screen == 9) {
				// The Exit item: screen 9 ends the MIDlet on the next paint.
				outer.destroyApp(false);
				outer.notifyDestroyed();
			} else if (outer.screen == 14) {
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, outer.w, outer.h);
				g.setColor(255, 255, 255);
				g
						.setFont(Font.getFont(Font.FACE_SYSTEM, (Font.STYLE_PLAIN),
								Font.SIZE_SMALL));
				g.drawString("Wanna compete with ", outer.w / 2, 60, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString("other gamers? Submit ", outer.w / 2, 75,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("your score now...", outer.w / 2, 90, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString("This functionality is", outer.w / 2, 105, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString("available  only with", outer.w / 2, 120, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString("compatible handsets &", outer.w / 2, 135, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString("operator networks.", outer.w / 2, 150, Graphics.HCENTER
						| Graphics.TOP);

				// Yes is the left soft key and No the right; Intro.keyPressed handles both for
				// screen 14.
				g.drawString("Yes", 5, outer.h - 12, Graphics.LEFT | Graphics.TOP);
				g.drawString("No", outer.w - 15, outer.h - 12, Graphics.LEFT
						| Graphics.TOP);
			}

			else if (outer.screen == 10) {
				// A finished innings is reset on entry; after leaving with the left soft key
				// gameend is 0, so play resumes as it stood.
				if (outer.gameend == 1) {
					outer.gameend = 0;
					outer.PlayAgain();
				}

				// From here FieldMover drives gameCanvas.scroll, since screen is 10.
				outer.display.setCurrent(outer.gameCanvas);
			}
		}

		public void scroll() {
			// Up and down move the highlight one item, 15 pixels, and wrap between items 1 and 9;
			// sp 1 starts the bar flash painted on screen 2.
			if (outer.up == 1 && outer.screen == 2 && outer.selectno > 1) {
				outer.selectno--;
				outer.up = 0;
				outer.selecty = outer.selecty - 15;
				outer.sp = 1;
			} else if (outer.up == 1 && outer.screen == 2 && outer.selectno == 1) {
				outer.selectno = 9;
				outer.up = 0;
				outer.selecty = 184;
				outer.sp = 1;
			}
			if (outer.down == 1 && outer.screen == 2 && outer.selectno < 9) {
				outer.selectno++;
				outer.down = 0;
				outer.selecty = outer.selecty + 15;
				outer.sp = 1;
			} else if (outer.down == 1 && outer.screen == 2 && outer.selectno == 9) {
				outer.selectno = 1;
				outer.down = 0;
				outer.selecty = 64;
				outer.sp = 1;
			}
			// tdif goes to 0 so a page opened or left starts at its first line. A page is entered
			// from menu item n, and as selectno stays n while it shows, the next FIRE there takes
			// the matching branch back to the menu.
			if (outer.fire == 1) {
				outer.tdif = 0;
				// onTitle 5 takes priority, so FIRE on the title opens the menu whatever selectno
				// is.
				if (outer.onTitle == 5) {
					outer.screen = 2;
					outer.onTitle = 0;
				} else if (outer.screen == 2 && outer.selectno == 1) {
					outer.screen = 10;
				} else if (outer.screen == 2 && outer.selectno == 2) {
					outer.screen = 3;
				} else if (outer.screen == 3 && outer.selectno == 2) {
					outer.screen = 2;
				} else if (outer.screen == 2 && outer.selectno == 3) {
					outer.screen = 4;
				} else if (outer.screen == 4 && outer.selectno == 3) {
					outer.screen = 2;
				} else if (outer.screen == 2 && outer.selectno == 4 && outer.sound == 0) {
					// Item 4 toggles sound without leaving the menu; the else-if chain runs one
					// branch per FIRE, so each press flips it once.
					outer.sound = 1;
				} else if (outer.screen == 2 && outer.selectno == 4 && outer.sound == 1) {
					outer.sound = 0;
				} else if (outer.screen == 2 && outer.selectno == 5) {
					outer.screen = 5;
				} else if (outer.screen == 5 && outer.selectno == 5) {
					outer.screen = 2;
				} else if (outer.screen == 2 && outer.selectno == 6) {
					outer.screen = 6;
				} else if (outer.screen == 6 && outer.selectno == 6) {
					outer.screen = 2;

				} else if (outer.screen == 2 && outer.selectno == 7) {
					outer.screen = 7;
				} else if (outer.screen == 7 && outer.selectno == 7) {
					outer.screen = 2;
				} else if (outer.screen == 2 && outer.selectno == 8) {
					outer.screen = 8;
				} else if (outer.screen == 8 && outer.selectno == 8) {
					outer.screen = 2;
				} else if (outer.screen == 2 && outer.selectno == 9) {
					outer.screen = 9;
				}
				outer.fire = 0;
			}
			repaint();
		}

		/**
		 * method to detect which key is pressed & to respond accordingly
		 */
		public void keyPressed(int keycode) {
			switch (getGameAction(keycode)) {
			case UP: {
				Menu.prc = 0;
				// Text pages scroll by one page of lpp lines; pageState 1 or 2 means there is
				// nothing above, and the down case blocks on 1 or 8 likewise.
				if (outer.screen > 2 && outer.screen <= 8 && outer.pageState != 1
						&& outer.pageState != 2) {
					outer.movetext(2, -outer.lpp);
				}
				if (outer.up == 0) {
					outer.up = 1;
				}

				if (outer.screen == 4) {
					outer.xy--;
					if (outer.xy <= 0) {
						outer.xy = 0;
					}
				}
				break;
			}
			case DOWN: {
				Menu.prc = 0;
				if (outer.screen > 2 && outer.screen <= 8 && outer.pageState != 1
						&& outer.pageState != 8) {
					outer.movetext(2, outer.lpp);
				}
				if (outer.down == 0) {
					outer.down = 1;
				}

				if (outer.screen == 4) {
					outer.xy++;
					if (outer.xy > 1) {
						outer.xy = 0;
					}
				}

				break;
			}
			case FIRE: {
				// FIRE on Hall of Fame skips the fire flag and opens the online list: cnt 1 starts
				// ShowScore's countdown, and screen 16 routes timer ticks to it.
				if (outer.screen == 6) {
					outer.shwScr = new ShowScore(outer);
					outer.shwScr.cnt = 1;
					outer.display.setCurrent(outer.shwScr);
					outer.screen = 16;
				} else if (outer.fire == 0) {
					outer.fire = 1;
				}

				break;
			}
			default: {
				if (keycode == -6) /* left soft key */{
					if(outer.screen == 6) {
						outer.shwScr = new ShowScore(outer);
						outer.shwScr.cnt = 1;
						outer.display.setCurrent(outer.shwScr);
						outer.screen = 16;
					}
					else if (outer.screen == 14){
						outer.enterName = new Entername(outer);
						outer.display.setCurrent(outer.enterName);
						outer.yes = true;
					}
					// The left soft key also acts as FIRE through the flag, on every screen.
					if (outer.fire == 0) {
						outer.fire = 1;
					}
				}
				if (keycode == -7){ /* right soft key */
					if(outer.screen == 6) {
						outer.screen = 2;
						outer.fire = 0;
					}
					else if (outer.screen == 14){
						// No: the score goes into slot 5 and is compared with the five shown
						// entries; only a score above at least one of them goes on to name entry,
						// to be kept locally without submitting.
						outer.yes = false;
						outer.scores[5] = outer.score;
						if(outer.score <= outer.scores[0] && outer.score <= outer.scores[1] &&
								outer.score <= outer.scores[2] && outer.score <= outer.scores[3] &&
								outer.score <= outer.scores[4]) {
							outer.screen = 2;
							outer.display.setCurrent(outer.intro);
						}
						else{
							outer.enterName = new Entername(outer);
							outer.display.setCurrent(outer.enterName);
						}
					}
				}
				break;
			}
			}
		}
	}

	/**
	 * This class is used to display game on the canvas
	 */
	public static class GameCanvas extends FullCanvas {

		private final Sachin outer;

		public GameCanvas(Sachin outer) {
			this.outer = outer;
		}

		public void paint(Graphics g) {
			// Marks an innings in progress so the menu offers Continue2play; Gameover clears it.
			outer.game = 1;
			// DirectGraphics is used only to draw horizontally flipped images.
			DirectGraphics dg = DirectUtils.getDirectGraphics(g);

			g.drawImage(outer.imgbg, 0, 0, Graphics.TOP | Graphics.LEFT);

			if (outer.btype == 0) {
				g.drawImage(outer.keeper1, 60, 0, Graphics.TOP | Graphics.LEFT);
			} else {
				g.drawImage(outer.keeper1, 60, 14, Graphics.TOP | Graphics.LEFT);
			}

			// The broken stump image shows while stbrk runs; End is called from inside paint, and
			// the rest of this frame is still drawn.
			if (outer.stbrk == 0) {
				g.drawImage(outer.stump1, 84, 40, Graphics.TOP | Graphics.LEFT);
			} else {
				outer.stbrk = outer.stbrk + 1;
				if (outer.stbrk >= 5) {
					outer.stbrk = 0;
					outer.End();
				}
				g.drawImage(outer.stump3, 81, 39, Graphics.TOP | Graphics.LEFT);
			}

			g.drawImage(outer.stump2, 84, 187, Graphics.TOP | Graphics.LEFT);

			// The second bowling type mirrors the scene: the user image is flipped and drawn at
			// the left, and one more fielder appears at the right.
			if (outer.btype == 0) {
				g.drawImage(outer.user, 130, 134, Graphics.TOP | Graphics.LEFT);
				// The alternate fielder image shows the catch once hit reaches 3 for the matching
				// out code.
				if (outer.out == 12 && outer.hit >= 3) {
					g.drawImage(outer.fielder1a, 10, -6, Graphics.TOP | Graphics.LEFT);
				} else {
					g.drawImage(outer.fielder1, 10, -6, Graphics.TOP | Graphics.LEFT);
				}
				if (outer.out == 11 && outer.hit >= 3) {
					g.drawImage(outer.fielder2a, 155, 25, Graphics.TOP | Graphics.LEFT);
				} else {
					g.drawImage(outer.fielder2, 155, 25, Graphics.TOP | Graphics.LEFT);
				}

				if (outer.out == 10 && outer.hit >= 3) {
					dg.drawImage(outer.fielder2a, -16, 37,
							Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				} else {
					dg.drawImage(outer.fielder2, -16, 37, Graphics.TOP | Graphics.LEFT,
							DirectGraphics.FLIP_HORIZONTAL);
				}
			} else {
				// fielders mirrored
				dg.drawImage(outer.user, 33, 134, Graphics.TOP | Graphics.LEFT,
						DirectGraphics.FLIP_HORIZONTAL);
				if (outer.out == 13 && outer.hit >= 3) {
					dg.drawImage(outer.fielder1a, 150, -9, Graphics.TOP | Graphics.LEFT,
							DirectGraphics.FLIP_HORIZONTAL);
				} else {
					dg.drawImage(outer.fielder1, 150, -9, Graphics.TOP | Graphics.LEFT,
							DirectGraphics.FLIP_HORIZONTAL);
				}
				if (outer.out == 12 && outer.hit >= 3) {
					g.drawImage(outer.fielder1a, 9, -4, Graphics.TOP | Graphics.LEFT);
				} else {
					g.drawImage(outer.fielder1, 9, -4, Graphics.TOP | Graphics.LEFT);
				}
				if (outer.out == 11 && outer.hit >= 3) {
					g.drawImage(outer.fielder2a, 153, 37, Graphics.TOP | Graphics.LEFT);
				} else {
					g.drawImage(outer.fielder2, 153, 37, Graphics.TOP | Graphics.LEFT);
				}
				if (outer.out == 10 && outer.hit >= 3) {
					dg.drawImage(outer.fielder2a, -12, 37,
							Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				} else {
					dg.drawImage(outer.fielder2, -12, 37, Graphics.TOP | Graphics.LEFT,
							DirectGraphics.FLIP_HORIZONTAL);
				}
			}
			// While rbw is 1 this whole block is skipped, so btme, strokes and contact stay frozen
			// until the run animation ends.
			if (outer.rbw == 0) {
				if (outer.btype == 0 && outer.overend == 0) {
					// btme advances before drawing, so the first run-up frame uses index 1; even
					// frames draw the bowler plain and odd ones flipped for a stride effect, 11 to
					// 13 are the delivery frames and 14 onward hold the last pose.
					outer.btme++;
					if ((outer.btme % 2 == 0) && (outer.btme < 11) && (outer.btme >= 0)) {
						g.drawImage(outer.bowler1, outer.bowlerx[outer.btme],
								outer.bowlery[outer.btme], Graphics.TOP | Graphics.LEFT);
					} else if ((outer.btme % 2 != 0) && (outer.btme < 11)
							&& (outer.btme >= 0)) {
						dg.drawImage(outer.bowler1, outer.bowlerx[outer.btme],
								outer.bowlery[outer.btme], Graphics.TOP | Graphics.LEFT,
								DirectGraphics.FLIP_HORIZONTAL);
					} else if (outer.btme == 11) {
						g.drawImage(outer.bowler2, outer.bowlerx[outer.btme],
								outer.bowlery[outer.btme], Graphics.TOP | Graphics.LEFT);
					} else if (outer.btme == 12) {
						g.drawImage(outer.bowler3, outer.bowlerx[outer.btme],
								outer.bowlery[outer.btme], Graphics.TOP | Graphics.LEFT);
					} else if (outer.btme == 13) {
						g.drawImage(outer.bowler4, outer.bowlerx[outer.btme],
								outer.bowlery[outer.btme], Graphics.TOP | Graphics.LEFT);
					} else if (outer.btme >= 14) {
						g.drawImage(outer.bowler5, outer.bowlerx[14], outer.bowlery[14],
								Graphics.TOP | Graphics.LEFT);
					}

					// After 26 frames the ball counts as bowled; the sixth ball ends the over,
					// shows the change-of-over banner and switches to the other bowling type.
					if (outer.btme > 25) {
						outer.btme = 0;
						outer.balls++;
						outer.ranspot();
						if (outer.balls == 6) {
							outer.overend = 1;
							outer.balls = 0;
							outer.btype = 1;
						}

					}
				} else if (outer.btype == 1 && outer.overend == 0) {

					// The second type's delivery lasts 36 frames, drawing a bsw frame chosen by
					// btme range.
					outer.btme++;
					if (outer.btme < 3) {
						g.drawImage(outer.bsw[0], 100, 174, Graphics.TOP | Graphics.LEFT);
					} else if (outer.btme >= 3 && outer.btme < 6) {
						g.drawImage(outer.bsw[1], 106, 164, Graphics.TOP | Graphics.LEFT);
					} else if (outer.btme >= 6 && outer.btme < 9) {
						g.drawImage(outer.bsw[1], 108, 153, Graphics.TOP | Graphics.LEFT);
					} else if (outer.btme >= 9 && outer.btme < 12) {
						g.drawImage(outer.bsw[2], 109, 140, Graphics.TOP | Graphics.LEFT);
					} else if (outer.btme >= 12 && outer.btme < 14) {
						g.drawImage(outer.bsw[3], 119, 130, Graphics.TOP | Graphics.LEFT);
					} else if (outer.btme >= 14 && outer.btme < 17) {
						g.drawImage(outer.bsw[4], 113, 124, Graphics.TOP | Graphics.LEFT);
					} else if (outer.btme >= 17 && outer.btme < 19) {
						g.drawImage(outer.bsw[5], 108, 132, Graphics.TOP | Graphics.LEFT);
					} else if (outer.btme >= 19 && outer.btme < 21) {
						g.drawImage(outer.bsw[6], 109, 125, Graphics.TOP | Graphics.LEFT);
					} else if (outer.btme >= 21) {
						g.drawImage(outer.bsw[7], 107, 128, Graphics.TOP | Graphics.LEFT);
					}
					if (outer.btme > 35) {
						outer.btme = 0;
						outer.balls++;
						outer.ranspot();
						if (outer.balls == 6) {
							outer.overend = 1;
							outer.balls = 0;
							outer.btype = 0;
						}

					}
				} else if (outer.overend != 0) {
					// The banner stays for 25 frames, then sover rises. Once sover is 50 the next
					// banner is not cleared at its end, and on the following frame this branch
					// ends the innings, so it ends at the 51st change of over.
					if (outer.overend > 25 && outer.sover >= 50) {

						outer.overend = 0;
						outer.ranspot();
						outer.End();

					}

					else {
						g.setColor(0);
						g.fillRect(0, 104, outer.w, (outer.h - 104));
						g.setColor(255, 255, 0);
						g.drawRect(1, 105, (outer.w - 3), (outer.h - 107));
						g
								.setFont(Font.getFont(Font.FACE_SYSTEM,
										Font.STYLE_BOLD, Font.SIZE_SMALL));
						g.drawString("CHANGE OF OVER", (outer.w / 2), 150, Graphics.HCENTER
								| Graphics.TOP);
						outer.overend++;

						if (outer.overend > 25 && outer.sover < 50) {
							outer.overend = 0;
							outer.ranspot();
							outer.sover++;
						}
					}
				}
				// Hiting runs on every frame of this block, but acts only while hit is 0 and btme
				// is inside the contact window.
				outer.Hiting();
				if (outer.hit >= 1) {
					g.setColor(0xCC0000);
					// hit 1 to 3 index the three st points for the stroke type; later frames draw
					// no ball.
					if (outer.hit <= 3) {
						switch (outer.stype) {
						case 1:
							g.fillArc(outer.st1x[outer.hit - 1], outer.st1y[outer.hit - 1],
									4, 4, 0, 360);
							break;
						case 2:
							g.fillArc(outer.st2x[outer.hit - 1], outer.st2y[outer.hit - 1],
									4, 4, 0, 360);
							break;

						case 3:
							g.fillArc(outer.st3x[outer.hit - 1], outer.st3y[outer.hit - 1],
									4, 4, 0, 360);
							break;

						case 4:
							g.fillArc(outer.st4x[outer.hit - 1], outer.st4y[outer.hit - 1],
									4, 4, 0, 360);
							break;
						case 5:
							g.fillArc(outer.st5x[outer.hit - 1], outer.st5y[outer.hit - 1],
									4, 4, 0, 360);
							break;

						case 6:
							g.fillArc(outer.st6x[outer.hit - 1], outer.st6y[outer.hit - 1],
									4, 4, 0, 360);
							break;

						case 7:
							g.fillArc(outer.st7x[outer.hit - 1], outer.st7y[outer.hit - 1],
									4, 4, 0, 360);
							break;
						case 8:
							g.fillArc(outer.st8x[outer.hit - 1], outer.st8y[outer.hit - 1],
									4, 4, 0, 360);
							break;
						case 9:
							g.fillArc(outer.st9x[outer.hit - 1], outer.st9y[outer.hit - 1],
									4, 4, 0, 360);
							break;

						case 10:
							g.fillArc(outer.st10x[outer.hit - 1], outer.st10y[outer.hit - 1],
									4, 4, 0, 360);
							break;
						case 11:
							g.fillArc(outer.st11x[outer.hit - 1], outer.st11y[outer.hit - 1],
									4, 4, 0, 360);
							break;

						case 12:
							g.fillArc(outer.st12x[outer.hit - 1], outer.st12y[outer.hit - 1],
									4, 4, 0, 360);
							break;
						case 13:
							g.fillArc(outer.st13x[outer.hit - 1], outer.st13y[outer.hit - 1],
									4, 4, 0, 360);
							break;

						}
					}
					outer.hit++;
					// Three flight frames later the ball is over unless caught: runs start the run
					// animation, and the next ball and any over change follow as for an unstruck
					// ball. With a catch hit keeps counting and the innings ends when it reaches
					// 10.
					if ((outer.hit >= 4) && (outer.out == 0)) {
						if (outer.no_run >= 1) {
							outer.rbw = 1;
						}
						outer.hit = 0;
						outer.balls++;
						outer.ranspot();

						outer.btme = 0;
						if (outer.balls == 6 && outer.btype == 0) {
							outer.overend = 1;
							outer.balls = 0;
							outer.btype = 1;
						}
						if (outer.balls == 6 && outer.btype == 1) {
							outer.overend = 1;
							outer.balls = 0;
							outer.btype = 0;
						}
						outer.stype = 0;
						outer.stme = 0;
					}
					if (outer.hit == 10) {
						outer.End();
					}
				} else if (outer.btme >= 13 && outer.btme <= 22 && outer.btype == 0) {
					// Before contact the ball follows its spot's path from btme 13 for the first
					// type and from 17 for the second.
					g.setColor(0xCC0000);
					if (outer.ran_rect == 0) {
						g.fillArc(outer.b1x[outer.btme - 13], outer.b1y[outer.btme - 13],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 1) {
						g.fillArc(outer.b2x[outer.btme - 13], outer.b2y[outer.btme - 13],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 2) {
						g.fillArc(outer.b3x[outer.btme - 13], outer.b3y[outer.btme - 13],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 3) {
						g.fillArc(outer.b4x[outer.btme - 13], outer.b4y[outer.btme - 13],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 4) {
						g.fillArc(outer.b5x[outer.btme - 13], outer.b5y[outer.btme - 13],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 5) {
						g.fillArc(outer.b6x[outer.btme - 13], outer.b6y[outer.btme - 13],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 6) {
						g.fillArc(outer.b7x[outer.btme - 13], outer.b7y[outer.btme - 13],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 7) {
						g.fillArc(outer.b8x[outer.btme - 13], outer.b8y[outer.btme - 13],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 8) {
						g.fillArc(outer.b9x[outer.btme - 13], outer.b9y[outer.btme - 13],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 9) {
						g.fillArc(outer.b10x[outer.btme - 13], outer.b10y[outer.btme - 13],
								4, 4, 0, 360);
					}

				} else if (outer.btme >= 17 && outer.btme <= 30 && outer.btype == 1) {
					g.setColor(0xCC0000);
					if (outer.ran_rect == 10) {
						g.fillArc(outer.bs10x[outer.btme - 17], outer.bs10y[outer.btme - 17],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 11) {
						g.fillArc(outer.bs11x[outer.btme - 17], outer.bs11y[outer.btme - 17],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 12) {
						g.fillArc(outer.bs12x[outer.btme - 17], outer.bs12y[outer.btme - 17],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 13) {
						g.fillArc(outer.bs13x[outer.btme - 17], outer.bs13y[outer.btme - 17],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 14) {
						g.fillArc(outer.bs14x[outer.btme - 17], outer.bs14y[outer.btme - 17],
								4, 4, 0, 360);
					} else if (outer.ran_rect == 15) {
						g.fillArc(outer.bs15x[outer.btme - 17], outer.bs15y[outer.btme - 17],
								4, 4, 0, 360);
					}
				}
				// Spots 1, 3 and 4 hit the stumps for btype 0 at btme 21 when the ball was not
				// struck. Spots 10, 11 and 13 hit them, likewise unstruck, for the other type at
				// btme 30. stbrk then counts frames and ends the innings at 5.
				if (outer.btype == 0
						&& (outer.ran_rect == 1 || outer.ran_rect == 3 || outer.ran_rect == 4)
						&& outer.btme == 21 && outer.hit == 0) {
					outer.stbrk = 1;
				} else if (outer.btype == 1
						&& (outer.ran_rect == 10 || outer.ran_rect == 11 || outer.ran_rect == 13)
						&& outer.btme == 30 && outer.hit == 0) {
					outer.stbrk = 1;
				}
				// The spot marker alternates black and white every frame and shows only until btme
				// 13, before the ball path starts.
				if (outer.overend == 0) {
					outer.blink = outer.blink + 1;
					if (outer.blink >= 2) {
						outer.blink = 0;
					}
					if (outer.blink == 0) {
						g.setColor(0, 0, 0);
					} else {
						g.setColor(0xFFFFFF);
					}
					if (outer.btme < 14) {
						g.drawRect(outer.rectx[outer.ran_rect], outer.recty[outer.ran_rect],
								10, 7);
					}
				}
				// stme 0 means no stroke: the idle stance alternates two images every three
				// frames. A stroke key sets stme to a start value (10, 20, 30, 40, 50, 70, 80, 90
				// or 100) and it rises by one per frame through that stroke's range; mfr is 1 on
				// frames where the bat can meet the ball, read by Hiting on the next frame. At
				// each range's last value stme and stype return to 0, which allows the next
				// stroke.
				if (outer.stme != 0) {
					outer.stme = outer.stme + 1;
				}
				if (outer.stme == 0) {
					outer.mfr = 0;
					outer.st++;
					if (outer.st > 5) {
						outer.st = 0;
					}
					if (outer.st < 3) {
						g.drawImage(outer.ss1, 82, 30, Graphics.TOP | Graphics.LEFT);
					} else {
						g.drawImage(outer.ss2, 82, 30, Graphics.TOP | Graphics.LEFT);
					}
				} else if (outer.stme > 10 && outer.stme <= 16) {
					outer.mfr = 1;

					g.drawImage(outer.s1, 80, 42, Graphics.TOP | Graphics.LEFT);
					if (outer.stme == 16) {
						outer.stme = 0;
						outer.stype = 0;
						outer.mfr = 0;
					}

				} else if (outer.stme > 20 && outer.stme <= 22) {
					outer.mfr = 0;

					g.drawImage(outer.s1, 82, 36, Graphics.TOP | Graphics.LEFT);
				}

				else if (outer.stme > 22 && outer.stme <= 28) {
					outer.mfr = 1;
					g.drawImage(outer.s2, 76, 34, Graphics.TOP | Graphics.LEFT);
					if (outer.stme == 28) {
						outer.stme = 0;
						outer.stype = 0;
						outer.mfr = 0;
					}

				} else if (outer.stme > 30 && outer.stme <= 33) {
					outer.mfr = 1;
					g.drawImage(outer.s1, 81, 36, Graphics.TOP | Graphics.LEFT);

				} else if (outer.stme > 33 && outer.stme <= 38) {
					outer.mfr = 0;
					g.drawImage(outer.s3, 64, 37, Graphics.TOP | Graphics.LEFT);
					if (outer.stme == 38) {
						outer.stme = 0;
						outer.stype = 0;
					}
				}

				else if (outer.stme > 40 && outer.stme <= 42) {
					outer.mfr = 1;
					g.drawImage(outer.s7a, 87, 25, Graphics.TOP | Graphics.LEFT);

				} else if (outer.stme > 42 && outer.stme <= 44) {
					outer.mfr = 1;
					g.drawImage(outer.s7b, 55, 31, Graphics.TOP | Graphics.LEFT);

				} else if (outer.stme > 44 && outer.stme <= 50) {
					outer.mfr = 0;
					g.drawImage(outer.s7c, 84, 28, Graphics.TOP | Graphics.LEFT);
					if (outer.stme == 50) {
						outer.stme = 0;
						outer.stype = 0;
					}
				} else if (outer.stme > 50 && outer.stme <= 52) {
					outer.mfr = 1;
					g.drawImage(outer.s8a, 80, 37, Graphics.TOP | Graphics.LEFT);

				} else if (outer.stme > 52 && outer.stme <= 54) {
					outer.mfr = 1;
					g.drawImage(outer.s8b, 81, 41, Graphics.TOP | Graphics.LEFT);

				} else if (outer.stme > 54 && outer.stme <= 60) {
					outer.mfr = 0;
					g.drawImage(outer.s8c, 84, 35, Graphics.TOP | Graphics.LEFT);
					if (outer.stme == 60) {
						outer.stme = 0;
						outer.stype = 0;
					}
				} else if (outer.stme > 70 && outer.stme <= 72) {
					outer.mfr = 1;
					g.drawImage(outer.s10a, 82, 21, Graphics.TOP | Graphics.LEFT);

				} else if (outer.stme > 72 && outer.stme <= 78) {
					outer.mfr = 0;
					g.drawImage(outer.s10b, 82, 22, Graphics.TOP | Graphics.LEFT);
					if (outer.stme == 78) {
						outer.stme = 0;
						outer.stype = 0;
					}
				} else if (outer.stme > 80 && outer.stme <= 82) {
					outer.mfr = 1;
					g.drawImage(outer.s6a, 67, 42, Graphics.TOP | Graphics.LEFT);

				} else if (outer.stme > 82 && outer.stme <= 88) {
					outer.mfr = 0;
					g.drawImage(outer.s6b, 80, 48, Graphics.TOP | Graphics.LEFT);
					if (outer.stme == 88) {
						outer.stme = 0;
						outer.stype = 0;
					}
				} else if (outer.stme > 90 && outer.stme <= 92) {
					outer.mfr = 1;
					g.drawImage(outer.s1, 81, 32, Graphics.TOP | Graphics.LEFT);

				} else if (outer.stme > 92 && outer.stme <= 98) {
					outer.mfr = 0;
					g.drawImage(outer.s4, 82, 24, Graphics.TOP | Graphics.LEFT);
					if (outer.stme == 98) {
						outer.stme = 0;
						outer.stype = 0;
					}
				} else if ((outer.stme > 100) && (outer.stme <= 110)) {
					// A duck or leave uses dck from keyPressed to pick one of three images over
					// ten frames.
					outer.mfr = 1;
					if (outer.dck == 1) {
						g.drawImage(outer.s11, 65, 50, Graphics.TOP | Graphics.LEFT);
					} else if (outer.dck == 2) {
						g.drawImage(outer.s11a, 82, 33, Graphics.TOP | Graphics.LEFT);
					} else {
						g.drawImage(outer.s9, 83, 26, Graphics.TOP | Graphics.LEFT);
					}

					if (outer.stme == 110) {
						outer.stme = 0;
						outer.stype = 0;
					}
				}
			}
			// Run animation: a 4 or 6 shows the ball crossing a boundary arc, while other values
			// run the batsmen between the wickets once per run.
			if (outer.rbw == 1) {
				g.setColor(0);
				g.fillRect(0, 0, outer.w, outer.h);
				g.drawImage(outer.bg1, 0, 0, Graphics.TOP | Graphics.LEFT);
				if (outer.no_run == 4 || outer.no_run == 6) {
					// Within the green field's clip the ball dot moves 8 pixels a step for a four;
					// for a six its y grows by 5 per step up to step 10 and then shrinks by 5 per
					// step.
					g.drawImage(outer.bg3, outer.w, 0, Graphics.TOP | Graphics.RIGHT);
					g.setColor(0, 200, 0);
					g.fillRect(3, 25, (outer.w - 6), 100);

					g.setClip(3, 25, (outer.w - 6), (outer.h - 108));
					g.setColor(255, 255, 255);
					g.drawArc(-800 / 4, -600 / 4, 1200 / 4, 1200 / 4, 0, 360);
					if (outer.no_run == 4) {
						outer.srun = 4;
						g.setColor(255, 0, 0);
						g.fillArc(10 + outer.rs * 8, 50, 5, 5, 0, 360);
						g.setClip(0, 0, outer.w, outer.h);
						g.drawString("4 Runs", outer.w / 2, 140, Graphics.TOP
								| Graphics.HCENTER);
					}
					if (outer.no_run == 6) {
						outer.srun = 6;
						g.setColor(255, 0, 0);
						if (outer.rs < 10) {
							g.fillArc(10 + outer.rs * 10, 0 + outer.rs * 5, 5, 5, 0, 360);
						} else {
							g.fillArc(10 + outer.rs * 10, 50 - ((outer.rs - 10) * 5), 5, 5,
									0, 360);
						}
						g.setClip(0, 0, outer.w, outer.h);
						g.drawString("6 Runs", outer.w / 2, 140, Graphics.TOP
								| Graphics.HCENTER);
					}

					// target falls by the boundary's runs once, at step 15; the animation ends
					// after step 32.
					if (outer.rs == 15) {
						outer.target = outer.target - outer.srun;
					}
					outer.rs++;
					if (outer.rs > 32) {
						outer.stype = 0;
						outer.rs = 0;
						outer.rbw = 0;
						outer.srun = 0;
					}

					g.setColor(0xFFFFFF);
					if (outer.target > 0) {
						g.drawString("Target: " + outer.target, outer.w / 2, 170,
								Graphics.TOP | Graphics.HCENTER);
					}

					// The crowd sound starts at step 10 of a boundary.
					if (outer.rs == 10 && outer.sound == 0) {
						outer.playsnd(2);
					}

				}

				else {
					// Steps 1 to 3 cycle the runner frames while run1x moves 7 pixels left and
					// run2x 7 right each frame; from 206, run1x drops below 20 after 27 frames,
					// when one run is counted and rs jumps to 10. Steps 11 to 16 hold a pause,
					// then the next run starts, and the animation ends when no_run reaches 0. E.g.
					// a 2 runs twice and lowers target by 2.
					if (outer.rs < 10) {
						outer.rs++;
						if (outer.rs > 3) {
							outer.rs = 1;
						}
						if (outer.rs == 1) {
							dg.drawImage(outer.r1, outer.run2x, 68, Graphics.TOP
									| Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);

							g.drawImage(outer.r1, outer.run1x, 55, Graphics.TOP
									| Graphics.LEFT);

						} else if (outer.rs == 2) {
							dg.drawImage(outer.r2, outer.run2x + 5, 66, Graphics.TOP
									| Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
							g.drawImage(outer.r2, outer.run1x + 2, 54, Graphics.TOP
									| Graphics.LEFT);
						} else if (outer.rs == 3) {
							dg.drawImage(outer.r3, outer.run2x + 7, 67, Graphics.TOP
									| Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
							g.drawImage(outer.r3, outer.run1x + 3, 56, Graphics.TOP
									| Graphics.LEFT);
						}

						outer.run1x = outer.run1x - 7;
						outer.run2x = outer.run2x + 7;

						if (outer.run1x < 20) {
							outer.srun = outer.srun + 1;
							outer.target = outer.target - 1;
							outer.rs = 10;
						}
					} else {
						outer.rs++;
						if (outer.rs > 15) {
							outer.rs = 0;
							outer.run1x = 206;
							outer.run2x = 20;
							outer.no_run--;
							if (outer.no_run <= 0) {
								outer.rbw = 0;
								outer.rs = 0;
								outer.run1x = 206;
								outer.run2x = 20;
								outer.srun = 0;
							}
						}
						g.drawImage(outer.r4, 15, 60, Graphics.TOP | Graphics.LEFT);
					}
					g.drawImage(outer.bg3, outer.w, 0, Graphics.TOP | Graphics.RIGHT);
					g.setColor(0xFFFFFF);
					if (outer.srun == 1) {
						g.drawString("" + outer.srun + " Run", outer.w / 2, 140,
								Graphics.TOP | Graphics.HCENTER);
					}
					if (outer.srun > 1) {
						g
								.drawString("" + outer.srun + " Runs", outer.w / 2, 140,
										Graphics.TOP | Graphics.HCENTER);
					}
					if (outer.target > 0) {
						g.drawString("Target: " + outer.target, outer.w / 2, 170,
								Graphics.TOP | Graphics.HCENTER);
					}
				}
			}
			// The target shows at the top only during the run-up, and only while positive.
			if ((outer.btme > 0) && (outer.btme <= 13) && (outer.target > 0)) {
				g.setColor(0xFFFFFF);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				g.drawString("Target: " + outer.target, outer.w - 2, 17, Graphics.RIGHT
						| Graphics.TOP);
			}

			if (outer.rbw != 1) {
				g.setColor(0xFFFF00); /* yellow color */
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				g.drawImage(outer.imgscore, outer.w, 0, Graphics.TOP | Graphics.RIGHT);
				g.drawString("Score: " + outer.sscore, outer.w - 2, 2, Graphics.RIGHT
						| Graphics.TOP);

			}
			/* For Pause functionality */
			if (outer.checkPause) {
				// The right soft key toggles checkPause and asks for this repaint; scroll then
				// stops repainting, so every counter that advances in paint holds still.
				g.setColor(0xFF0000);
				g.fillRect(0, outer.h / 2, outer.w, 15);
				g.setColor(0xFFFFFF);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_SMALL));
				g.drawString("Game Paused", outer.w / 2, (outer.h / 2) + 2, Graphics.HCENTER
						| Graphics.TOP);
			}

			outer.game1++;
			if (outer.game1 >= 2) {
				outer.game1 = 2;
			}

		}

		public void scroll() {
			/* Disable Movement on Game Pause */
			if (!outer.checkPause) {
				repaint();
			}

		}

		public void keyPressed(int keycode) {
			switch (getGameAction(keycode)) {
			case UP: {
				// A stroke starts only when none is running, no run animation plays and btme is
				// above 12; its type then depends on the spot.
				if (outer.stype == 0 && outer.rbw != 1 && outer.btme > 12) {
					outer.stype = 1;
					outer.stme = 10;
				}
				break;
			}
			case LEFT: {
				if (outer.stype == 0 && outer.rbw != 1 && outer.btme > 12) {
					// LEFT plays stype 3 on spots 0 to 4 and 10 to 13, otherwise stype 4.
					if ((outer.ran_rect >= 0 && outer.ran_rect <= 4)
							|| (outer.ran_rect >= 10 && outer.ran_rect <= 13)) {
						outer.stme = 30;
						outer.stype = 3;
					} else {
						outer.stme = 40;
						outer.stype = 4;
					}
				}
				break;
			}
			case RIGHT: {
				if (outer.stype == 0 && outer.rbw != 1 && outer.btme > 12) {
					// RIGHT picks by pran: on spots 0 to 4, 1 gives stype 5 and 0 gives 8; on 10
					// to 13, 1 gives 5, 2 gives 8 and 0, 3 or 4 give 7; on 14 and 15, 1 gives 5, 2
					// gives 8 and 0 gives 6; spots 5 to 9 always give 6.
					if (outer.ran_rect >= 0 && outer.ran_rect <= 4) {
						outer.dck = outer.pran(2);
						if (outer.dck == 1) {
							outer.stme = 50;
							outer.stype = 5;
						} else {
							outer.stme = 90;
							outer.stype = 8;
						}
					} else if (outer.ran_rect >= 10 && outer.ran_rect <= 13) {
						outer.dck = outer.pran(5);// PLAYER DECISION
						if (outer.dck == 1) {
							outer.stme = 50;
							outer.stype = 5;
						} else if (outer.dck == 2) {
							outer.stme = 90;
							outer.stype = 8;
						} else {
							outer.stme = 80;
							outer.stype = 7;
						}
					} else if (outer.ran_rect == 14 || outer.ran_rect == 15) {
						outer.dck = outer.pran(3);// PLAYER DECISION
						if (outer.dck == 1) {
							outer.stme = 50;
							outer.stype = 5;
						} else if (outer.dck == 2) {
							outer.stme = 90;
							outer.stype = 8;
						} else {
							outer.stme = 70;
							outer.stype = 6;
						}
					} else {
						outer.stme = 70;
						outer.stype = 6;
					}
				}
				break;
			}
			case DOWN: {
				if (outer.stype == 0 && outer.rbw != 1 && outer.btme > 12) {
					// dck picks the duck image and, when 3, lets Hiting turn a connected duck into
					// a catch; it is 2 for spots 0, 2, 3, 5 and 8, 1 for 6, 7 and 9, and 3 for 1,
					// 4 and 10 to 15.
					if (outer.ran_rect == 0 || outer.ran_rect == 2 || outer.ran_rect == 3
							|| outer.ran_rect == 5 || outer.ran_rect == 8) {
						outer.dck = 2;
					} else if (outer.ran_rect == 6 || outer.ran_rect == 7
							|| outer.ran_rect == 9) {
						outer.dck = 1;
					} else {
						outer.dck = 3;
					}
					outer.stme = 100;
					outer.stype = 9;
				}
				break;
			}
			case FIRE: {
				// FIRE plays stype 2 on spots 0 to 4 and 10 to 13, else stype 6.
				if (outer.stype == 0 && outer.rbw != 1 && outer.btme > 12) {
					outer.stype = 1;
					if ((outer.ran_rect >= 0 && outer.ran_rect <= 4)
							|| (outer.ran_rect >= 10 && outer.ran_rect <= 13)) {
						outer.stme = 20;
						outer.stype = 2;
					} else {
						outer.stme = 70;
						outer.stype = 6;
					}
				}
				break;
			}
			default: {
				// The left soft key leaves for the menu unless paused and keeps the innings state
				// for Continue2play.
				if (keycode == -6 && !outer.checkPause) {
					outer.gamePaint = 0;
					outer.screen = 2;
					outer.display.setCurrent(outer.intro);
				}
				if (keycode == -7) {
					outer.checkPause = !outer.checkPause;
					repaint();
				}
				break;
			}

			}

		}
	}

	/**
	 * Name entry form shown after the submit prompt: always on Yes, and on No only for a score
	 * above one of the five shown entries. OK saves the local table, then submits or returns to
	 * the menu.
	 */
	static class Entername extends Form implements CommandListener {
		private Command cmOK, cmCancel;
		private final Sachin outer;

		Entername(Sachin outer) {
			super("Enter Your Name");
			this.outer = outer;
			cmOK = new Command("OK", Command.SCREEN, 1);
			cmCancel = new Command("Cancel", Command.CANCEL, 1);
			// Each new form replaces the field stored on the MIDlet; names are capped at seven
			// characters.
			outer.name = new TextField("Your name:", "", 7, TextField.ANY);
			addCommand(cmOK);
			addCommand(cmCancel);
			append(outer.name);
			setCommandListener(this);
		}

		public void commandAction(Command cmd, Displayable d) {
			if (cmd == cmOK) {
				// An empty name leaves the form showing and changes nothing.
				if (outer.name.getString().length() != 0) {
					String playerName = outer.name.getString();
					// The new entry takes slot 5, the lowest after the last sort, and Sorting
					// moves it up if its score is higher, leaving the lowest of the six in slot 5.
					outer.scores[5] = outer.score;
					outer.names[5] = playerName;
					outer.Sorting();
					// Serialized in the format restartGame parses, e.g. A@30/B*20~C^0(D)0!E#0%F&0.
					String store = outer.names[0] + '@' + outer.scores[0] + '/' + outer.names[1]
							+ '*' + outer.scores[1] + '~' + outer.names[2] + '^' + outer.scores[2]
							+ '(' + outer.names[3] + ')' + outer.scores[3] + '!' + outer.names[4]
							+ '#' + outer.scores[4] + '%' + outer.names[5] + '&' + outer.scores[5];

					SaveGame.saveGame(store);
					System.out.println("store " + store);
					outer.gamePaint = 0;
					outer.fire = 0;

					// gameend 1 makes the next game start reset the innings.
					outer.gameend = 1;
					if (outer.yes) {

						// Screen 15 routes timer ticks to the new SubmitPoints, which waits for
						// its OK command.
						outer.subPts = new SubmitPoints(outer);
						outer.screen = 15;
						System.out.println("asgsdjhgadjadgajsd" + outer.score);
						outer.subPts.setData(outer.score, playerName);
						outer.display.setCurrent(outer.subPts);
					} else {
						outer.screen = 2;
						outer.display.setCurrent(outer.intro);
					}
				}
			} else if (cmd == cmCancel) {
				outer.screen = 2;
				outer.display.setCurrent(outer.intro);

			}
		}
	}

	/**
	 * Form that sends the name and score to the score server over HTTP, started by OK and retried
	 * by Try Again; the timer calls scroll, which after a short count makes the request.
	 */
	static class SubmitPoints extends Form implements CommandListener {

		private TextField txtName;

		private String strName;

		private int points;

		private Command cmOK, cmCancel, cmTry;

		/**
		 * checkSub counts OK or Try presses since setData or the last failure; only the first
		 * press starts a submission.
		 */
		private int checkSub;

		/**
		 * cnt 0 idles; once set to 1 it rises each tick and the request runs at 10, about nine
		 * ticks (roughly 675 ms) later.
		 */
		public int cnt;

		private final Sachin outer;

		SubmitPoints(Sachin outer) {
			super("Submit Points");
			this.outer = outer;
			cmOK = new Command("OK", Command.SCREEN, 1);
			cmTry = new Command("Try Again", Command.SCREEN, 1);
			cmCancel = new Command("Cancel", Command.CANCEL, 1);
			addCommand(cmCancel);
			setCommandListener(this);
		}

		public void scroll() {
			if (cnt > 0) {
				cnt++;
			} // if
			if (cnt == 10) {
				subPoints();
			} // if
		} // scroll

		public void subPoints() {
			try {
				// The host comes from the Score-Server application property, and spaces in the
				// name become underscores.
				HttpConnection conn = (HttpConnection) Connector
						.open("http://" + outer.getAppProperty("Score-Server")
								+ "/wapsite/SubmitScore.asp?game=Sach"
								+ "int&name="
								+ strName.replace(' ', '_')
								+ "&sscore=" + points + "&series=60");
				// getResponseCode sends the request and blocks until a reply; this runs on the
				// Timer thread, so no other tick runs meanwhile.
				conn.getResponseCode();

				while (size() > 0) {
					delete(size() - 1);
				} // while

				removeCommand(cmOK);
				removeCommand(cmTry);

				outer.screen = 2;
				outer.display.setCurrent(outer.intro);
			} // try
			catch (Exception e) {
				// On failure OK gives way to Try Again, the form keeps only the failure text and
				// checkSub returns to 0 so the next press counts.
				e.printStackTrace();
				removeCommand(cmOK);
				addCommand(cmTry);
				while (size() >= 1) {
					delete(size() - 1);
				}
				checkSub = 0;
				append("Connection Failed\n");
			} // catch

		} // subPoints

		public void commandAction(Command cmd, Displayable d) {
			// Cancel clears the form, drops both submit commands and returns to the menu.
			if (cmd == cmCancel) {
				while (size() > 0) {
					delete(size() - 1);
				}

				removeCommand(cmOK);
				removeCommand(cmTry);

				outer.screen = 2;
				outer.display.setCurrent(outer.intro);
				checkSub = 0;

				return;
			} // if

			if (cmd == cmOK) {

				checkSub++;
				if (checkSub == 1) {
					cnt = 1;
					append("Submiting your score please wait...");
				} // if
			} // if
			else if (cmd == cmTry) {

				checkSub++;
				if (checkSub == 1) {

					cnt = 1;
					// Keeps the first item, the failure text, and adds the wait message.
					while ((size() > 1)) {
						delete(size() - 1);
					} // while

					append("Submiting your score please wait...");
				} // if
			} // else

		}

		public void setData(int score, String name) {
			// Called once per new form: it adds the summary text and the OK command, and resets
			// cnt and checkSub.
			points = score;
			cnt = 0;
			checkSub = 0;
			strName = name;
			append("Name " + name + "\n" + "Score " + score + "\n");

			addCommand(cmOK);
		}

		public int getData() {
			return points;
		}

	} // SubmitPoints

	/**
	 * Form that downloads the online top ten and lists it; cnt counts timer ticks and the request
	 * is made on tick 10.
	 */
	static class ShowScore extends Form implements CommandListener {

		private String[][] score;

		private String str;

		private Command cmBack;

		private Alert altErr;

		int cnt;

		/**
		 * TOP rows are requested and listed; score holds one spare row.
		 */
		public static final int TOP = 10;//top ten scores

		public static final int ROW = TOP;

		public static final int COL = 2;

		private final Sachin outer;

		ShowScore(Sachin outer) {
			super("Hall of fame");
			this.outer = outer;

			cmBack = new Command("Back",Command.BACK, 1);

			altErr = new Alert("Connection Error");
			altErr.setString("Couldn't retrieve data from the server.");
			altErr.setType(AlertType.ERROR);
			altErr.setTimeout(3000);

			setCommandListener(this);
		}

		public void scroll() {
			// Intro.keyPressed sets cnt to 1: the first tick appends the wait text and the tenth
			// fetches. A successful fetch sets cnt to 0, which stops the count.
			if (cnt == 10) {
				getScore();
			}

			if (cnt == 1) {
				append("Please wait while retrieving online scores...");
			} // if
			if (cnt > 0) {
				cnt++;
			}

		} // scroll

		public void getScore() {

			try {
				// ROW + 1 rows, each a name and a score.
				score = new String[ROW + 1][COL];

				int i, r;

				str = "";
				HttpConnection conn = (HttpConnection) Connector
						.open("http://" + outer.getAppProperty("Score-Server")
								+ "/wapsite/ShowScore.asp?game=Sachint"
								+ "&series=60&top=" + TOP);
				InputStream in = conn.openInputStream();

				int length = (int) conn.getLength();

				// With a known length the body is read by one read call into a buffer of that
				// size; otherwise byte by byte until -1. Each byte becomes one char.
				if (length > 0) {

					byte[] dat = new byte[length];

					in.read(dat);

					for (i = 0; i < dat.length; i++)
						str += (char) dat[i];

				} // if
				else {
					while ((r = in.read()) != -1)
						str += (char) r;
				} // else

				formatScore();

			} // try
			catch (Exception e) {
				// Any failure shows the error alert for three seconds, then the menu, and clears
				// the form.
				outer.screen = 2;
				outer.fire = 0;
				outer.display.setCurrent(altErr,outer.intro);
				
				while (size() > 0) {
					
					delete(size() - 1);
					
				} // while
				
				e.printStackTrace();
				

			} // catch

		} // getScore

		/**
		 * Parses the "~~"-separated name/score pairs and lists them
		 */
		private void formatScore() {

			try {
				// Removes the wait message appended on the first tick.
				delete(0);
				int row = 0, col = 0, i = 0;

				score[row][col] = "";
				while (i < str.length()) {
					// Each '~~' closes a field: after a name it moves to the score column, after a
					// score to the next row's name. E.g. X~~40~~Y~~35 gives rows X/40 and Y/35.
					if (str.charAt(i) == '~' && str.charAt(i + 1) == '~') {
						if (col == 1) {
							row++;
							col = 0;
						} // if
						else {
							col++;
						}
						score[row][col] = "";
						i++;
					} // if
					else
						score[row][col] += str.charAt(i);

					i++;
				} // while

				try {
					while (size() > 0) {
						delete(size() - 1);
					} // while
					append("Top " + TOP + " scores" + "\n");

					// Rows never started keep a null name and are skipped; a started row is listed
					// unless its name is empty and its score is the text null.
					for (i = 0; i < TOP; i++) {
						if (score[i][0] != null) {
							if (score[i][0].length() != 0
									|| !"null".equals(score[i][1]))

								append((i + 1) + ". " + score[i][0]
										+ " - " + score[i][1] + "\n");
						}
					}// for
				} // try
				catch (Exception e) {
					e.printStackTrace();
				}

				// Back is added only once parsing got this far, and cnt 0 stops further tick
				// counting.
				addCommand(cmBack);
				cnt = 0;
			} // try
			catch (Exception e) {

			} // catch

		}

		public void commandAction(Command cmd, Displayable d) {
			if (cmd == cmBack) {

				// Back returns to the menu with fire cleared, empties the form and removes Back.
				outer.screen = 2;
				outer.fire = 0;
				outer.display.setCurrent(outer.intro);
				while (size() > 0) {
					delete(size() - 1);
				} // while

				removeCommand(cmBack);
				return;
			}
		}

	}

	/**
	 * End-of-innings canvas showing the result; FIRE or the left soft key leads to the submit
	 * prompt after a win, or to the menu otherwise.
	 */
	public static class Gameover extends FullCanvas {
		private final Sachin outer;

		public Gameover(Sachin outer) {
			this.outer = outer;
			// Clearing game makes the menu offer Play Again instead of Continue2play.
			outer.game = 0;
			outer.game1 = 0;
		}

		public void paint(Graphics g) {
			g.drawImage(outer.imgbg, 0, 0, Graphics.TOP | Graphics.LEFT);
			// paint runs on every repaint, so the best-score check repeats; after storing a score
			// up to 127 the saved byte equals it, and later repaints skip the write.
			outer.score = outer.sscore;

			/**
			 * saving high score
			 */
			outer.strg = outer.HighScoreDisplayDB();
			if (outer.score > outer.strg) {
				outer.highscoretext = outer.HighScore(outer.score);
				outer.highscorecheck = false;
			}

			g.setColor(0, 0, 0);
			g.fillRect(0, ((outer.h / 2) - 2),  outer.w, 35);
			g.setColor(0xff0000);

			if (outer.win == 1) {

				g.drawString("Congrats Sachin!", (outer.w / 2), (outer.h / 2),
						Graphics.TOP | Graphics.HCENTER);
				g.drawString("You scored " + outer.sscore + " runs.", (outer.w / 2),
						((outer.h / 2) + 15), Graphics.TOP | Graphics.HCENTER);

			} else {
				// After a loss score is set to target1 here; keyPressed sets it again before
				// leaving.
				outer.score = outer.target1;
				g.drawString("You're OUT!", (outer.w / 2), (outer.h / 2), Graphics.TOP
						| Graphics.HCENTER);
				g.drawString("Australia wins the match", (outer.w / 2), ((outer.h / 2) + 15),
						Graphics.TOP | Graphics.HCENTER);

			}

		}

		public void keyPressed(int keycode) {
			switch (getGameAction(keycode)) {
			case FIRE: {
				outer.gamePaint = 0;
				// Runs counted towards the target: e.g. target1 25 ending at -3 gives 28. After a
				// win screen 14 asks whether to submit; a loss goes back to the menu.
				outer.score = outer.target1 - outer.target;
				if (outer.win == 1) {

					outer.screen = 14;
				} else {
					outer.screen = 2;
				}
				outer.display.setCurrent(outer.intro);
				break;
			}
			default: {
				// The left soft key does the same as FIRE.
				if (keycode == -6) {
					outer.gamePaint = 0;
					outer.score = outer.target1 - outer.target;
					if (outer.win == 1) {

						outer.screen = 14;
					} else {
						outer.screen = 2;
					}
					outer.display.setCurrent(outer.intro);
				}
				break;
			}
			}
		}
	}
}
