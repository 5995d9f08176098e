/*
 * Collects text as an array of lines, read either from the standard output of a shell command or
 * from a file. Both methods catch every exception and return what they could gather rather than
 * throwing.
 */
package com.startapp.networkTest;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class w0 {

    /**
     * Lines are joined with "\n" and then split on it again, so the result matches the lines read.
     * If the command fails partway, the lines read so far are returned. With no output at all, the
     * split yields one empty string. Only standard output is read.
     */
    public static String[] b(String cmd) {
        StringBuffer shellResult = new StringBuffer();
        try {
            Process p = Runtime.getRuntime().exec(cmd);
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            boolean first = true;
            while ((line = in.readLine()) != null) {
                if (!first) {
                    shellResult.append("\n");
                }
                shellResult.append(line);
                first = false;
            }
            in.close();
            // Waiting comes after all output is drained, so the process cannot stall on a full
            // output pipe while this thread waits for it.
            p.waitFor();
        } catch (Exception e) {
            Log.d("w0", "shellResult: " + e);
        }
        return shellResult.toString().split("\\n");
    }

    public static String[] a(String filePath) {
        FileInputStream fis = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The whole file is buffered before decoding, so a multi-byte UTF-8 character split
            // across two 10240-byte reads still decodes correctly.
            byte[] data = new byte[10240];
            fis = new FileInputStream(filePath);
            int n;
            while ((n = fis.read(data)) != -1) {
                bos.write(data, 0, n);
            }
            // A trailing newline produces no empty last element, because split drops trailing
            // empty strings.
            return new String(bos.toByteArray(), "UTF-8").split("\\n");
        } catch (Exception e) {
            // Any failure, such as a missing file, gives a zero-length array, unlike b, which
            // returns a one-element array.
            return new String[0];
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    // a failed close is not reported
                }
            }
        }
    }

}
