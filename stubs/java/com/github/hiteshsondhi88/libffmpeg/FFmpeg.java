// Replaces WritingMinds FFmpegAndroid 0.3.2's FFmpeg. Its Android binaries can't run here, so this
// runs Debian's ffmpeg (/usr/bin/ffmpeg) with the app's argument list on a background thread and
// reports to the handler on the main looper: onStart, onProgress for each output line, onSuccess
// (exit status 0) or onFailure (any other) with the whole output, onFinish.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {

    private static final String BINARY = "/usr/bin/ffmpeg";

    private static FFmpeg instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Task runningTask;

    public static FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    /** Reports success when Debian's ffmpeg is there; throws when it is missing. */
    public void loadBinary(final LoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        if (!new File(BINARY).canExecute()) {
            throw new FFmpegNotSupportedException("ffmpeg not found at " + BINARY);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onStart();
                handler.onSuccess();
                handler.onFinish();
            }
        });
    }

    public void execute(String[] cmd, ExecuteBinaryResponseHandler handler)
            throws FFmpegCommandAlreadyRunningException {
        if (isFFmpegCommandRunning()) {
            throw new FFmpegCommandAlreadyRunningException("FFmpeg command is already running, you are only allowed to run single command at a time");
        }
        // An empty cmd is not rejected here, so ffmpeg simply runs with no arguments, whereas the
        // library throws IllegalArgumentException for an empty command.
        List<String> command = new ArrayList<>();
        command.add(BINARY);
        command.addAll(Arrays.asList(cmd));
        runningTask = new Task(command, handler);
        runningTask.start();
    }

    public boolean isFFmpegCommandRunning() {
        return runningTask != null && !runningTask.completed;
    }

    /** Stops the running command; its handler hears nothing more. */
    public boolean killRunningProcesses() {
        Task task = runningTask;
        if (task == null) {
            return false;
        }
        task.kill();
        runningTask = null;
        return true;
    }

    private class Task extends Thread {
        private final List<String> command;
        private final ExecuteBinaryResponseHandler handler;
        private volatile Process process;
        private volatile boolean killed;
        volatile boolean completed;

        Task(List<String> command, ExecuteBinaryResponseHandler handler) {
            this.command = command;
            this.handler = handler;
            post(new Runnable() {
                @Override
                public void run() {
                    Task.this.handler.onStart();
                }
            });
        }

        void kill() {
            killed = true;
            completed = true;
            Process p = process;
            if (p != null) {
                p.destroy();
            }
        }

        private void post(final Runnable callback) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!killed) {
                        callback.run();
                    }
                }
            });
        }

        @Override
        public void run() {
            final StringBuilder output = new StringBuilder();
            int exitStatus;
            try {
                process = new ProcessBuilder(command).redirectErrorStream(true).start();
                if (killed) {
                    process.destroy();
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    output.append(line).append('\n');
                    final String progressLine = line;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            handler.onProgress(progressLine);
                        }
                    });
                }
                exitStatus = process.waitFor();
            } catch (IOException | InterruptedException e) {
                output.append(e.toString());
                exitStatus = -1;
            }
            completed = true;
            final boolean success = exitStatus == 0;
            final String message = output.toString();
            post(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        handler.onSuccess(message);
                    } else {
                        handler.onFailure(message);
                    }
                    handler.onFinish();
                }
            });
        }
    }
}
