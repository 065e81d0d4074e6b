/*
 * Saves and loads one PNG bitmap at a path built from a directory name and a file name, under
 * either the public Downloads directory or a private app directory. The setters return the same
 * instance so they can be chained, and they must run before loadBitmap or saveBitmap, because
 * resolveFile reads the fields on every call. Both I/O methods catch and print every exception, so
 * loadBitmap reports failure only by returning null and saveBitmap does not report it at all.
 */
package com.brarador.vetaulib.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileStore {
    private String directoryName = StringDecrypter.decrypt("");
    private String fileName = StringDecrypter.decrypt("");
    private Context context;
    /**
     * Defaults to false, which makes resolveFile use context.getDir instead of the Downloads
     * folder.
     */
    private boolean externalStorage;

    public BitmapFileStore(Context context) {
        this.context = context;
    }

    private File externalFile(String path) {
        return new File( Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path);
    }

    private File resolveFile() {
        File dir = this.externalStorage ? externalFile(directoryName) : context.getDir(directoryName, 0);
        if(!dir.exists()) {
            // A failed mkdirs is only logged and the File is still returned, so opening the stream
            // fails later and that failure is caught there.
            if(!dir.mkdirs()) {
                LogUtils.logLong(StringDecrypter.decrypt(""), StringDecrypter.decrypt("") + dir);
            }
        }
        return new File(dir, fileName);
    }

    public BitmapFileStore setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public BitmapFileStore setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
        return this;
    }

    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (StringDecrypter.decrypt("").equals(state) ||
                StringDecrypter.decrypt("").equals(state)) {
            return true;
        }
        return false;
    }

    public BitmapFileStore setExternalStorage(boolean isExternal) {
        this.externalStorage = isExternal;
        return this;
    }

    public Bitmap loadBitmap() {
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(resolveFile());
            // decodeStream returns null for data it cannot decode, and the finally block still
            // closes the stream after this return.
            Bitmap bmp = BitmapFactory.decodeStream(fis);
            return bmp;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public void saveBitmap(Bitmap bitmap) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(resolveFile());
            // A null bitmap throws here and, like an unreadable path, is only printed.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // PNG is a lossless format, the compression factor (100) is ignored
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (StringDecrypter.decrypt("").equals(state)) {
            return true;
        }
        return false;
    }
}
