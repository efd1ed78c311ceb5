/*
 * Holds a user's sign-up input as plain mutable fields, with one getter and setter pair per field.
 * Each screen fills its own fields and passes the same object on, so values set earlier survive
 * later steps. Nothing here checks formats or that the password and PIN match their confirmations;
 * that is left to the screens or the server. The field names double as the snake_case keys, so
 * renaming one changes what is sent.
 */
package com.zalvotra.model.response;

import java.io.Serializable;

/**
 * What the user enters across the registration steps (sign-up form, OTP, PIN). It travels
 * between the screens in the "regModel" extra and is sent under the same keys.
 */
public class RegistrationPOSTModel implements Serializable {

    /**
     * All fields start null, and a step that never sets one leaves it null. Gson by default omits
     * null fields when serializing, so such a key is simply absent.
     */
    private String name;
    private String mobile_number;
    private String password;
    private String password_confirmation;
    private String email;
    private String date_of_birth;
    private String nid;
    private String otp;
    private String pin;
    private String pin_confirmation;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword_confirmation() {
        return password_confirmation;
    }

    public void setPassword_confirmation(String password_confirmation) {
        this.password_confirmation = password_confirmation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getPin_confirmation() {
        return pin_confirmation;
    }

    /**
     * Setters store the value as given, with no trimming or null check.
     */
    public void setPin_confirmation(String pin_confirmation) {
        this.pin_confirmation = pin_confirmation;
    }
}
