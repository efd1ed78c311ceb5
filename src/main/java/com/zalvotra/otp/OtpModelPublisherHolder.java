package com.zalvotra.otp;

import com.zalvotra.model.basic.OTPModel;

import io.reactivex.subjects.PublishSubject;

/**
 * Process-wide publisher of the OTPs read for the user; OtpActivity and OtpDialog subscribe to it
 * and fill their OTP field with each one.
 */
public class OtpModelPublisherHolder {

    private static final OtpModelPublisherHolder ourInstance = new OtpModelPublisherHolder();

    private final PublishSubject<OTPModel> otpModelPublisher = PublishSubject.create();

    public static OtpModelPublisherHolder getInstance() {
        return ourInstance;
    }

    private OtpModelPublisherHolder() {
    }

    public PublishSubject<OTPModel> getOtpModelPublisher() {
        return otpModelPublisher;
    }
}
