// Replaces WritingMinds FFmpegAndroid 0.3.2's LoadBinaryResponseHandler: callbacks of
// FFmpeg.loadBinary, each empty unless overridden, called on the main looper.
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
