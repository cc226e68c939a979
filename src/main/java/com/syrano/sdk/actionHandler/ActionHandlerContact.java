package com.syrano.sdk.actionHandler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;

import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.utils.FileUtil;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.core.utils.Tools;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Handler to trigger appropriate action associated to contact (vCard) action type.
 */
public class ActionHandlerContact extends ActionHandler {
    /**
     * TAG used in ActionHandlerContact logs
     */
    private static final String LOG_TAG = "ActionHandlerContact";

    private String vCardContent, lastName, firstName, company, photoURL, email, address, postalCode, city, country, phone1, phoneType1, phone2, phoneType2, phone3, phoneType3;

    /**
     * Instanciate a new ScanAction for contact vCard
     *
     * @param activity              activity from where the ActionHandler will be launched
     * @param action                The ScanAction object containing data (URL for example)
     * @param actionHandlerListener The action handler listener notified when the action has failed
     */
    public ActionHandlerContact(Activity activity, ImageScanAction action, ActionHandlerListener actionHandlerListener) {
        super(activity, action, actionHandlerListener);

        // retrieve all vcard fields
        this.vCardContent = this.action.getVCardContentString();
        this.lastName = this.action.getLastName();
        this.firstName = this.action.getFirstName();
        this.company = this.action.getCompany();
        this.photoURL = this.action.getPhotoURL();
        this.email = this.action.getEmail();
        this.address = this.action.getAddress();
        this.postalCode = this.action.getPostalCode();
        this.city = this.action.getCity();
        this.country = this.action.getCountry();
        this.phone1 = this.action.getPhone1();
        this.phoneType1 = this.action.getPhoneType1();
        this.phone2 = this.action.getPhone2();
        this.phoneType2 = this.action.getPhoneType2();
        this.phone3 = this.action.getPhone3();
        this.phoneType3 = this.action.getPhoneType3();
    }

    @Override
    public void doAction() {
        // Raw vCard content, when present, takes priority and all the separate fields are ignored.
        if (Tools.isNullOrEmpty(this.vCardContent)) {
            launchIntent();
        } else {
            launchIntentWithFile();
        }
    }

    /**
     * This method will store the vCard in a VCF file in the cache folder
     * @return return the URI of the file if succeed or null in other case
     */
    private String storeVcardToTempDirectory() {
        // Every call writes to the same fixed file name, so each new vCard overwrites the one
        // before.
        FileUtil.createCacheSubDirectoryIfNecessary(mActivity, "/cacheOnprint/files/");
        String vCardFilename = "temp-vcard.vcf";
        File outputDirectory = new File(Environment.getExternalStorageDirectory(), "/cacheOnprint/files/");
        File vcardFile = new File(outputDirectory, vCardFilename);

        FileWriter fw;
        try {
            // If append or flush throws, close is skipped and the writer stays open.
            fw = new FileWriter(vcardFile);
            fw.append(this.vCardContent);
            fw.flush();
            fw.close();
        } catch (IOException exception) {
            Log.e(LOG_TAG, "Failed to store Vcard content to disk: " + exception.getMessage());
            return null;
        }

        return "file://" + vcardFile.getAbsolutePath();
    }

    /**
     * Method used to launch the android application linked to the VCF file.
     */
    protected void launchIntentWithFile() {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        // The file is written before the intent is sent; a write failure goes to the listener and
        // no activity starts.
        String uri = storeVcardToTempDirectory();
        if (uri == null) {
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(new Exception("Failed to store Vcard content to disk"));
            }
            return;
        }

        intent.setDataAndType(Uri.parse(uri), "text/x-vcard");
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(activityNotFoundException);
            }
        }
    }

    /**
     * Method used to launch the android application linked to simple contact data
     */
    protected void launchIntent() {

        // build a vCard Intent
        Intent vCardIntent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, ContactsContract.Contacts.CONTENT_URI);

        // if there is a phone number
        if (!Tools.isNullOrEmpty(phone1)) {
            // create a phone vCard
            vCardIntent.setData(Uri.fromParts("tel", phone1, null));
            // add information about this number type
            if (!Tools.isNullOrEmpty(phoneType1)) {
                // Phone type and email are set only when phone1 exists; with no phone, email
                // becomes the URI data instead.
                vCardIntent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, phoneType1);
            }
            // is there any email ?
            if (!Tools.isNullOrEmpty(email)) {
                // add it to this vcard
                vCardIntent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
            }
        } else if (!Tools.isNullOrEmpty(email)) {
            // create an email vcard
            vCardIntent.setData(Uri.fromParts("mailto", email, null));
        }

        // if there is a name (a missing part is left out)
        String fullname = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        if (!Tools.isNullOrEmpty(fullname)) {
            // add it to this vcard
            vCardIntent.putExtra(ContactsContract.Intents.Insert.NAME, fullname);
        }


        // if there is an address (missing parts are left out)
        String fulladdress = ((address == null ? "" : address) + " " + (postalCode == null ? "" : postalCode) + " " + (city == null ? "" : city)).trim();
        if (!Tools.isNullOrEmpty(country)) {
            fulladdress += (fulladdress.isEmpty() ? "" : ", ") + country;
        }
        if (!Tools.isNullOrEmpty(fulladdress)) {
            // add it to this vcard
            vCardIntent.putExtra(ContactsContract.Intents.Insert.POSTAL, fulladdress);
        }

        // if there is a company
        if (!Tools.isNullOrEmpty(company)) {
            // add it to this vcard
            vCardIntent.putExtra(ContactsContract.Intents.Insert.COMPANY, company);
        }

        // if there is a second phone number
        if (!Tools.isNullOrEmpty(phone2)) {
            // add it to this vcard
            vCardIntent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, phone2);
            // Unlike the other types, this one is only checked for null, so an empty type string
            // is still added.
            if (phoneType2 != null) {
                vCardIntent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, phoneType2);
            }
        }

        // if there is a third phone number
        if (!Tools.isNullOrEmpty(phone3)) {
            // add it to this vcard
            vCardIntent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, phone3);
            // add information about this number type
            if (!Tools.isNullOrEmpty(phoneType3)) {
                vCardIntent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE, phoneType3);
            }
        }


        // Launch dialog
        try {
            // build an intent to launch vCard
            mActivity.startActivity(vCardIntent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            // Only a missing contacts app is reported; other startActivity errors propagate to the
            // caller.
            String errorMessage = "Failed to start activity to add contact. Error: " + activityNotFoundException.getMessage();
            Log.e(LOG_TAG, errorMessage);
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
            }
        }
    }
}
