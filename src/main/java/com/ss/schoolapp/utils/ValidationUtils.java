/*
 * Static checks on form input strings: email by Android's EMAIL_ADDRESS pattern, mobile by digit
 * count, and confirmation by exact equality.
 */
package com.ss.schoolapp.utils;

import android.util.Patterns;

public class ValidationUtils {

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A mobile number is exactly 10 digits.
     */
    public static boolean isValidMobile(String mobile) {
        // matches needs the whole string to fit, so 11 digits or a leading plus sign fail.
        return mobile.matches("\\d{10}");
    }

    public static boolean passwordsMatch(String password, String confirmPassword) {
        return password.equals(confirmPassword);
    }
}
