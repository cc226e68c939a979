package com.syrano.sdk.actionHandler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.utils.FileUtil;
import com.syrano.sdk.core.utils.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class ActionHandlerText extends ActionHandler {

    private String filePath;

    public ActionHandlerText(Activity activity, ImageScanAction action, ActionHandler.ActionHandlerListener actionHandlerListener) {
        super(activity, action, actionHandlerListener);
        // The file name is fixed, so each new handler overwrites the content left by the previous
        // one.
        filePath = createFile(this.action.getTextContent(), "qrcodecontent.txt");
    }

    /**
     * Returns null when the write failed, so no viewer opens a missing or stale file.
     */
    private String createFile(String content, String filename) {
        // Both directories are created first, because FileWriter throws an IOException when the
        // parent folder does not exist.
        FileUtil.createCacheDirectoryIfNecessary(mActivity);
        FileUtil.createCacheSubDirectoryIfNecessary(mActivity, "/cacheOnprint/files/");

        File root = new File(Environment.getExternalStorageDirectory(), "/cacheOnprint/files/");
        File textFile = new File(root, filename);
        try {
            FileWriter writer = new FileWriter(textFile);
            writer.append(content);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            Log.e("ActionTextFileManager", "Failed to save QR code content to file: "
                    + textFile + " Error is: " + e.getMessage());
            return null;
        }
        return "file://" + Environment.getExternalStorageDirectory() + "/cacheOnprint/files/" + filename;
    }

    @Override
    public void doAction() {
        if (filePath == null) {
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(new Exception("Failed to save QR code content to file"));
            }
            return;
        }
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse(filePath), "text/plain");
        try {
            mActivity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(e);
            }
        }
    }

}
