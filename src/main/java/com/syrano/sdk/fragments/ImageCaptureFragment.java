/*
 * Shows a live camera preview. The capture button takes a picture, decodes it to a bitmap, sets it
 * as the still image and passes it to captureListener. The camera is opened in onResume and
 * released in onPause, while the preview surface arrives separately through the SurfaceHolder
 * callbacks. startPreview is therefore tried from both places, and it only starts once a camera
 * and a surface are both present and the view is not frozen. freezeVideo switches between the
 * still image and the live preview.
 */
package com.syrano.sdk.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syrano.sdk.R;
import com.syrano.sdk.core.utils.Log;

import java.io.IOException;

/**
 * Camera preview; the capture button takes a picture and hands it to the capture listener. While
 * frozen, a still image covers the preview.
 */
public class ImageCaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PictureCallback {

    private static final String LOG_TAG = "ImageCaptureFragment";

    public interface OnImageCaptureListener {
        void didCaptureImage(Bitmap image);
    }

    /**
     * Set by the host and may stay null; a captured image is then only set as the still.
     */
    public OnImageCaptureListener captureListener;

    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private ImageView frozenImageView;
    /**
     * While true, the capture button does nothing and startPreview will not restart the preview.
     */
    private boolean frozen;

    public static ImageCaptureFragment newInstance() {
        return new ImageCaptureFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.on_fragment_capture, container, false);
        ((SurfaceView) view.findViewById(R.id.capture_preview)).getHolder().addCallback(this);
        frozenImageView = (ImageView) view.findViewById(R.id.capture_frozen_image);
        // a view made afresh (back from a result) shows the live preview again
        frozen = false;
        frozenImageView.setVisibility(View.GONE);
        view.findViewById(R.id.capture_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored when no camera is open (opening failed, or the fragment is paused) and
                // while frozen, so a tap on a stopped preview starts no capture.
                if (camera != null && !frozen) {
                    // Only the JPEG callback is given, so onPictureTaken below receives the
                    // compressed bytes.
                    camera.takePicture(null, null, ImageCaptureFragment.this);
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Opens the first back-facing camera. If this throws, camera stays null, and every
            // later use checks for null.
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(LOG_TAG, "Cannot open the camera: " + e.getMessage());
        }
        // When the surface already exists this starts the preview; otherwise surfaceCreated starts
        // it once the surface arrives.
        startPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            // Released on every pause so the camera is free for others; onResume opens it again.
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        if (camera != null && surfaceHolder != null && !frozen) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException e) {
                Log.e(LOG_TAG, "Cannot start the preview: " + e.getMessage());
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so startPreview never binds the camera to a destroyed surface.
        surfaceHolder = null;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // data holds the JPEG bytes; decoding without options yields a full-size bitmap.
        Bitmap image = BitmapFactory.decodeByteArray(data, 0, data.length);
        // The still is set here, but its view stays hidden until freezeVideo(true) is called.
        setFrozenImage(image);
        if (captureListener != null) {
            captureListener.didCaptureImage(image);
        }
    }

    /**
     * Freezing stops the preview and shows the still image; unfreezing restarts the preview.
     */
    public void freezeVideo(boolean freeze) {
        frozen = freeze;
        frozenImageView.setVisibility(freeze ? View.VISIBLE : View.GONE);
        if (!freeze) {
            // Unfreezing sets the display again and restarts the preview, if a camera and a
            // surface are present.
            startPreview();
        } else if (camera != null) {
            camera.stopPreview();
        }
    }

    public void setFrozenImage(Bitmap image) {
        frozenImageView.setImageBitmap(image);
    }
}
