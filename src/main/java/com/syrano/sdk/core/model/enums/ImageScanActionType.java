package com.syrano.sdk.core.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This enumeration reflects the different type of actions we can associate with an image scan result action
 */

public enum ImageScanActionType implements Parcelable {

    /**
     * Constants are parceled by ordinal, so only append new types before UNKNOWN order changes,
     * never reorder or remove, or parceled values decode to the wrong type.
     */
    URL("URL"),
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    SMS("SMS"),
    PDF("PDF"),
    SHARE("SHARE"),
    VIDEO("VIDEO"),
    /**
     * The wire value "GMAP" differs from the constant name, so fromString matches values, not
     * names.
     */
    GOOGLE_MAP("GMAP"),
    FORM("FORM"),
    GAME("GAME"),
    BUY("BUY"),
    AUDIO("AUDIO"),
    CALENDAR("CALENDAR"),
    VCARD("VCARD"),
    TEXT("TEXT"),
    /**
     * UNKNOWN is also the result of fromString for null or unmatched text, so its value should
     * never equal a real server type.
     */
    UNKNOWN("Unknown action type");

    public static final Creator<ImageScanActionType> CREATOR = new Creator<ImageScanActionType>() {
        @Override
        public ImageScanActionType createFromParcel(final Parcel source) {
            // An ordinal past the end throws ArrayIndexOutOfBoundsException.
            return ImageScanActionType.values()[source.readInt()];
        }

        @Override
        public ImageScanActionType[] newArray(final int size) {
            return new ImageScanActionType[size];
        }
    };

    private final String value;

    /**
     * Creates an new {@code ImageScanActionType} instance.
     *
     * @param value the {@link java.lang.String} value of the action type.
     */
    private ImageScanActionType(final String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.ordinal());
    }

    /**
     * @param text the string key of the type
     * @return the action type
     */
    public static ImageScanActionType fromString(final String text) {
        if (text != null) {
            for (final ImageScanActionType type : ImageScanActionType.values()) {
                // Matching ignores case, so "url" and "Url" both give URL.
                if (text.equalsIgnoreCase(type.getValue())) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }
}
