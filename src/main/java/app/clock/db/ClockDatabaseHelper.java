package app.clock.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ClockDatabaseHelper
        extends SQLiteOpenHelper {
    public static String dbName = "mobileNumberfinderdatabase.sql";
    /**
     * This is static and is overwritten by every constructor with the app's actual data directory.
     * The literal applies only before the first instance is built.
     */
    public static String dbPath = "/data/data/gpsnavigation.maps.gpsroutefinder.apps.maps.gpsmap/databases/";
    public final Context context;
    public SQLiteDatabase database;

    public ClockDatabaseHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade means the schema comes only from the copied
        // asset file.
        super(context, dbName, null, 1);
        this.context = context;
        dbPath = context.getApplicationInfo().dataDir + "/databases/";
    }

    /**
     * Returns true only if the file opens read-only. Any SQLiteException, such as a missing file,
     * counts as no database.
     */
    public final boolean checkDataBase() {
        SQLiteDatabase database = null;
        try {
            String myPath = dbPath + dbName;
            database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {

        }

        if (database != null) {
            database.close();
        }

        return database != null ? true : false;
    }

    @Override
    public synchronized void close() {
        // Closes the handle opened by openDataBase as well as the helper's own.
        SQLiteDatabase database = this.database;
        if (database != null) {
            database.close();
        }
        super.close();
    }

    /**
     * Copies your database from your local assets-folder to the just created
     * empty database in the system folder, from where it can be accessed and
     * handled. This is done by transferring byte stream.
     */
    public final void copyDataBase() {
        // Path to the just created empty db
        String outFileName = dbPath + dbName;
        //Open your local db as the input stream, and the empty db as the output stream; both close
        //at the end of the try, whether the copy succeeds or fails
        try (InputStream myInput = context.getAssets().open(dbName);
             FileOutputStream myOutput = new FileOutputStream(outFileName)) {

            File file = new File(dbPath);
            Log.e("TAG", file.exists() ? "copyDataBase: EXISTS" : "copyDataBase: !!!!!!EXISTS");

            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();

        } catch (IOException e) {
            Log.e("TAG", "copyDataBase: " + e.getMessage());
            e.printStackTrace();
            // An empty or partly copied file would pass checkDataBase from now on: remove it, so
            // openDataBase fails and the next createDataBase copies again.
            new File(outFileName).delete();
        }
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     */
    public void createDataBase() {
        boolean dbExist = checkDataBase();
        if (dbExist) {
            //do nothing - database already exist
        } else {

            //By calling this method and empty database will be created into the default system path
            //of your application so we are gonna be able to overwrite that database with our database.
            this.getReadableDatabase();

            // Closed before copying so the helper holds no open handle on the file being
            // overwritten.
            this.close();
            copyDataBase();

        }
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        return super.getReadableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        return super.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) { }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    //Open the database, so we can query it
    public void openDataBase() {
        String myPath = dbPath + dbName;
        // NO_LOCALIZED_COLLATORS skips locale collator setup, so the copied file does not need an
        // android_metadata table. The handle is read-only.
        this.database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}
