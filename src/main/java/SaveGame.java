import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps the local score table, in the delimiter form that Entername writes and restartGame reads,
 * as the single record of a record store of its own.
 */
class SaveGame {

	static final String DBNAME = "Scores";

	/**
	 * Same delete-and-recreate scheme as HighScore, so the table stays record 1. Errors are
	 * dropped.
	 */
	public static void saveGame(String store) {
		RecordStore rsdb = null;
		try {
			// The store is created first so the delete cannot fail on a missing store, and closed
			// because an open store cannot be deleted.
			rsdb = RecordStore.openRecordStore(DBNAME, true);
			rsdb.closeRecordStore();
			rsdb = null;
			RecordStore.deleteRecordStore(DBNAME);
			// A new store gives its first record ID 1, which getGameData reads.
			rsdb = RecordStore.openRecordStore(DBNAME, true);
			byte[] buffer = store.getBytes();
			rsdb.addRecord(buffer, 0, buffer.length);
			rsdb.closeRecordStore();
		} catch (RecordStoreException rse) {
		} // try
	}

	/**
	 * Returns the stored table, or "" when nothing is stored yet or the store fails, which leaves
	 * restartGame's defaults in place.
	 */
	public static String getGameData() {
		RecordStore rsdb = null;
		try {
			rsdb = RecordStore.openRecordStore(DBNAME, true);
			try {
				// The platform default encoding is used here, as by getBytes in saveGame.
				String store = new String(rsdb.getRecord(1));
				rsdb.closeRecordStore();
				return store;
			} catch (InvalidRecordIDException e) {
				rsdb.closeRecordStore();
				return "";
			}
		} catch (RecordStoreException rse) {
			return "";
		} // try
	}
}
