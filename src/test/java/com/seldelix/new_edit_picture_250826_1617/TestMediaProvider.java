/*
 * Backs the MediaStore authority in tests with an in-memory SQLite table named files. An insert
 * stores a row and, unless a path is given, builds a path under external storage. A query first
 * refreshes each row's size and modification time from its file on disk, then filters. Update,
 * delete, query and openFile share one helper that narrows a uri ending in a numeric id to that
 * row, and every uri maps to the same table.
 */
package com.seldelix.new_edit_picture_250826_1617;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's picture store for tests: one SQLite table of MediaStore rows, each backed by a file
 * that the test (or the app) writes. Serves every MediaStore uri (images, files) alike.
 */
public class TestMediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so each provider instance starts empty.
        db = SQLiteDatabase.create(null);
        // The column defaults make a row inserted with only _data and _display_name a full JPEG
        // picture row in the Pictures bucket, with zero sizes and dates until a query refreshes
        // them.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                + " _display_name TEXT, title TEXT, mime_type TEXT DEFAULT 'image/jpeg', media_type INTEGER DEFAULT 1,"
                + " width INTEGER DEFAULT 0, height INTEGER DEFAULT 0, duration INTEGER DEFAULT 0,"
                + " _size INTEGER DEFAULT 0, orientation INTEGER DEFAULT 0, bucket_id INTEGER DEFAULT 1,"
                + " bucket_display_name TEXT DEFAULT 'Pictures', date_added INTEGER DEFAULT 0,"
                + " date_modified INTEGER DEFAULT 0, datetaken INTEGER DEFAULT 0, relative_path TEXT,"
                + " is_pending INTEGER DEFAULT 0)");
        return true;
    }

    /** Adds a picture row for a file that already exists. */
    public static Uri add(android.content.Context context, File file) {
        // Passing _data makes insert keep this exact path instead of building one from
        // relative_path.
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", file.getName());
        return context.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private String where(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        // Only an all-digit last segment counts as a row id: a uri ending in /7 adds _id=7, ANDed
        // with any selection, while a uri ending in /media leaves the selection as it is.
        if (last == null || !last.matches("\\d+")) {
            return selection;
        }
        return DatabaseUtils.concatenateWhere(selection, "_id=" + ContentUris.parseId(uri));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Thumbnail lookups get an empty cursor with the requested columns instead of rows from
        // the files table.
        if (uri.getPath().contains("thumbnails")) {
            return new MatrixCursor(projection);
        }
        // Every query first copies each file's current length and modification time into its row,
        // so a test that rewrites a file or calls setLastModified sees the change in the next sort
        // order; a missing file reads as 0 for both.
        try (Cursor c = db.rawQuery("SELECT _id, _data FROM files", null)) {
            while (c.moveToNext()) {
                File f = new File(c.getString(1));
                // lastModified is in milliseconds and date_modified is in seconds: 61_500 ms is
                // stored as 61.
                db.execSQL("UPDATE files SET _size = ?, date_modified = ? WHERE _id = ?",
                        new Object[]{f.length(), f.lastModified() / 1000, c.getLong(0)});
            }
        }
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Copies the values so that adding _data below leaves the caller's object unchanged.
        ContentValues v = new ContentValues(values);
        if (!v.containsKey("_data")) {
            String dir = v.getAsString("relative_path");
            // Without relative_path the file goes to the Pictures folder of external storage; the
            // parent folders are created so the file can later be written through openFile.
            File file = new File(new File(Environment.getExternalStorageDirectory(), dir == null ? "Pictures" : dir),
                    v.getAsString("_display_name"));
            file.getParentFile().mkdirs();
            v.put("_data", file.getAbsolutePath());
        }
        return ContentUris.withAppendedId(uri, db.insert("files", null, v));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, where(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", where(uri, selection), selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The row comes from the id in the uri; an unknown id throws FileNotFoundException, and
        // write modes create missing parent folders first.
        try (Cursor c = db.query("files", new String[]{"_data"}, where(uri, null), null, null, null, null)) {
            if (!c.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File(c.getString(0));
            if (mode.contains("w")) {
                file.getParentFile().mkdirs();
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
