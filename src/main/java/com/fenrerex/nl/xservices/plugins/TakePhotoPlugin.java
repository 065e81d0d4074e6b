/*
 * Cordova plugin that handles the takePhotoPickerWithCommand action by parsing the first argument
 * into a CustomerImageInfo. Depending on its type, it asks MainActivity to take a camera photo,
 * pick from the gallery, or let the user choose between the two. Each route hands the chosen file
 * paths to sendPhotoResult, which returns them to JavaScript as an array, or sends an error when
 * nothing was picked. Other actions return true and send no result.
 */
package com.fenrerex.nl.xservices.plugins;

import com.melsavex.lienviet24h.model.CustomerImageInfo;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;

import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class TakePhotoPlugin extends CordovaPlugin {


    /**
     * @param action The action to execute.
     * @param args   JSONArry of arguments for the plugin.
     * @param cb     Callback to be invoked
     * @return Always true.
     */
    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext cb) {
        if ("takePhotoPickerWithCommand".equals(action)) {
            try {
                // A missing first argument, unparsable JSON or a null MainActivity instance throws
                // inside this try and ends as an ERROR with no message.
                CustomerImageInfo info = JsonUtils.fromJson(args.getJSONObject(0).toString(), CustomerImageInfo.class);
                if (info != null) {
                    if ("takePhoto".equals(info.getType())) {
                        MainActivity.getInstance().pickCameraImage(info, imagePaths -> sendPhotoResult(cb, imagePaths));

                    } else if ("pickPhoto".equals(info.getType())) {
                        MainActivity.getInstance().pickGalleryImage(info, imagePaths -> sendPhotoResult(cb, imagePaths));

                    } else if ("all".equals(info.getType())) {
                        MainActivity.getInstance().showImageSourceChooser(info, imagePaths -> sendPhotoResult(cb, imagePaths));
                    } else {
                        // Both an unknown type and a null result from fromJson answer "Invalid
                        // argument".
                        cb.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
                    }
                } else {
                    cb.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
                }
            } catch (Exception e) {
                cb.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
            }
        }

        return true;
    }

    private void sendPhotoResult(CallbackContext cb, ArrayList<String> imagePaths) {
        // null and an empty list both count as no selection. For example, ["/a.jpg","/b.jpg"]
        // becomes a two-element JSON array.
        if (imagePaths != null && imagePaths.size() > 0) {
            JSONArray res = new JSONArray(imagePaths);
            cb.sendPluginResult(new PluginResult(PluginResult.Status.OK, res));
        } else {
            sendNoSelectionError(cb);
        }
    }

    private void sendNoSelectionError(final CallbackContext cb) {
        cb.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "no select image"));
    }

}
