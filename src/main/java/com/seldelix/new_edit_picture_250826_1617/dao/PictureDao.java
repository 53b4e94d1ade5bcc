/*
 * Stores PictureBean rows, which the ishsz column splits: type lookups return only rows with ishsz
 * 0, and getRecycledPictures returns the rows with ishsz 1.
 */
package com.seldelix.new_edit_picture_250826_1617.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_edit_picture_250826_1617.entitys.PictureBean;

import java.util.List;

@Dao
public interface PictureDao {
    @Insert
    void insert(PictureBean pictureBean);

    @Insert
    void insert(List<PictureBean> pictureBeans);

    /**
     * Update and delete find the row by the entity's primary key.
     */
    @Update
    void update(PictureBean pictureBean);

    @Delete
    void delete(PictureBean pictureBean);

    /**
     * Returns null when no row has that path; LIMIT 1 picks one row if several share it.
     */
    @Query("SELECT * FROM PictureBean WHERE path = :path LIMIT 1")
    PictureBean getPictureByPath(String path);

    @Query("SELECT * FROM PictureBean WHERE type = :type AND ishsz = 0")
    List<PictureBean> getPicturesByType(String type);

    @Query("SELECT * FROM PictureBean WHERE ishsz = 1")
    List<PictureBean> getRecycledPictures();
}
