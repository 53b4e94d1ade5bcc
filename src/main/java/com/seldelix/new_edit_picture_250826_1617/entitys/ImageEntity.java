/*
 * A Room table row holding an image path and a type string.
 */
package com.seldelix.new_edit_picture_250826_1617.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ImageEntity {
    /**
     * With autoGenerate, an id of 0 is treated as unset on insert, so a new row gets the next id
     * from the database.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String path;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
