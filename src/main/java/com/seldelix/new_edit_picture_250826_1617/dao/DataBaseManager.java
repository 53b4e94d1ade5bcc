/*
 * Gives the app one Room database file, "picture.db", holding the ImageEntity and PictureBean
 * tables and handing out a DAO for each.
 */
package com.seldelix.new_edit_picture_250826_1617.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_edit_picture_250826_1617.entitys.ImageEntity;
import com.seldelix.new_edit_picture_250826_1617.entitys.PictureBean;

@Database(entities = {ImageEntity.class, PictureBean.class}, version = 1, exportSchema = false)
public abstract class DataBaseManager extends RoomDatabase {
    // volatile so that a thread which skips the lock sees a fully built instance.
    private static volatile DataBaseManager instance;

    public static DataBaseManager getLearningDatabase(Context context) {
        if (instance == null) {
            synchronized (DataBaseManager.class) {
                if (instance == null) {
                    // The second null check inside the lock stops two threads from each building a
                    // database. The application context keeps the singleton from holding the
                    // caller's activity, and allowMainThreadQueries lets DAO calls run on the UI
                    // thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DataBaseManager.class, "picture.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ImageDao getImageDao();

    public abstract PictureDao getPictureDao();
}
