/*
 * Checks the sign-up field rules in ValidationUtils under Robolectric: the shape of an e-mail
 * address, a mobile number of exactly ten digits, and a case-sensitive password match.
 */
package com.ss.schoolapp.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationUtilsTest {

    @Test
    public void signUpFieldRules() {
        assertTrue(ValidationUtils.isValidEmail("parent@school.example"));
        assertFalse(ValidationUtils.isValidEmail("parent@"));
        assertFalse(ValidationUtils.isValidEmail("parent school.example"));

        assertTrue(ValidationUtils.isValidMobile("9876543210"));
        assertFalse(ValidationUtils.isValidMobile("987654321"));
        assertFalse(ValidationUtils.isValidMobile("98765432101"));
        // This value is ten characters long but holds a hyphen, so a valid number needs ten
        // digits, not just ten characters.
        assertFalse(ValidationUtils.isValidMobile("98765-4321"));

        assertTrue(ValidationUtils.passwordsMatch("secret1", "secret1"));
        assertFalse(ValidationUtils.passwordsMatch("secret1", "Secret1"));
    }
}
