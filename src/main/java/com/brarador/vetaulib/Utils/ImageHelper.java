/*
 * Starts gallery, camera, crop and video activities with fixed request codes, and reads single
 * columns from media content URIs. Failures are reported as MSG_IMAGE_ERROR or MSG_VERSION_ERROR
 * messages on the caller's Handler, or are only logged. Camera capture shares static state across
 * calls. captureImage records imageCountBefore and capturedImagePath before it launches the
 * camera, and insertImageIntoMediaStore later compares a fresh count against it. cropImage turns a
 * pick or capture request code into a crop request, and it reads captureImageUri for camera
 * results. Capture files are temp files created in a subfolder of the public Downloads directory.
 */
package com.brarador.vetaulib.Utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("deprecation")
public class ImageHelper {

    /**
     * Upper bound for the longer side of the crop output size computed in cropImage.
     */
    public static final int MAX_IMAGE_SIZE = 410;
    public static final int THUMBNAIL_SIZE = 244;
    public static final int PREVIEW_SIZE = 290;
    /**
     * cropImage reads this as the image source for REQUEST_CAPTURE_IMAGE, deleteImageFile reads it
     * as a guard, and deleteCapturedImage deletes its file and resets it to null.
     */
    public static Uri captureImageUri;
    /**
     * Threshold for the integer parsed from the formatted available storage size in the picker
     * methods. Below it they send MSG_VERSION_ERROR and launch nothing.
     */
    public static final int MIN_SDK_VERSION = 200;

    /**
     * cropImage switches on REQUEST_PICK_IMAGE and REQUEST_CAPTURE_IMAGE and forwards them as the
     * matching crop codes, so results can be told apart.
     */
    public static final int REQUEST_CROP_FROM_GALLERY = 123;
    public static final int REQUEST_CROP_FROM_CAMERA = 124;
    public static final int REQUEST_PICK_IMAGE = 119;
    public static final int REQUEST_CROP_ALT = 125;
    public static final int REQUEST_PICK_VIDEO = 121;
    public static final int REQUEST_CAPTURE_IMAGE = 120;
    public static final int REQUEST_RECORD_VIDEO = 122;
    /**
     * Message "what" values that are sent to the caller's Handler.
     */
    public static final int MSG_IMAGE_ERROR = 17364;
    public static final int MSG_VERSION_ERROR = 17365;

    /**
     * captureImage sets this to the absolute path of the new temp file, or to null if the file
     * could not be created.
     */
    public static String capturedImagePath;

    private static final String stringConstantOne = StringDecrypter.decrypt("");
    private static final String stringConstantTwo = StringDecrypter.decrypt("");
    private static final String stringConstantThree = StringDecrypter.decrypt("");
    public static final String ACTION_CONSTANT = StringDecrypter.decrypt("");

    /**
     * captureImage sets the first count and insertImageIntoMediaStore sets the second, so the
     * camera must be launched before the insert check runs.
     */
    public static int imageCountBefore = 0, imageCountAfter = 0;

    public static String getImagePath(Activity activity, Uri uri) {
        // managedQuery ties the cursor to the activity, and only the first row is read.
        Cursor cursor = activity.managedQuery(uri, new String[]{StringDecrypter.decrypt("")}, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(StringDecrypter.decrypt(""));
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }

    public static int getImageId(Activity activity, Uri uri) {
        Cursor cursor = activity.managedQuery(uri, new String[]{StringDecrypter.decrypt("")}, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(StringDecrypter.decrypt(""));
        cursor.moveToFirst();
        int imageId = cursor.getInt(column_index);
        cursor.close();
        return imageId;
    }

    public static void pickImageFromGallery(Activity activity, Handler handler) {
        // The formatted size must parse as a plain integer, otherwise parseInt throws before any
        // intent is sent.
        int fileSizeInMB = Integer.parseInt(AppUtils.formatFileSize(AppUtils.getAvailableStorageSize()));
        if (fileSizeInMB < MIN_SDK_VERSION) {
            handler.sendEmptyMessage(MSG_VERSION_ERROR);
            return;
        }

        Intent intent = new Intent(StringDecrypter.decrypt(""));
        intent.setType(StringDecrypter.decrypt(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            // A failure to start the activity, such as ActivityNotFoundException, is only logged,
            // and the handler receives no message.
            activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e1) {
            LogUtils.logInfo(StringDecrypter.decrypt(""), e1.getMessage());
        }
    }

    public static String getImageDataPath(Activity activity, Uri uri) {
        Cursor cursor = activity.managedQuery(uri, new String[]{StringDecrypter.decrypt("")}, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(StringDecrypter.decrypt(""));
        // Returns an empty string when the query has no rows.
        if (cursor.moveToFirst()) {
            return cursor.getString(column_index);
        }
        return "";
    }

    public static void captureImage(Activity activity, Handler handler) {
        String[] projection = {StringDecrypter.decrypt("")};
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        // Counts the external MediaStore images before the camera runs, so
        // insertImageIntoMediaStore can later tell whether the camera added its own row.
        imageCountBefore = cursor.getCount();
        LogUtils.logInfo(StringDecrypter.decrypt(""), StringDecrypter.decrypt("") + imageCountBefore);

        Intent intent = new Intent(StringDecrypter.decrypt(""));
        try {
            // Argument 0 selects the first Downloads subfolder and the first file suffix in
            // createImageFile.
            File tmpFile = createCaptureFile(0);
            LogUtils.logInfo(StringDecrypter.decrypt(""), StringDecrypter.decrypt("") + tmpFile);
            capturedImagePath = tmpFile.getAbsolutePath();
            intent.putExtra(StringDecrypter.decrypt(""), Uri.fromFile(tmpFile));
        } catch (IOException e) {
            LogUtils.logException(StringDecrypter.decrypt(""), e);
            LogUtils.logInfo(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            // On failure the camera intent is still launched, but without the output extra.
            capturedImagePath = null;
        }

        activity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    public static void cropImage(Context context, Activity activity, Handler handler, int requestCode, Uri source,
                                 int outputX, int outputY) {

        Uri latestImageUri = null;

        // Only the pick and capture codes choose a source. Any other code leaves latestImageUri
        // null, which sends MSG_IMAGE_ERROR.
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                latestImageUri = source;
                break;
            case REQUEST_CAPTURE_IMAGE:
                latestImageUri = captureImageUri;
                break;
        }

        if (latestImageUri != null) {
            Bitmap selectedImageBmp;
            try {
                // The bitmap is decoded only for its width and height, which are used in the
                // branch where no output size is given.
                selectedImageBmp = FileUtils.loadBitmapFromUri(context, latestImageUri);
            } catch (Exception e) {
                LogUtils.logInfo(StringDecrypter.decrypt(""), e.getMessage());
                handler.sendEmptyMessage(MSG_IMAGE_ERROR);
                return;
            }
            int originalImageWidth = selectedImageBmp.getWidth();
            int originalImageHeight = selectedImageBmp.getHeight();
            Intent cropIntent = new Intent(StringDecrypter.decrypt(""));
            // indicate image type and Uri
            cropIntent.setDataAndType(latestImageUri, StringDecrypter.decrypt(""));
            // output size is capped at MAX_IMAGE_SIZE on the longer side, keeping the ratio
            if (outputX > 0 && outputY > 0) {
                int finalOutputX, finalOutputY;
                // Example: 600x800 keeps the portrait branch, and since 800 > 410 the width
                // becomes 600*410/800 = 307 by integer division, giving 307x410.
                if (outputX <= outputY) {
                    if (outputY > MAX_IMAGE_SIZE) {
                        finalOutputX = outputX * MAX_IMAGE_SIZE / outputY;
                        finalOutputY = MAX_IMAGE_SIZE;
                    } else {
                        finalOutputX = outputX;
                        finalOutputY = outputY;
                    }
                } else {
                    // Example: 1000x500 becomes 410 by 500*410/1000 = 205.
                    if (outputX > MAX_IMAGE_SIZE) {
                        finalOutputX = MAX_IMAGE_SIZE;
                        finalOutputY = outputY * MAX_IMAGE_SIZE / outputX;
                    } else {
                        finalOutputX = outputX;
                        finalOutputY = outputY;
                    }
                }
                // The two computed values are written under four extra keys, each one twice.
                cropIntent.putExtra(StringDecrypter.decrypt(""), finalOutputX);
                cropIntent.putExtra(StringDecrypter.decrypt(""), finalOutputY);
                cropIntent.putExtra(StringDecrypter.decrypt(""), finalOutputX);
                cropIntent.putExtra(StringDecrypter.decrypt(""), finalOutputY);
            } else {
                // Example: a 3000x2000 bitmap gives 410 by 2000*410/3000 = 273. A square bitmap
                // takes the else branch, so 500x500 gives 410x410.
                if (originalImageWidth > originalImageHeight) {
                    outputX = originalImageWidth;
                    outputY = originalImageHeight;
                    if (originalImageWidth > MAX_IMAGE_SIZE) {
                        outputX = MAX_IMAGE_SIZE;
                        outputY = originalImageHeight * MAX_IMAGE_SIZE / originalImageWidth;
                    }
                } else {
                    outputY = originalImageHeight;
                    outputX = originalImageWidth;
                    if (originalImageHeight > MAX_IMAGE_SIZE) {
                        outputX = originalImageWidth * MAX_IMAGE_SIZE / originalImageHeight;
                        outputY = MAX_IMAGE_SIZE;
                    }
                }
                cropIntent.putExtra(StringDecrypter.decrypt(""), outputX);
                cropIntent.putExtra(StringDecrypter.decrypt(""), outputY);
                cropIntent.putExtra(StringDecrypter.decrypt(""), outputX);
                cropIntent.putExtra(StringDecrypter.decrypt(""), outputY);
            }
            // Two boolean extras are set to true on every crop request.
            cropIntent.putExtra(StringDecrypter.decrypt(""), true);
            cropIntent.putExtra(StringDecrypter.decrypt(""), true);

            // Other request codes cannot reach this point, because latestImageUri would have been
            // null.
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    activity.startActivityForResult(cropIntent, REQUEST_CROP_FROM_GALLERY);
                    break;
                case REQUEST_CAPTURE_IMAGE:
                    activity.startActivityForResult(cropIntent, REQUEST_CROP_FROM_CAMERA);
                    break;
            }
        } else {
            handler.sendEmptyMessage(MSG_IMAGE_ERROR);
        }
    }

    public static void openGalleryPicker(Activity activity, Handler handler) {
        int fileSizeInMB = Integer.parseInt(AppUtils.formatFileSize(AppUtils.getAvailableStorageSize()));
        if (fileSizeInMB < MIN_SDK_VERSION) {
            handler.sendEmptyMessage(MSG_VERSION_ERROR);
            return;
        }

        Intent intent = new Intent(StringDecrypter.decrypt(""));
        intent.setType(StringDecrypter.decrypt(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e1) {
            LogUtils.logInfo(StringDecrypter.decrypt(""), e1.getMessage());
        }
    }

    public static String getImageDisplayName(Activity activity, Uri selectedImageUri) {
        // Two columns are requested. The second index lookup is discarded, so it matters only
        // because it throws when that column is missing.
        Cursor cursor = activity.managedQuery(selectedImageUri, new String[]{StringDecrypter.decrypt(""),
                StringDecrypter.decrypt("")}, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(StringDecrypter.decrypt(""));
        cursor.getColumnIndexOrThrow(StringDecrypter.decrypt(""));
        if (cursor.moveToFirst()) {
            return cursor.getString(column_index);
        }
        return "";
    }

    public static File getPublicStorageDir(int capturedFile) {
        File storageDir = null;

        // A directory is returned only when the external storage state equals the expected value.
        // Otherwise a warning is logged and the result is null.
        if (StringDecrypter.decrypt("").equals(Environment.getExternalStorageState())) {
            // A capturedFile of 0 picks one subfolder name and any other value picks the other,
            // both under the public Downloads directory.
            if (capturedFile == 0) {
                storageDir = new File(
                        Environment
                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        StringDecrypter.decrypt(""));
            } else {
                storageDir = new File(
                        Environment
                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        StringDecrypter.decrypt(""));
            }
            // mkdirs returns false when the directory already exists, so the exists check
            // separates that case from a real failure.
            if (!storageDir.mkdirs() && !storageDir.exists()) {
                LogUtils.logInfo(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
                return null;
            }
        } else {
            LogUtils.logWarning(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            return null;
        }

        return storageDir;
    }

    private static File createCaptureFile(int capturedFile) throws IOException {
        return createImageFile(capturedFile);
    }

    public static void recordVideo(Activity activity, Handler handler) {
        int fileSizeInMB = Integer.parseInt(AppUtils.formatFileSize(AppUtils.getAvailableStorageSize()));
        // Uses the same storage check as pickImageFromGallery, then launches its typed intent
        // under REQUEST_PICK_VIDEO.
        if (fileSizeInMB < MIN_SDK_VERSION) {
            handler.sendEmptyMessage(MSG_VERSION_ERROR);
            return;
        }

        Intent intent = new Intent(StringDecrypter.decrypt(""));
        intent.setType(StringDecrypter.decrypt(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            activity.startActivityForResult(intent, REQUEST_PICK_VIDEO);
        } catch (Exception e1) {
            LogUtils.logInfo(StringDecrypter.decrypt(""), e1.getMessage());
        }
    }

    public static void startVideoRecording(Activity activity) {
        StringDecrypter.decrypt("");
        new ContentValues();

        Intent intent = new Intent(StringDecrypter.decrypt(""));
        // Passes the integers 4 and 20000 under two extras, and the result comes back with
        // REQUEST_RECORD_VIDEO.
        intent.putExtra(StringDecrypter.decrypt(""), 4);
        intent.putExtra(StringDecrypter.decrypt(""), 1000 * 20);
        activity.startActivityForResult(intent, REQUEST_RECORD_VIDEO);
    }

    public static void insertImageIntoMediaStore(Context context, String path) {
        try {
            String[] projection = {StringDecrypter.decrypt("")};
            Cursor cursorTemp = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, null);
            LogUtils.logInfo(StringDecrypter.decrypt(""), StringDecrypter.decrypt("") + cursorTemp);

            imageCountAfter = cursorTemp.getCount();
            LogUtils.logInfo(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")
                    + imageCountAfter);

            // If the camera has already added a row, the counts differ and nothing is inserted,
            // which avoids a second entry for the same photo. The path is stored under one column.
            if (imageCountAfter == imageCountBefore) {
                // image count unchanged since capture, so insert the file now
                ContentValues values = new ContentValues();
                values.put(StringDecrypter.decrypt(""), path);
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                LogUtils.logInfo(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
                // Blocks the calling thread for 500 ms after the insert. An interruption lands in
                // the catch below.
                Thread.sleep(500);
            }
        } catch (Exception e) {
            // Any failure here is only logged, including a null cursor.
            LogUtils.logException(StringDecrypter.decrypt(""), e);
            LogUtils.logInfo(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
        }
    }

    public static File createImageFile(int capturedFile) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat(StringDecrypter.decrypt(""))
                .format(new Date());
        String imageFileName = StringDecrypter.decrypt("") + timeStamp;
        File storageDir = getPublicStorageDir(capturedFile);
        // createTempFile puts random digits between the prefix and the suffix, so names stay
        // unique within the same timestamp. If storageDir is null, the file goes to the default
        // temp directory. The suffix is chosen by capturedFile.
        File image = File.createTempFile(imageFileName,
                StringDecrypter.decrypt(capturedFile == 0 ? "" : ""),
                storageDir
        );

        return image;
    }

    public static void deleteCapturedImage() {
        // The field is cleared after the delete, so a second call does nothing. The result of
        // delete is ignored.
        if (captureImageUri != null) {
            File fDelete = new File(captureImageUri.getPath());
            if (fDelete.exists()) {
                fDelete.delete();
            }
            captureImageUri = null;
        }
    }

    public static void deleteImageFile(String path) {
        // Deletes the given path only while captureImageUri is non-null, and it leaves that field
        // unchanged.
        if (captureImageUri != null) {
            File fDelete = new File(path);
            if (fDelete.exists()) {
                fDelete.delete();
            }
        }
    }
}
