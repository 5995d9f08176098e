// Replaces WritingMinds FFmpegAndroid 0.3.2's FFmpegNotSupportedException: thrown by
// FFmpeg.loadBinary when Debian's ffmpeg binary is missing.
package com.github.hiteshsondhi88.libffmpeg.exceptions;

public class FFmpegNotSupportedException extends Exception {

    public FFmpegNotSupportedException(String message) {
        super(message);
    }
}
