/*
 * Inserts ImageEntity rows and reads back every row whose type column equals the given value, as
 * an empty list when none match.
 */
package com.seldelix.new_edit_picture_250826_1617.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.seldelix.new_edit_picture_250826_1617.entitys.ImageEntity;

import java.util.List;

@Dao
public interface ImageDao {
    @Insert
    void insert(ImageEntity imageEntity);

    @Query("SELECT * FROM ImageEntity WHERE type = :type")
    List<ImageEntity> queryByType(String type);
}
