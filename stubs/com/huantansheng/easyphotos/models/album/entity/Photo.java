// Stand-in for EasyPhotos' Photo (com.huantansheng.easyphotos), not served by any registry.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;
}
