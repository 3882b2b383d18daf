/*
 * Ships a prebuilt SQLite database in the app's assets and copies it into the app's database
 * directory the first time prepareDatabase() finds no file there. The file name comes from a
 * string resource and serves as both the asset name and the database name. The open-helper hooks
 * do nothing, so every table comes from the copied file.
 */
package com.lorvilor.komj.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorvilor.komj.StringIds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDatabaseHelper extends SQLiteOpenHelper {
	
	private Context context;
	
	public AssetDatabaseHelper(Context context) {
		super(context, getDatabaseName(context), null, 1);
		this.context = context;
	}
    
    private static String getDatabaseName(Context context) {
        return context.getResources().getString(StringIds.db_name);
    }

	@Override
	public void onCreate(SQLiteDatabase db) {
	    // The database is copied from assets instead.
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Nothing to upgrade.
	}

    private boolean databaseExists() {
        File file = context.getDatabasePath(getDatabaseName(context));
        return file.exists();
    }

    private void copyFromAssets() throws IOException {
        InputStream in = context.getAssets().open(getDatabaseName(context));
        File file = context.getDatabasePath(getDatabaseName(context));
        OutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[1024];
        int count;
        // Copies in 1 KB chunks until read returns -1 at the end of the stream.
        while ((count=in.read(buffer)) > 0) {
            out.write(buffer,0,count);
        }
        out.flush();
        out.close();
        in.close();
    }
	
	public void prepareDatabase() throws IOException {
        // Opening and then closing the database first makes Android create the databases folder
        // and an empty file. This gives the FileOutputStream a place to write, and the copy then
        // overwrites that file.
        if (!databaseExists()) {
            getReadableDatabase();
            close();
            try {
                copyFromAssets();
            } catch (IOException e) {
              // A failed copy deletes the partial file, so the next call retries the copy instead
              // of treating the file as present. The error is then rethrown as an unchecked
              // exception.
              context.deleteDatabase(getDatabaseName(context));
              throw new RuntimeException(e);
            }
        }
	}
}
