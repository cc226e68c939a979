package com.syrano.sdk.core.utils;

import android.graphics.Bitmap;

/**
 * Constants of the SDK: the history lists (favorites, pendings, recents, numbered from 1) and the
 * images.
 */
public class Parameters {

    /**
     * These are also the tab tags and the list numbers passed through HistoryInterface, so each
     * must stay distinct.
     */
    public static final int FAVORITES_ORDER = 1;
    public static final int PENDINGS_ORDER = 2;
    public static final int RECENTS_ORDER = 3;

    /**
     * JPEG has no alpha, so thumbnails lose any transparency.
     */
    public static final Bitmap.CompressFormat IMAGE_THUMB_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    /** Longer side, in pixels, and JPEG quality of the image sent to the recognition server. */
    public static final float IMAGE_SEND_SIZE = 640f;
    public static final int IMAGE_SEND_QUALITY = 75;
}
