package com.brarador.vetaulib.Utils;

import android.os.AsyncTask;
import android.widget.Toast;

import com.brarador.vetaulib.Activity.VTBaseActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Asynctask to download a file
 *
 */
public class DownloadTask extends AsyncTask<String, String, String> {
    VTBaseActivity activity;
    File targetFile;
    OutputStream output;
    int mode = 0;

    /**
     * Main constructor
     *
     * @param activity   Calling activity
     * @param mode       fetch mode (0 post-processes the target file after download)
     * @param targetFile Target file on where to save results
     * @param output     OutputStream to save results
     */
    public DownloadTask(VTBaseActivity activity, int mode, File targetFile, OutputStream output) {
        this.activity = activity;
        this.mode = mode;
        this.targetFile = targetFile;
        this.output = output;
    }

    @Override
    protected String doInBackground(String... file_url) {
        return downloadFile(file_url);
    }

    //Download from the server
    protected String downloadFile(String... file_url) {
        int count;
        try {
            URL url = new URL(file_url[0]);
            URLConnection connection = url.openConnection();
            connection.connect();

            // getting file length
            int lengthOfFile = connection.getContentLength();

            LogUtils.logInfo(StringDecrypter.decrypt(""),
                    StringDecrypter.decrypt("") + lengthOfFile);

            BufferedInputStream input = new BufferedInputStream(url.openStream());
            byte data[] = new byte[1024];
            long total = 0;
            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                // After this onProgressUpdate will be called
                publishProgress("" + (int) ((total * 100) / lengthOfFile));
                output.write(data, 0, count);
            }
            output.flush();
            if (mode == 0) {
                AppUtils.svgFileToJpeg(targetFile);
            }
            // closing streams
            input.close();

            return StringDecrypter.decrypt("");
        } catch (Exception e) {
            e.printStackTrace();
            return StringDecrypter.decrypt("");
        }
    }

    /**
     * After completing background task Dismiss the progress dialog **
     */
    @Override
    protected void onPostExecute(String file_url) {
        // dismiss the dialog after the file was downloaded
        showResultAndFinish(file_url);
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        // logging progress percentage
        logProgress(progress);
    }

    /**
     * Show a quick message and hide the loading view.
     *
     * @param msg Message to show
     */
    protected void showResultAndFinish(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        activity.hideLoading();
    }

    /**
     * Log the progress to the console
     *
     * @param progress progress to log out
     */
    protected void logProgress(String... progress) {
        LogUtils.logInfo(StringDecrypter.decrypt(""), progress[0]);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.startTimeoutCountdown(true, true);
    }
}
