/*
 * Holds one audio track as plain public fields: display name, file path, duration, cover image Uri
 * and album name, with matching accessors. AudioClass$$Parcelable reads and writes these fields
 * directly.
 */
package com.valnedex.makemylyricalvideostatus.Custom;

import android.net.Uri;

public class AudioClass {
    public String audioName;
    public String audioPath;
    public int duration;
    public Uri image;
    public String albumName;

    /**
     * AudioClass$$Parcelable.read needs this empty constructor; it creates the object first and
     * then assigns each field from the parcel.
     */
    public AudioClass() {
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public int getDuration() {
        return duration;
    }

    public Uri getImage() {
        return image;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImage(Uri image) {
        this.image = image;
    }

    public AudioClass(String audioName, String audioPath, int duration, Uri image, String albumName) {
        this.audioName = audioName;
        this.audioPath = audioPath;
        this.duration = duration;
        this.image = image;
        this.albumName = albumName;
    }
    /**
     * Sets only name and path, so duration stays 0 and image and albumName stay null.
     */
    public AudioClass(String audioName, String audioPath) {
        this.audioName = audioName;
        this.audioPath = audioPath;
    }
}
