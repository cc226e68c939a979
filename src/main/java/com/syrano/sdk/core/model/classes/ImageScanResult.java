package com.syrano.sdk.core.model.classes;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syrano.sdk.core.model.enums.ImageScanSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class contains the result for scanning an image.
 */

public class ImageScanResult implements Parcelable {

    private ArrayList<ImageScanAction> actions;

    private String title;

    private String identifier;

    private boolean autoTrigger;

    private HashMap style;

    private ImageScanSource source;

    public static final Creator<ImageScanResult> CREATOR = new Creator<ImageScanResult>() {

        @Override
        public ImageScanResult createFromParcel(Parcel source) {
            return new ImageScanResult(source);
        }

        @Override
        public ImageScanResult[] newArray(int size) {
            return new ImageScanResult[size];
        }
    };

    public ImageScanResult() {
        actions = new ArrayList<ImageScanAction>();
        style = new HashMap();
        source = ImageScanSource.WEBSERVICE;
    }

    /**
     * Constructs a new {@code ImageScanResult} instance based on a parcel.
     *
     * @param inParcel
     *            the parcel to construct from.
     */
    @SuppressWarnings("unchecked")
    public ImageScanResult(Parcel inParcel) {
        // Fields are read in exactly the order writeToParcel writes them (title, actions,
        // identifier, autoTrigger, style, source); changing one side without the other corrupts
        // every later field.
        title = inParcel.readString();
        actions = inParcel.readArrayList(ImageScanAction.class.getClassLoader());
        identifier = inParcel.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, since no boolean is written
        // here.
        autoTrigger = (inParcel.readByte() != 0);
        style = inParcel.readHashMap(String.class.getClassLoader());
        source = inParcel.readParcelable(ImageScanSource.class.getClassLoader());
    }

    /**
     * Writes the parcelable representation of this object into a parcel.
     *
     * @param out
     *            the parcel to write into.
     * @param flags
     *            parcel writing flags.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Keep this order in step with the Parcel constructor, which reads the fields back
        // positionally.
        out.writeString(title);
        out.writeList(actions);
        out.writeString(identifier);
        out.writeByte((byte) (autoTrigger ? 1 : 0));
        out.writeMap(style);
        // The source enum parcels itself by ordinal, so reordering ImageScanSource constants
        // changes what older parcels decode to.
        out.writeParcelable(source, flags);
    }

    /**
     * Set the source of the result
     *
     * @param newSource the source of the result
     */
    public void setSource(ImageScanSource newSource) {
        source = newSource;
    }

    /**
     * @return the {@link com.syrano.sdk.core.model.enums.ImageScanSource source} of the result
     */
    public ImageScanSource getSource() {
        return source;
    }

    /**
     * @return the {@link java.lang.String title} of the result
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param newResultTitle the title of the scan result
     */
    @JsonProperty("ResultTitle")
    public void setTitle(String newResultTitle) {
        title = newResultTitle;
    }

    /**
     * @return a {@link java.util.List list} containing one or several {@link com.syrano.sdk.core.model.classes.ImageScanAction actions}
     */
    public List<ImageScanAction> getActions() {
        return actions;
    }

    /**
     * @param newResultActions the list of action to associate with the result
     */
    @JsonProperty("ResultActions")
    public void setActions(List<ImageScanAction> newResultActions) {
        // The cast needs an ArrayList at runtime; any other List implementation throws
        // ClassCastException here.
        actions = (ArrayList<ImageScanAction>) newResultActions;
    }

    /**
     * @return the {@link java.lang.String identifier} of the scanned image
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * @param newImageIdentifier the identifier associated with the scanned image
     */
    @JsonProperty("ImageIdentifier")
    public void setIdentifier(String newImageIdentifier) {
        // A null identifier is stored as an empty string, so getIdentifier returns null only when
        // this setter was never called.
        if (newImageIdentifier == null) {
            identifier = "";
        }
        else {
            this.identifier = newImageIdentifier;
        }
    }

    /**
     * @param autoTrigger indicates if we trigger automatically the unique action
     */
    @JsonProperty("AutoTrigger")
    public void setAutoTrigger(boolean autoTrigger) {
        this.autoTrigger = autoTrigger;
    }

    /**
     * @return true if we trigger automatically the unique action
     */
    public boolean getAutoTrigger() {
        // Auto-trigger applies only when there is exactly one action; with zero or several actions
        // this returns false whatever the server sent.
        if (actions.size() == 1) {
            return this.autoTrigger;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @JsonProperty("TitleStyle")
    public void setTitleStyle(HashMap style) {
        this.style = style;
    }

    /**
     * Style is a map of object name to a map of attribute to string value, e.g. "Button" to
     * {"opacity": "0.8"}. A missing object or attribute yields defaultValue; a non-map or
     * non-string entry throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private String valueForStyleAttribute(String object, String attribute, String defaultValue) {
        HashMap objectStyle = (HashMap) style.get(object);
        String retValue;
        if (objectStyle != null) {
            retValue = (String) objectStyle.get(attribute);
            if (retValue == null) {
                retValue = defaultValue;
            }
        } else {
            retValue = defaultValue;
        }

        return retValue;
    }

    public int getButtonBackgroundColor() {
        String backgroundColorHex = valueForStyleAttribute("Button", "background-color", "#000000");
        // Color.parseColor throws IllegalArgumentException for a malformed value such as "000000"
        // without the leading "#".
        return Color.parseColor(backgroundColorHex);
    }

    public float getButtonBackgroundOpacity() {
        String opacity = valueForStyleAttribute("Button", "opacity", "0.6");
        // Opacity is parsed from text, so a non-numeric value throws NumberFormatException; the
        // default is 0.6.
        return Float.valueOf(opacity);
    }

    public int getTextColor() {
        String textColorHex = valueForStyleAttribute("Text", "color", "#ffffff");
        return Color.parseColor(textColorHex);
    }

    public float getTextOpacity() {
        String opacity = valueForStyleAttribute("Text", "opacity", "1.0");
        return Float.valueOf(opacity);
    }

    /**
     * Only the exact lowercase values "bold" and "italic" count; anything else, such as "Bold" or
     * "700", falls back to normal.
     */
    public Typeface getTextFont() {
        boolean useBoldFont = false;
        boolean useItalicFont = false;
        int typefaceFontStyle = Typeface.NORMAL;

        String fontWeight = valueForStyleAttribute("Text", "font-weight", "normal");
        String fontStyle = valueForStyleAttribute("Text", "font-style", "normal");

        if (fontWeight.equals("bold")) {
            useBoldFont = true;
        }

        if (fontStyle.equals("italic")) {
            useItalicFont = true;
        }

        if (useBoldFont && useItalicFont) {
            typefaceFontStyle = Typeface.BOLD_ITALIC;
        } else if (useBoldFont) {
            typefaceFontStyle = Typeface.BOLD;
        } else if (useItalicFont) {
            typefaceFontStyle = Typeface.ITALIC;
        }

        return Typeface.create(Typeface.DEFAULT, typefaceFontStyle);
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
    public String toString() {
        String res = getClass().getName() + "@" + Integer.toHexString(hashCode());
        res += " Title = " + this.title;
        res += " Identifier = " + this.identifier;
        // Throws NullPointerException when source is null, which setSource(null) allows.
        res += " Source = " + this.source.name();
        res += " Actions = " + actions.toString();
        return res;
    }

}
