/*
 * Reads image rows from the device's external MediaStore and groups them into album folders.
 * queryMedia passes the URI, projection, selection, arguments and sort order from the small
 * getters to the content resolver. It turns each cursor row into a Material with parse and closes
 * the cursor afterwards. getMediaFolder then takes that list, builds an all-media folder plus one
 * folder per bucket id, and returns the folders ordered by how many items they hold. Every method
 * is static and no state is kept between calls.
 */
package com.fs.module_info.home.ui.album;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fs.lib_common.data.Material;
import com.fs.module_info.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageScanner {

    
    /**
     * Only images on external storage are scanned; queryMedia uses this as the query source.
     */
    public static Uri getScanUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    
    /**
     * parse looks columns up by these names, so any column it reads must stay in this projection.
     */
    public static String[] getProjection() {
        return new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE
        };
    }

    
    /**
     * The "=?" placeholders are bound in order to getSelectionArgs, so a row matches when its MIME
     * type equals one of the listed values.
     */
    public static String getSelection() {
        return MediaStore.Images.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?";
    }

    
    /**
     * Values fill the selection placeholders by position; both the image/jpeg and image/jpg
     * spellings are listed.
     */
    public static String[] getSelectionArgs() {
        return new String[]{
                "image/jpeg",
                "image/png",
                "image/jpg",
                "image/bmp",
                "image/gif",
                "image/webp",

        };
    }

    
    /**
     * Newest photos by capture time come first, so a list built by queryMedia is already in
     * descending DATE_TAKEN order.
     */
    public static String getOrder() {
        return MediaStore.Images.Media.DATE_TAKEN + " desc";
    }

    
    /**
     * Copies the row at the cursor's current position into a new Material, so the caller must
     * already have moved the cursor onto a row. The display time and add time come from the file's
     * last-modified time on disk, not from DATE_TAKEN, which is stored separately as the date
     * token. java.io.File reports 0 when the path cannot be read, which gives the epoch. The
     * timestamp field records when parsing happened, and the checked flag and uploaded size start
     * cleared.
     */
    public static Material parse(Cursor cursor) {
        String imgId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
        // 照片路径
        String imgPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        // 照片的mimeType
        String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
        // 该照片的父目录ID
        Integer bucketId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
        // 该照片的父目录名
        String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
        // 该照片的创建时间
        long tokenDate = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
        // 该照片名称
        String imgName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
        //该照片大小
        long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));

        Material material = new Material();
        material.setMime(mimeType);
        material.setFolderId(bucketId);
        material.setFolderName(bucketName);
        material.setDateToken(tokenDate);
        File file = new File(imgPath);
        long updateTime = file.lastModified();
        // Formatted to the minute in the default locale and time zone, so seconds are dropped from
        // the shown time.
        material.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(updateTime));
        material.setAddTime(updateTime);
        material.setTitle(imgName);
        // The same file path serves as both the thumbnail source and the file path.
        material.setLogo(imgPath);
        material.setFileId(imgId);
        material.setFilePath(imgPath);
        material.setFileSize(fileSize);
        material.setChecked(false);
        material.setFileType(6);
        material.setUploadedSize(0L);
        material.setTimeStamps(System.currentTimeMillis() + "");
        return material;
    }

    
    /**
     * Returns an empty list, not null, when the resolver gives no cursor or no rows; the finally
     * block closes the cursor even if parse throws midway.
     */
    public static ArrayList<Material> queryMedia(Context context) {
        ArrayList<Material> materialArrayList = new ArrayList<>();
        Cursor images = context.getContentResolver().query(ImageScanner.getScanUri(), ImageScanner.getProjection(), ImageScanner.getSelection(), ImageScanner.getSelectionArgs(), ImageScanner.getOrder());
        if (images != null) {
            try {
                while (images.moveToNext()) {
                    materialArrayList.add(ImageScanner.parse(images));
                }
            } finally {
                images.close();
            }
        }
        return materialArrayList;
    }

    
    /**
     * The data list is copied before sorting, so the caller's order is untouched. The copy, sorted
     * newest first by date token, becomes the all-media folder under key -1, with its newest item
     * as the cover. Bucket folders are then filled in the caller's order, so each bucket's cover
     * is its first item in data.
     */
    public static ArrayList<MediaFolder> getMediaFolder(Context context, ArrayList<Material> data) {
        Map<Integer, MediaFolder> folderMap = new HashMap<>();
        List<Material> allMedias = new ArrayList<>();
        if (data != null) {
            allMedias.addAll(data);
        }
        //排序
        Collections.sort(allMedias, new Comparator<Material>() {
                    @Override
                    public int compare(Material lhs, Material rhs) {
                        if (lhs.getDateToken() > rhs.getDateToken()) {
                            return -1;
                        }
                        else if (lhs.getDateToken()< rhs.getDateToken()) {
                            return 1;
                        }

                        return 0;
                    }
                }
        );

        // An empty or null data list yields an empty result, since no folder of either kind is
        // created.
        if (!allMedias.isEmpty()) {
            MediaFolder allmediaFolder = new MediaFolder(-1, context.getString(R.string.all_media),
                    allMedias.get(0).getFilePath(), (ArrayList<Material>) allMedias);
            folderMap.put(-1, allmediaFolder);
        }

        if (data != null) {
            int count = data.size();
            for (int j = 0; j < count; j++) {
                Material material = data.get(j);
                int folderId = material.getFolderId();
                // A bucket seen before is found here and appended to, while a new bucket gets a
                // folder on its first item; for example, three photos in one bucket give one
                // folder with three entries.
                MediaFolder mediaFolder = folderMap.get(folderId);

                if (mediaFolder == null) {
                    mediaFolder = new MediaFolder(folderId, material.getFolderName(),
                            material.getFilePath(), new ArrayList<Material>());
                }

                ArrayList<Material> medias = mediaFolder.getMediaFileList();
                medias.add(material);
                mediaFolder.setMediaFileList(medias);
                folderMap.put(folderId, mediaFolder);
            }
        }

        List<MediaFolder> sortFolderList = new ArrayList<>();
        // HashMap iteration order is unspecified, so the sort below fixes the output order;
        // folders with equal counts keep that unspecified relative order.
        for (Integer folderId : folderMap.keySet()) {
            sortFolderList.add(folderMap.get(folderId));
        }

        //按文件数量从多到少排序
        Collections.sort(sortFolderList, new Comparator<MediaFolder>() {
                    @Override
                    public int compare(MediaFolder lhs, MediaFolder rhs) {
                        // Sorts by item count, largest first; the all-media folder holds every
                        // item, so it comes first unless a bucket ties with it.
                        if (lhs.getMediaFileList().size() > rhs.getMediaFileList().size()) {
                            return -1;
                        }
                        else if (lhs.getMediaFileList().size() < rhs.getMediaFileList().size()) {
                            return 1;
                        }

                        return 0;
                    }
                }
        );

        // The cast holds because sortFolderList was created as an ArrayList.
        return (ArrayList<MediaFolder>) sortFolderList;
    }
}
