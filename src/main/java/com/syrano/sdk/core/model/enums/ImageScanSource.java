package com.syrano.sdk.core.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a scan result comes from: the recognition server or a QR code read on the device. Parcelled
 * by ordinal.
 */
public enum ImageScanSource implements Parcelable {
    WEBSERVICE,
    QRCODE;

    public static final Creator<ImageScanSource> CREATOR = new Creator<ImageScanSource>() {
        @Override
        public ImageScanSource createFromParcel(final Parcel source) {
            // This reads the ordinal written by writeToParcel, so keep the constant order as
            // declared. An int with no matching constant throws ArrayIndexOutOfBoundsException.
            return ImageScanSource.values()[source.readInt()];
        }

        @Override
        public ImageScanSource[] newArray(final int size) {
            return new ImageScanSource[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.ordinal());
    }
}
