// Stand-in for StartApp's obfuscated string helper (com.startapp.internal.a_2, called by the
// first commit's com/startapp/networkTest/w0.java): a(String) starts a StringBuilder with the text.
package com.startapp.internal;

public class a_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
