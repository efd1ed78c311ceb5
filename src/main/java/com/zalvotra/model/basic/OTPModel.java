package com.zalvotra.model.basic;

/**
 * One OTP read for the user (e.g. from the SMS), as OtpModelPublisherHolder hands it to the OTP
 * screen and dialog.
 */
public class OTPModel {

    private final String otpNumber;

    public OTPModel(String otpNumber) {
        this.otpNumber = otpNumber;
    }

    public String getOtpNumber() {
        return otpNumber;
    }
}
