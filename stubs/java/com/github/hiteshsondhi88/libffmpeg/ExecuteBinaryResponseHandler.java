// Replaces WritingMinds FFmpegAndroid 0.3.2's ExecuteBinaryResponseHandler: callbacks of
// FFmpeg.execute, each empty unless overridden, called on the main looper.
package com.github.hiteshsondhi88.libffmpeg;

public class ExecuteBinaryResponseHandler {

    public void onStart() {
    }

    /** One line of ffmpeg's output (stdout and stderr merged). */
    public void onProgress(String message) {
    }

    /** ffmpeg exited with status 0; message is its whole output. */
    public void onSuccess(String message) {
    }

    /** ffmpeg exited with another status or could not start; message is its output. */
    public void onFailure(String message) {
    }

    public void onFinish() {
    }
}
