/*
 * A Room table row holding an image path, a type string and the ishsz flag, with plain getters and
 * setters that Room uses to read and write each column.
 */
package com.seldelix.new_edit_picture_250826_1617.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PictureBean {
    /**
     * An id of 0 on insert lets Room assign one.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String path;
    private String type;
    // true = moved to the recycle screen (中转站)
    private boolean ishsz;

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

    public boolean isIshsz() {
        return ishsz;
    }

    public void setIshsz(boolean ishsz) {
        this.ishsz = ishsz;
    }
}
