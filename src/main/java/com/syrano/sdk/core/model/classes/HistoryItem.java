/*
 * Holds one scan history entry, which can be built from a database cursor row, turned into
 * ContentValues for writing back, and passed through an Android Parcel. A new capture starts
 * pending with id -1 and a JPEG copy of the image. updateWithResult later marks it recent and
 * fills its title and image id from a scan result. Equality and hashing use only the row id.
 */
package com.syrano.sdk.core.model.classes;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.syrano.sdk.core.model.enums.ImageScanSource;
import com.syrano.sdk.core.utils.ImageUtil;

import java.io.ByteArrayOutputStream;
import java.util.Date;

public class HistoryItem implements Parcelable {
	/**
	 * -1 marks an entry that has not been stored yet; getContentValues uses it to decide whether
	 * to include the image.
	 */
	private long id;
	private String imageId;
	private String title;

	/**
	 * Defaults to an empty array rather than null, so getImage and writeToParcel can read its
	 * length when the cursor constructor skipped the image.
	 */
	private byte[] image = new byte[0];
	private long date;
	private byte[] thumbnail;
	private int qrcodes;

	private boolean isFavorite;
	private boolean isPending;
	private boolean isRecent;
	
	private Bitmap decodedImage;

	public HistoryItem(Cursor cursor, boolean getImage) {
		this.id = cursor.getLong(cursor.getColumnIndex("_id"));
		this.imageId = cursor.getString(cursor.getColumnIndex("image_id"));
		this.title = cursor.getString(cursor.getColumnIndex("title"));
		// Flags are stored as integers, and only exactly 1 reads as true.
		this.isPending = (cursor.getInt(cursor.getColumnIndex("is_pending")) == 1);
		this.isRecent = (cursor.getInt(cursor.getColumnIndex("is_recent")) == 1);
		this.isFavorite = (cursor.getInt(cursor.getColumnIndex("is_favorite")) == 1);
		this.qrcodes = cursor.getInt(cursor.getColumnIndex("qr_codes"));
		this.date = cursor.getLong(cursor.getColumnIndex("date"));
		this.thumbnail = cursor.getBlob(cursor.getColumnIndex("thumbnail"));
		if (getImage) {
			this.image = cursor.getBlob(cursor.getColumnIndex("image"));
		}
	}

	public HistoryItem(Bitmap capturedImage){
		this.id = -1;
		isPending = true;
		isRecent = false;
		isFavorite = false;
		date = new Date().getTime();
		qrcodes = 0;

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Stores the capture as JPEG bytes at quality 90; title and imageId stay null until a
		// result arrives.
		capturedImage.compress(Bitmap.CompressFormat.JPEG, 90, stream);
		this.image = stream.toByteArray();

		this.thumbnail = ImageUtil.thumbnailFromBitmap(capturedImage);
	}

	public HistoryItem(Parcel inParcel) {
		id = inParcel.readLong();
		imageId = inParcel.readString();
		title = inParcel.readString();

		// Fields are read in the same order writeToParcel writes them; each byte array comes after
		// its length, so the buffer can be sized first.
		image = new byte[inParcel.readInt()];
		inParcel.readByteArray(image);

		thumbnail = new byte[inParcel.readInt()];

		inParcel.readByteArray(thumbnail);
		date = inParcel.readLong();

		isFavorite = inParcel.readByte() == 1;
		isPending = inParcel.readByte() == 1;
		isRecent = inParcel.readByte() == 1;

		qrcodes = inParcel.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(id);
		out.writeString(imageId);
		out.writeString(title);

		// Both arrays must be non-null here, because their lengths are written before the bytes.
		out.writeInt(image.length);
		out.writeByteArray(image);

		out.writeInt(thumbnail.length);
		out.writeByteArray(thumbnail);

		out.writeLong(date);

		out.writeByte((byte) (isFavorite ? 1 : 0));
		out.writeByte((byte) (isPending ? 1 : 0));
		out.writeByte((byte) (isRecent ? 1 : 0));

		out.writeInt(qrcodes);

	}

	public static final Parcelable.Creator<HistoryItem> CREATOR = new Parcelable.Creator<HistoryItem>() {
		public HistoryItem createFromParcel(Parcel in) {
			return new HistoryItem(in);
		}

		public HistoryItem[] newArray(int size) {
			return new HistoryItem[size];
		}
	};

	public void updateWithResult(ImageScanResult result) {
		this.isPending = false;
		this.isRecent = true;
		this.date = new Date().getTime();
		// QR code results set qrcodes to the number of actions and keep any existing title and
		// imageId; other sources overwrite both. For example, an untitled pending item scanned as
		// a QR code with three actions takes the QR title and gets qrcodes 3.
		if (result.getSource() == ImageScanSource.QRCODE) {
			qrcodes = result.getActions().size();
        	if(title == null) { 
        		this.title = result.getTitle();        // do not overwrite with qrcode title
        	}
        	if (imageId == null) {
        		this.imageId = result.getIdentifier(); // do not overwrite with qrcode id
        	}
		}
		else {
			this.title = result.getTitle();
			this.imageId = result.getIdentifier();
		}
	}

	@Override
	public String toString() {
		return "HistoryItem: title = " + this.title + "\nid = " + this.id;
	}

	public ContentValues getContentValues() {
		ContentValues cv = new ContentValues();
		cv.put("image_id", imageId);
		// The image blob goes in only for an unsaved item (id -1), so values built for an item
		// that is already stored carry no image column.
		if(id == -1){
			cv.put("image", image);
		}
		cv.put("thumbnail", thumbnail);
		cv.put("title", title);
		cv.put("date", date);
		cv.put("qr_codes", qrcodes);
		cv.put("is_pending", isPending ? 1 : 0);
		cv.put("is_recent", isRecent ? 1 : 0);
		cv.put("is_favorite", isFavorite ? 1 : 0);
		return cv;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		// Null becomes "", which the null checks in updateWithResult then treat as a title already
		// set.
		if(title == null) {
			this.title = "";	
		}
		else {
			this.title = title;
		}
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getImageId() {
		return imageId;
	}

	public void setImageId(String newImageId) {
		if(newImageId == null) {
			this.imageId = "";	
		}
		else {
			this.imageId = newImageId;
		}
	}


	public boolean isFavorite() {
		return isFavorite;
	}

	public void setFavorite(boolean isFavorite) {
		this.isFavorite = isFavorite;
	}

	public boolean isPending() {
		return isPending;
	}
	
	public void setRecent(boolean isRecent) {
		this.isRecent = isRecent;
	}
	
	public void setPending(boolean isPending) {
		this.isPending = isPending;
	}

	public void setPending(int isPending) {
		// Any non-zero value counts as pending, while the cursor constructor requires exactly 1.
		if(isPending == 0) {
			this.isPending = false;
		}
		else {
			this.isPending = true;
		}
	}

	// Decodes the stored image lazily and caches the result
	public Bitmap getImage() {
	    // An empty array, as the cursor constructor leaves when getImage is false, gives null;
	    // decodeByteArray also returns null for bytes it cannot decode.
	    if(decodedImage != null){
	        return decodedImage;
	    }
	    if(image.length == 0){
	        return null;
	    }
	        
		decodedImage = BitmapFactory.decodeByteArray(image, 0, image.length);
		return decodedImage;
	}

	public void setImage(byte[] blob) {
		image = blob;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public byte[] getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(byte[] thumbnail) {
		this.thumbnail = thumbnail;
	}

	public int getQrcodes() {
		return qrcodes;
	}

	public void setQrcodes(int qrcodes) {
		this.qrcodes = qrcodes;
	}

	@Override
	public boolean equals(Object other)
	{
		if(other instanceof HistoryItem)
		{			HistoryItem otherItem = (HistoryItem)other;
		return this.id == otherItem.getId();
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits the same way Long.hashCode does, so items that are
		// equal by id get the same hash.
		return (int) (id ^ (id >>> 32));
	}
}
