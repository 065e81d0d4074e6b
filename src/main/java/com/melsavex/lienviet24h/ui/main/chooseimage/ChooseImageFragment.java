/*
 * Shows the image paths passed to newInstance in a RecyclerView and sends the chosen picture back
 * as a Base64 string under the "item" extra, then calls finishWithResult. The adapter's first cell
 * stands for the camera. Tapping it runs requestCameraPermission, which opens the camera, shows
 * showCameraSettingDialog, or requests the permission and waits for onRequestPermissionsResult
 * through the callback registered with MainActivity. A camera shot comes back in onActivityResult
 * under CAMERA_REQUEST_CODE and is encoded the same way. imagePaths has to be set before initViews
 * runs, because the list is filled only when it holds entries.
 */
package com.melsavex.lienviet24h.ui.main.chooseimage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.ServiceTypesBinding;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.chooseimage.adapter.ImageAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import app.util.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ChooseImageFragment extends
        BindingFragment<ServiceTypesBinding, ChooseImageViewModel> implements ChooseImageNavigator {

    /**
     * Matched in onRequestPermissionsResult to pick out the camera permission request made in
     * requestCameraPermission.
     */
    private static final int CAMERA_REQUEST_PERMISSION = 2000;
    /**
     * Passed to startActivityForResult in openCamera and matched in onActivityResult; any other
     * request code is ignored there.
     */
    private static final int CAMERA_REQUEST_CODE = 2001;

    /**
     * Assigned directly by newInstance and read once in initViews. Null or empty leaves the
     * adapter with no items and no click listener.
     */
    private List<String> imagePaths;

    /**
     * Decodes the chosen file with MediaStore below API 28 and with ImageDecoder from API 28 on. A
     * decode failure is only logged and leaves bitmap null. Position 0 ignores the bitmap and
     * starts the camera flow instead. Other positions return the encoded bitmap, with 50 passed to
     * BitmapUtils; if decoding failed, nothing is returned and the screen stays open.
     */
    private void handleImageResult(String path, int position) {
        Bitmap bitmap = null;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                bitmap = MediaStore.Images.Media.getBitmap(
                        getParentNavigator().getContentResolver(), Uri.fromFile(new File(path))
                );
            } else {
                ImageDecoder.Source source = ImageDecoder.createSource(
                        getParentNavigator().getContentResolver(), Uri.fromFile(new File(path)));
                bitmap = ImageDecoder.decodeBitmap(source);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (position == 0) {
            requestCameraPermission();
        } else if (bitmap != null) {
            Intent intent = new Intent();
            // The "item" key and RESULT_OK match what onActivityResult sends for a camera shot, so
            // the caller reads one extra whichever source was used.
            intent.putExtra("item", BitmapUtils.toBase64(bitmap, 50));
            setResult(Activity.RESULT_OK, intent);
            finishWithResult();
        }
    }

    /**
     * The list is kept by reference and later handed to the adapter, which reverses it and inserts
     * an entry at index 0, so the caller's list changes too.
     */
    public static ChooseImageFragment newInstance(List<String> imagePaths) {
        ChooseImageFragment fragment = new ChooseImageFragment();
        fragment.imagePaths = imagePaths;
        return fragment;
    }

    /**
     * There are three outcomes. If the permission is already granted, the camera opens at once. If
     * it is not granted and the rationale flag is set, the settings dialog shows. Otherwise the
     * system prompt appears and the answer is expected in onRequestPermissionsResult.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getParentNavigator(), Manifest.permission.CAMERA)) {
                showCameraSettingDialog();
            } else {
                ActivityCompat.requestPermissions(getParentNavigator(), new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_PERMISSION);
                // Registers this fragment's onRequestPermissionsResult with the MainActivity
                // instance, when one exists, so the answer to a request made through
                // getParentNavigator() can reach this fragment.
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().registerPermissionCallback(this::onRequestPermissionsResult);
                }
            }
        } else {
            openCamera();
        }
    }

    private void showCameraSettingDialog() {
        // Shown both before a first request and after a refusal, whenever the rationale flag is
        // set.
        if (getParentNavigator() != null) {
            showConfirmDialog(getString(R.string.warning), getString(R.string.camera_open_setting),
                    getString(R.string.contact_open_setting_text), getString(R.string.close), false, new CameraSettingDialogListener(this));
        }
    }

    private void openCamera() {
        // No output URI is attached, so the camera app returns only a small bitmap in the "data"
        // extra, which is what onActivityResult reads.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed capture, meaning any result other than RESULT_OK, is ignored and
        // the screen stays open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    // Without extras nothing is returned. The bitmap goes through the
                    // single-argument toBase64, unlike the 50 passed for gallery images.
                    if (data != null && data.getExtras() != null) {
                        String bitmapStr = BitmapUtils.toBase64((Bitmap) data.getExtras().get("data"));
                        Intent intentResult = new Intent();
                        intentResult.putExtra("item", bitmapStr);
                        setResult(Activity.RESULT_OK, intentResult);
                        finishWithResult();
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The grantResults array is not read; the state is checked again instead. If the rationale
        // flag is now set, the settings dialog shows. If the permission is granted, the camera
        // opens. A refusal without the flag does nothing.
        if (requestCode == CAMERA_REQUEST_PERMISSION) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getParentNavigator(), Manifest.permission.CAMERA)) {
                showCameraSettingDialog();
            } else {
                if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
            }
        }
    }

    @Override
    public void goBack() {
        // No result is set in this method, so finishing this way sends no "item" extra.
        finishWithResult();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_image;
    }

    @Override
    protected void initViews() {
        // The view model gets this fragment as its navigator, so its back click ends in goBack.
        viewModel = new ChooseImageViewModel(getContext(), this);
        binding.setViewModel(viewModel);
        ImageAdapter imageAdapter = new ImageAdapter(getContext());

        ViewUtils.setupRecyclerView(binding.recyclerView, imageAdapter, false, 3);

        // Items and the click listener are set together only when there are paths; with none,
        // getItemCount is zero and not even the camera cell appears.
        if (imagePaths != null && imagePaths.size() > 0) {
            imageAdapter.setItems(imagePaths);
            // Clicks arrive with the adapter position: 0 is the camera cell and 1 onward are the
            // reversed paths.
            imageAdapter.setOnImageSelectedListener((path, position) -> handleImageResult(path, position));
        }
    }

    @Override
    protected void initData() {

    }
}
