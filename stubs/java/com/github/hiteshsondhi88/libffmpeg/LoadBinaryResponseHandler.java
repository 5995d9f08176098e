// Replaces WritingMinds FFmpegAndroid 0.3.2's LoadBinaryResponseHandler (was f.i.a.a.h_2):
// callbacks of FFmpeg.loadBinary, each empty unless overridden, called on the main looper.
package com.github.hiteshsondhi88.libffmpeg;

public class LoadBinaryResponseHandler {

    public void onStart() {
    }

    public void onSuccess() {
    }

    public void onFailure() {
    }

    public void onFinish() {
    }
}
