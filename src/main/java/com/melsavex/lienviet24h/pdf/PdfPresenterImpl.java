/*
 * Shows a PDF from a URL while keeping a local copy. The constructor picks a file in the app's
 * external files folder, or in the public folder below Android 10, named after the URL's last path
 * segment. An existing copy is shown at once and refreshed quietly; otherwise a download runs with
 * a loading indicator. PdfDownloadCallback then shows the file or an error through the
 * package-visible context and view.
 */
package com.melsavex.lienviet24h.pdf;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.util.AsyncTaskRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfPresenterImpl implements PdfPresenter {

    Context context;
    PdfView view;
    private String sourceUrl;
    private String pdfUrl;
    /**
     * Holds sourceUrl for the layout binding; PdfViewFragment fills sourceUrl with its file name.
     */
    public ObservableField<String> pdfUrlObservable;

    /**
     * Loading starts here, so view must already accept showPdf and showLoading calls; the fragment
     * builds this object in initViews.
     */
    PdfPresenterImpl(Context context, PdfView view, String sourceUrl, String pdfUrl) {
        this.context = context;
        this.view = view;
        this.sourceUrl = sourceUrl;
        this.pdfUrl = pdfUrl;
        loadPdf();
    }

    private void loadPdf() {
        pdfUrlObservable = new ObservableField<>(sourceUrl);
        File file = getPdfFile();
        // With no usable file, nothing is shown or downloaded and no error is raised.
        if (file != null) {
            // A cached copy is shown at once and refreshed quietly in the background
            if (file.exists()) {
                view.showPdf(file);
                downloadFile(file, false);
            } else {
                downloadFile(file, true);
            }
        }
    }

    private File getPdfFile() {
        try {
            File folder = context.getExternalFilesDir("lv_24h_pdf");
            if (folder == null) {
                // The public storage fallback is only used below Android 10
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return null;
                }
                folder = Environment.getExternalStoragePublicDirectory("lv_24h_pdf");
                if (folder == null) {
                    return null;
                }
            }
            String fileDir = folder.getAbsolutePath();
            File dirFile = new File(fileDir);
            // A mkdirs failure gives null, so loadPdf does nothing.
            if (!dirFile.exists()) {
                if (!dirFile.mkdirs()) {
                    return null;
                }
            }
            // The name keeps the slash: for "a/b/c.pdf" the substring is "/c.pdf", which File
            // resolves under the folder. A URL with no "/" makes substring(-1) throw; that case
            // and a null pdfUrl are caught below and return null.
            return new File(fileDir, pdfUrl.substring(pdfUrl.lastIndexOf("/")));
        } catch (Exception ex) {
            return null;
        }
    }


    public void onBack() {
        view.closeScreen();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Writes the whole response to a temporary file, then moves it over file. Any exception at
     * any step reports false.
     */
    private void downloadFile(final File file, boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        AsyncTaskRunner<Boolean> runner = new AsyncTaskRunner<>();
        runner.execute(
                () -> {
                    HttpURLConnection connection = null;
                    InputStream input = null;
                    FileOutputStream fos = null;
                    // Bytes go to a ".part" sibling first, so a cached copy is not touched until
                    // the download has completed and the rename succeeds.
                    File temp = new File(file.getPath() + ".part");
                    try {
                        URL url = new URL(pdfUrl);
                        connection = (HttpURLConnection) url.openConnection();
                        connection.connect();

                        input = connection.getInputStream();

                        fos = new FileOutputStream(temp);

                        // Uses a 1 MiB buffer. read returns -1 at the end of the stream, which
                        // ends the loop.
                        int bufferSize = 1024 * 1024;
                        byte[] buffer = new byte[bufferSize];
                        int readed = 0;
                        while ((readed = input.read(buffer)) > 0) {
                            fos.write(buffer, 0, readed);
                        }
                        // Closed before the rename so all bytes are written. Setting it to null
                        // stops the finally block from closing it a second time.
                        fos.close();
                        fos = null;
                        return temp.renameTo(file);
                    } catch (Exception e) {
                        return false;
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (Exception ignored) {
                            }
                        }
                        if (input != null) {
                            try {
                                input.close();
                            } catch (Exception ignored) {
                            }
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                        // Runs on every path. After a successful rename the temp file no longer
                        // exists; after a failure this removes the partial download.
                        temp.delete();
                    }
                },
                new PdfDownloadCallback(this, showLoading, file)
        );
    }
}
