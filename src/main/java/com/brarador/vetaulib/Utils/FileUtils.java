/*
 * Static helpers that move files, bitmaps and video bytes between app-private storage, shared
 * external directories and MediaStore. The directory constants are built once, at class load, from
 * the external storage root plus subDir. Shared media writes insert a ContentValues row through
 * the content resolver and then open the returned Uri for output. Many methods log the exception
 * message through LogUtils with logTagPrefix and rethrow it, while deleteFileQuietly, renameFile,
 * appendText and the write step of saveBytesToFile only report failures. copyFileContent chains
 * readFile into saveVideo, so its copy lands under videoDir and is registered as a video.
 */
package com.brarador.vetaulib.Utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class FileUtils {

    public static final String logTagPrefix = StringDecrypter.decrypt("");
    public static final int maxFileSize = 3000000;
    public static final String defaultText = StringDecrypter.decrypt("");
    public static final String externalStorage = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecrypter.decrypt("");
    public static final int compressQuality = 100;
    public static String pendingPath = StringDecrypter.decrypt("");
    /**
     * Static fields initialize in textual order, so subDir must stay above the directory constants
     * that read it; assigning it later changes none of them, because their values are fixed at
     * class load.
     */
    public static String subDir = StringDecrypter.decrypt("");

    // Main directory
    public final static String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecrypter.decrypt("");

    // Subdirectories
    public final static String appDir = storageRoot + subDir + StringDecrypter.decrypt("");

    public final static String tempDir = storageRoot + subDir + StringDecrypter.decrypt("");

    public final static String imageDir = storageRoot + subDir + StringDecrypter.decrypt("");

    public final static String thumbDir = storageRoot + subDir + StringDecrypter.decrypt("");

    public final static String downloadDir = storageRoot + subDir + StringDecrypter.decrypt("");

    public final static String videoDir = storageRoot + subDir + StringDecrypter.decrypt("");

    /**
     * Unlike the other directories, this one is rooted in the shared public Pictures directory
     * rather than in storageRoot.
     */
    public final static String pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + StringDecrypter.decrypt("") + subDir + StringDecrypter.decrypt("");

    /**
     * The whole source is copied with one transferTo call, from position 0 up to the source
     * channel's size; closing each stream also closes the channel taken from it.
     */
    public static void copyFile(File src, File dst) throws IOException
    {

        FileInputStream inStream = new FileInputStream(src);
        // A FileOutputStream opened without the append flag truncates an existing destination
        // file.
        FileOutputStream outStream = new FileOutputStream(dst);

        FileChannel inChannel = inStream.getChannel();
        FileChannel outChannel = outStream.getChannel();

        inChannel.transferTo(0, inChannel.size(), outChannel);

        inStream.close();
        outStream.close();

    }


    /**
     * Save an image to MediaStore for all application.
     *
     * @param context Context
     * @param bitmap  the image
     * @param path    file path
     */
    public static void saveBitmapToMediaStore(Context context, Bitmap bitmap, String path) {

        try {

            File f = new File(path);
            // An existing file at path ends the call without any MediaStore insert.
            if (f.exists()) {
                return;
            }
            // The empty file is created before the insert, so a repeated call with the same path
            // returns at the existence check above.
            f.createNewFile();

            ContentValues image = new ContentValues();
            image.put(StringDecrypter.decrypt(""), path);
            image.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            // insert returns the Uri of the new row, and the bitmap bytes are written through that
            // Uri rather than to f directly.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);

            try {
                OutputStream output = context.getContentResolver().openOutputStream(uri);
                // PNG is lossless, so Android ignores the quality argument for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                output.close();
            } catch (FileNotFoundException e) {
                throw e;
            } catch (IOException e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException, leaves the method through
            // sneakyThrow, so no throws clause is needed even though callers can still receive
            // IOException.
            throw sneakyThrow(thrown);
        }
    }

    public static void deleteFile(String path) {

        try {
            File file = new File(path);

            // delete signals failure by returning false, and that result is dropped, so a missing
            // file raises nothing; only runtime exceptions, such as a NullPointerException for a
            // null path, reach the catch.
            file.delete();
        } catch (Exception e) {
            LogUtils.logInfo(logTagPrefix, e.getMessage());
            // This rethrow compiles without a throws clause because the try body can throw only
            // unchecked exceptions.
            throw (e);
        }
    }

    public static void deleteFileQuietly(String path) {
        try {
            // deleteFile has already logged the failure before rethrowing, so each failure is
            // logged twice and then dropped.
            deleteFile(path);
        } catch (Exception e) {
            LogUtils.logInfo(logTagPrefix, e.getMessage());
        }
    }

    public static void saveBitmapToPrivate(Context context, Bitmap bitmap, String path) throws IOException {

        FileOutputStream output;

        try {

            // openFileOutput writes into the app's internal files directory, so path must be a
            // bare file name without separators; MODE_PRIVATE replaces any existing file of that
            // name.
            output = context.openFileOutput(path, Context.MODE_PRIVATE);

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            output.flush();
            output.close();

        } catch (Exception e) {
            LogUtils.logInfo(logTagPrefix, e.getMessage());
            throw e;
        }
    }

    public static boolean fileExists(String path) {

        File file = new File(path);
        return file.exists();

    }

    public static void saveVideo(Context context, byte[] videoBytes, String videoFname) throws IOException {
        // The caller's name is appended to videoDir by plain string concatenation.
        String fpath = videoDir + videoFname;
        File myFile = new File(fpath);
        if (myFile.exists()) {
            myFile.delete();
        }

        // createNewFile throws IOException if videoDir does not exist, and nothing here creates
        // it.
        myFile.createNewFile();

        OutputStream output = null;

        try {

            ContentValues video = new ContentValues();
            video.put(StringDecrypter.decrypt(""), fpath);
            video.put(StringDecrypter.decrypt(""), videoFname);
            video.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            // The row refers to fpath, while the bytes themselves are written through the returned
            // Uri.
            Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);

            output = context.getContentResolver().openOutputStream(uri);
            output.write(videoBytes, 0, videoBytes.length);

        } catch (Exception e) {
            LogUtils.logInfo(logTagPrefix, e.getMessage());
            throw e;
        } finally {

            // The stream is closed even after a failed write, and a failure while closing is
            // logged and dropped so that it cannot replace the exception already propagating.
            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                    LogUtils.logInfo(logTagPrefix, e.getMessage());
                }
            }
        }
    }

    public static byte[] readFileSafe(Context context, String fname) throws IOException {
        FileInputStream fis = null;
        byte[] buffer = null;
        File myFile = new File(fname);

        // A missing or unreadable file yields null rather than an empty array, so callers must
        // check for null.
        if (!myFile.exists() || !myFile.canRead()) {
            return buffer;
        }

        try {
            fis = new FileInputStream(myFile);
            // For a local file, available() gives the remaining byte count, so the array matches
            // the file size; a zero-byte file gives an empty array.
            buffer = new byte[fis.available()];
            // an empty buffer would never reach end of stream
            while (buffer.length > 0 && fis.read(buffer) != -1) {
                ;
            }

            LogUtils.logInfo(logTagPrefix, StringDecrypter.decrypt("") + buffer.length);
            LogUtils.logInfo(logTagPrefix, StringDecrypter.decrypt("") + fname);
        } catch (Exception e) {
            LogUtils.logInfo(logTagPrefix, e.getMessage());
            throw e;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    LogUtils.logInfo(logTagPrefix, e.getMessage());
                }
            }
        }
        return buffer;
    }

    /**
     * FileWriter in append mode creates the file if it is absent and encodes the text in the
     * platform default charset; failures go to System.err and are not rethrown.
     */
    public static void appendText(String text, String filePath) {
        try {
            FileWriter fileWriter = new FileWriter(filePath, true);
            fileWriter.write(text);
            fileWriter.close();
        } catch (IOException e) {
            System.err.println(StringDecrypter.decrypt("") + e.getMessage());
        }
    }


    public static Bitmap decodeBitmap(String path) {
        Bitmap bitmap = null;
        try {
            // decodeFile returns null rather than throwing when the file is missing or cannot be
            // decoded, so callers must handle a null result.
            bitmap = BitmapFactory.decodeFile(path);
        } catch (Exception e) {
            LogUtils.logInfo(logTagPrefix, e.getMessage());
            throw e;
        }
        return bitmap;
    }

    public static Bitmap loadBitmapFromUri(Context context, Uri selectedImage) throws IOException {
        try {
            // The full image is loaded at its native resolution, without sampling.
            return MediaStore.Images.Media.getBitmap(context.getContentResolver(), selectedImage);
        } catch (Exception e) {
            LogUtils.logInfo(logTagPrefix, e.getMessage());
            throw e;
        }
    }

    /**
     * Decodes in two passes: a bounds-only pass reads the image size without allocating pixels,
     * then a second pass decodes using a sample size chosen from the screen size. context must be
     * an Activity, or the casts throw ClassCastException.
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri, boolean fullSize) {
        // Sample size is limited by the screen size
        BitmapFactory.Options o;
        int inSampleTemp = 1;
        int Wr = AppUtils.getScreenWidth(context);
        int Hr = AppUtils.getScreenHeight(context);

        o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;

        try {
            BitmapFactory.decodeStream(
                    ((Activity) context).getContentResolver().openInputStream(uri), null, o);
        } catch (FileNotFoundException e) {
            LogUtils.logException(StringDecrypter.decrypt(""), e);
        }
        int width_tmp = o.outWidth, height_tmp = o.outHeight;

        if (height_tmp == 0) {
            o.outWidth = Wr;
            o.outHeight = Hr;
        }

        if (Wr > 0 || Hr > 0)
            inSampleTemp = Math.min(width_tmp / Wr, height_tmp / Hr);
        // A ratio of 0, meaning the image is smaller than the screen on at least one side, becomes
        // 1, which decodes at full size.
        inSampleTemp = inSampleTemp == 0 ? 1 : inSampleTemp;
        o.inJustDecodeBounds = false;
        // BitmapFactory rounds inSampleSize down to a power of two, so a computed value of 3
        // decodes as 2.
        o.inSampleSize = inSampleTemp;
        o.inPurgeable = true;
        try {
            // A fresh stream is opened because the bounds pass consumed the first one.
            return BitmapFactory.decodeStream(
                    ((Activity) context).getContentResolver().openInputStream(uri), null, o);
        } catch (FileNotFoundException e) {
            LogUtils.logException(StringDecrypter.decrypt(""), e);
            return null;
        }
    }


    public static void copyFileContent(Context context, String fname, String outputFile) throws IOException {
        try {
            // readFile returns null for a missing source, and saveVideo then throws
            // NullPointerException at the write, after its MediaStore row has been inserted.
            byte[] srcBytes = FileUtils.readFile(context, fname);
            FileUtils.saveVideo(context, srcBytes, outputFile);
        } catch (Exception e) {
            LogUtils.logInfo(logTagPrefix, e.getMessage());
            throw e;
        }
    }

    /**
     * This performs the same read as readFileSafe, without the two log lines: null for a missing
     * or unreadable file and an empty array for an empty one.
     */
    public static byte[] readFile(Context context, String fname) throws IOException {
        FileInputStream fis = null;
        byte[] buffer = null;
        File myFile = new File(fname);

        if (!myFile.exists() || myFile.canRead() == false) {
            return buffer;
        }

        try {
            fis = new FileInputStream(myFile);
            buffer = new byte[fis.available()];
            // an empty buffer would never reach end of stream
            while (buffer.length > 0 && fis.read(buffer) != -1) {

            }
        } catch (Exception e) {
            LogUtils.logInfo(logTagPrefix, e.getMessage());
            throw e;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    LogUtils.logInfo(logTagPrefix, e.getMessage());
                }
            }
        }
        return buffer;
    }

    public static void renameFile(String oldLoc, String newLoc) {
        try {
            LogUtils.logInfo(logTagPrefix, StringDecrypter.decrypt("") + newLoc);
            File from = new File(oldLoc);
            File to = new File(newLoc);
            // renameTo reports failure only by returning false, and that result is dropped; across
            // filesystems it typically fails instead of copying.
            from.renameTo(to);
        } catch (Exception e) {
            LogUtils.logInfo(logTagPrefix, e.getMessage());
        }
    }

    public static void saveBytesToFile(Context context, byte[] bytes, String dir,
                                       String outputFile) throws IOException {
        // A null bytes array throws NullPointerException here, before any directory or file is
        // touched.
        LogUtils.logInfo(logTagPrefix, StringDecrypter.decrypt("") + bytes.length);

        File folder = new File(dir);

        if (!folder.exists()) {
            folder.mkdirs();
        }

        // dir + outputFile is plain concatenation, so dir must end with a separator for the file
        // to land inside the folder created above.
        File myFile = new File(dir + outputFile);

        if (myFile.exists()) {
            myFile.delete();
        }

        // A failure here propagates as IOException, whereas write failures below are only logged.
        myFile.createNewFile();

        try {
            FileOutputStream out = new FileOutputStream(myFile.getPath());
            out.write(bytes, 0, bytes.length);
            out.close();
        } catch (IOException ioe) {
            LogUtils.logException(StringDecrypter.decrypt(""), ioe);
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // Once recycled, the bitmap's pixels are freed, and drawing it afterwards throws.
            bitmap.recycle();
        }
    }

    private static FileOutputStream createStream(File file) {
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the erased cast never checks the
        // type, so the original throwable is thrown unchanged. The RuntimeException return type
        // lets callers write throw sneakyThrow(...), which tells the compiler that the branch ends
        // there.
        throw (T) thrown;
    }
}
