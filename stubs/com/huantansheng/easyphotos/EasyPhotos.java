// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served by any registry: the album
// is PictureSelector's, and its picks come back as Photo objects.
package com.huantansheng.easyphotos;

import android.content.Context;
import android.net.Uri;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.ArrayList;

public class EasyPhotos {

    /**
     * The camera and GIF flags are ignored, and the picker always hides the camera; in EasyPhotos,
     * isShowCamera puts a camera entry in the album.
     */
    public static AlbumBuilder createAlbum(Context context, boolean isShowCamera, boolean isShowGif, ImageEngine engine) {
        return new AlbumBuilder(context, engine);
    }

    public static class AlbumBuilder {
        private final Context context;
        private final ImageEngine engine;
        private int count = 1;

        AlbumBuilder(Context context, ImageEngine engine) {
            this.context = context;
            this.engine = engine;
        }

        public AlbumBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * The authority is ignored here; EasyPhotos uses it as the FileProvider authority for
         * camera shots.
         */
        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        public void start(SelectCallback callback) {
            PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(engine)
                    .setMaxSelectNum(count)
                    .isDisplayCamera(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            ArrayList<Photo> photos = new ArrayList<>();
                            for (LocalMedia media : result) {
                                Photo photo = new Photo();
                                photo.path = PictureMimeType.isContent(media.getPath())
                                        ? PictureFileUtils.getPath(context, Uri.parse(media.getPath())) : media.getPath();
                                photos.add(photo);
                            }
                            callback.onResult(photos, false);
                        }

                        @Override
                        public void onCancel() {
                            callback.onCancel();
                        }
                    });
        }
    }
}
