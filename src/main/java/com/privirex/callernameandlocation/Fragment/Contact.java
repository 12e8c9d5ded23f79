/*
 * Holds one phone contact row as plain get/set fields: name, number, photo URI and photo id, plus
 * an email, a contact id, a bitmap and a favourite flag. ContactFragment's loader fills only the
 * first four, and its NewConAdapter receives the resulting list.
 */
package com.privirex.callernameandlocation.Fragment;

import android.graphics.Bitmap;

import java.io.Serializable;

public class Contact implements Serializable {
    private String name;
    private String number,img_uri,Email_id;
    private Bitmap bitmap;
    /**
     * Package-private, so classes in this package can read it without getfav; it defaults to
     * false.
     */
    boolean isfav;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Photo id and contact id stay 0 until their setters are called.
     */
    private long photo_id;

    private long contact_id;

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

    public void setContactId(long id) {
        this.contact_id = id;
    }
}
