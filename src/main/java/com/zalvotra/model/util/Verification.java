/*
 * Static checks on user input that return true or false; a null argument throws
 * NullPointerException.
 */
package com.zalvotra.model.util;

import android.util.Patterns;

public class Verification {

    public static boolean isValidEmailAddress(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidMobile(String phone) {
        boolean check;
        // Only length and prefix are checked: exactly 11 characters starting with one of seven
        // three-character prefixes, so "01712345678" passes and "01212345678" fails.
        if (phone.length() == 11) {
            String prefix = phone.substring(0, 3);
            check = prefix.equals("017") || prefix.equals("016") || prefix.equals("018") || prefix.equals("015") || prefix.equals("019") || prefix.equals("013") || prefix.equals("014");
        } else {
            check = false;
        }
        return check;
    }

    public static boolean isValidMobilePattern(String phone) {
        return  Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * Requires at least six characters and no space character; other whitespace such as tabs still
     * passes.
     */
    public static boolean isValidPassword(String password) {
        if (password.length() < 6)
            return false;
        else if (password.contains(" "))
            return false;
        else
            return true;
    }
}
