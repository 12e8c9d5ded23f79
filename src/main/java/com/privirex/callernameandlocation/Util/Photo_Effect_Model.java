/*
 * Mutable holder for one contact's name, number, image URI, email, photo id, contact id, bitmap
 * and favourite flag. The setters store values without checks, so unset strings and the bitmap
 * stay null, the ids stay 0 and the flag stays false.
 */
package com.privirex.callernameandlocation.Util;

import android.graphics.Bitmap;

public class Photo_Effect_Model {
    private String name, number, img_uri, Email_id;
    private long photo_id, contact_id;
    private Bitmap bitmap;
    /**
     * Package-private, and also reached through getfav and setfav.
     */
    boolean isfav;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean getfav() {
        return isfav;
    }

    public void setfav(boolean isfav) {
        this.isfav = isfav;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImgUri() {
        return img_uri;
    }

    /**
     * Setter for img_uri; its getter is getImgUri.
     */
    public void setImageUri(String img_uri) {
        this.img_uri = img_uri;
    }

    public long getphotoid() {
        return photo_id;
    }

    public void setphotoid(long photo_id) {
        this.photo_id = photo_id;
    }

    public String getEmailId() {
        return Email_id;
    }

    public void setEmailId(String Email_id) {
        this.Email_id = Email_id;
    }

    public long getContactId() {
        return contact_id;
    }

    public void setContactId(long contact_id) {
        this.contact_id = contact_id;
    }

}
