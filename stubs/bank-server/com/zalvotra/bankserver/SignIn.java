// Stand-in for the bank's API: sign-in endpoints (the real API can't be had).
package com.zalvotra.bankserver;

import com.zalvotra.bankserver.BankServer.Call;
import com.zalvotra.bankserver.BankServer.Reply;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import static com.zalvotra.bankserver.BankServer.PUBLIC;
import static com.zalvotra.bankserver.BankServer.day;
import static com.zalvotra.bankserver.BankServer.fail;
import static com.zalvotra.bankserver.BankServer.mobileKey;

/**
 * Stand-in for the bank's sign-in API: registration in three steps (fields and SMS code, code
 * check, PIN and new user with a token), login by password and SMS code, the PIN check of the
 * signed-in user, the forgotten-password reset and the app version.
 */
final class SignIn {

    private SignIn() {
    }

    static void register(BankServer server) {
        Bank bank = server.bank;

        server.route("post", "registration/step-1", PUBLIC, c -> {
            Map<String, String> form = registrationForm(c);
            bank.registrations.put(mobileKey(form.get("mobile_number")), form);
            server.sendOtp("registration", form.get("mobile_number"), "registration");
            return Reply.ok("An OTP has been sent to " + form.get("mobile_number"), null);
        });
        server.route("post", "registration/step-2", PUBLIC, c -> {
            Map<String, String> form = registrationForm(c);
            String mobile = form.get("mobile_number");
            if (!form.equals(bank.registrations.get(mobileKey(mobile)))) {
                throw fail(422, "Please start the registration again");
            }
            if (!server.otpMatches("registration", mobile, c.param("otp"))) {
                throw fail(422, "The OTP is not valid");
            }
            server.useOtp("registration", mobile);
            form.put("otp", c.param("otp"));
            bank.registrations.put(mobileKey(mobile), form);
            return Reply.ok("Your mobile number is verified. Please set your PIN", null);
        });
        server.route("post", "registration/step-3", PUBLIC, c -> {
            Map<String, String> form = registrationForm(c);
            form.put("otp", c.param("otp"));
            if (!form.equals(bank.registrations.get(mobileKey(form.get("mobile_number"))))) {
                throw fail(422, "Please verify your mobile number first");
            }
            String pin = newPin(c, "pin", "pin_confirmation");
            Bank.User user = new Bank.User();
            user.name = form.get("name");
            user.mobileNumber = form.get("mobile_number");
            user.email = form.get("email");
            user.dateOfBirth = form.get("date_of_birth");
            user.nid = form.get("nid");
            user.password = form.get("password");
            user.pin = pin;
            bank.users.add(user);
            bank.registrations.remove(mobileKey(user.mobileNumber));
            return Reply.ok("Welcome, " + user.name + ". Your registration is complete", server.issueToken(user));
        });

        server.route("post", "login", PUBLIC, c -> {
            if (c.param("password").isEmpty()) {
                // The OTP dialog's "resend": a new code for the open step-up (or forgot-password) check.
                Bank.User user = c.user != null ? c.user : bank.user(c.param("mobile_number"));
                if (user == null) {
                    throw fail(422, "No user is registered with this mobile number");
                }
                String purpose = server.hasOtp("forgot", user.mobileNumber) ? "forgot" : "step-up";
                server.sendOtp(purpose, user.mobileNumber, "verification");
                return Reply.ok("A new OTP has been sent to " + user.mobileNumber, null);
            }
            Bank.User user = signIn(bank, c);
            server.sendOtp("login", user.mobileNumber, "login");
            return Reply.ok("An OTP has been sent to " + user.mobileNumber, null);
        });
        server.route("post", "login-with-otp", PUBLIC, c -> {
            Bank.User user = signIn(bank, c);
            if (!server.otpMatches("login", user.mobileNumber, c.param("otp"))) {
                throw fail(422, "The OTP is not valid");
            }
            server.useOtp("login", user.mobileNumber);
            return Reply.ok("Welcome back, " + user.name, server.issueToken(user));
        });
        // Only the PIN is sent: the user is the one whose token (from login-with-otp) comes with it.
        server.route("post", "login-with-pin", 0, c -> {
            String pin = c.need("pin", "Please enter your PIN");
            if (c.user.pin == null) {
                c.user.pin = newPin(c, "pin", "pin");
                return Reply.ok("Your PIN is set", null);
            }
            if (!pin.equals(c.user.pin)) {
                throw fail(422, "The PIN is not correct");
            }
            return Reply.ok("Welcome back, " + c.user.name, null);
        });

        server.route("post", "forgot-password/step-1", PUBLIC, c -> {
            Bank.User user = customer(bank, c);
            if (c.param("otp").isEmpty()) {
                server.sendOtp("forgot", user.mobileNumber, "password reset");
                return Reply.middleware("otp", Collections.singletonList("An OTP has been sent to " + user.mobileNumber));
            }
            if (!server.otpMatches("forgot", user.mobileNumber, c.param("otp"))) {
                throw fail(422, "The OTP is not valid");
            }
            return Reply.ok("Your identity is verified. Please set a new password", null);
        });
        server.route("post", "forgot-password/step-2", PUBLIC, c -> {
            Bank.User user = customer(bank, c);
            if (!server.otpMatches("forgot", user.mobileNumber, c.param("otp"))) {
                throw fail(422, "The OTP is not valid");
            }
            user.password = newPassword(c);
            server.useOtp("forgot", user.mobileNumber);
            return Reply.ok("Your password has been changed. Please sign in with the new password", null);
        });

        server.route("get", "version", PUBLIC, c -> Reply.ok("Version " + bank.version.get("version_name").getAsString(), bank.version));
    }

    /** Step 1's fields, checked; every step sends them again and they must not change. */
    private static Map<String, String> registrationForm(Call c) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("name", c.need("name", "Please enter your name"));
        String mobile = c.param("mobile_number");
        if (!mobile.matches("\\+8801[3-9]\\d{8}")) {
            throw fail(422, "Please enter a valid mobile number, like +8801712345678");
        }
        if (c.server.bank.user(mobile) != null) {
            throw fail(422, "This mobile number is already registered");
        }
        form.put("mobile_number", mobile);
        form.put("password", newPassword(c));
        String email = c.param("email");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fail(422, "Please enter a valid email address");
        }
        form.put("email", email);
        if (day(c.param("date_of_birth")) == null) {
            throw fail(422, "Please enter your date of birth");
        }
        form.put("date_of_birth", c.param("date_of_birth"));
        if (!c.param("nid").matches("\\d{10}|\\d{13}|\\d{17}")) {
            throw fail(422, "Please enter a valid NID number (10, 13 or 17 digits)");
        }
        form.put("nid", c.param("nid"));
        return form;
    }

    static String newPassword(Call c) {
        String password = c.need("password", "Please enter a password");
        if (password.length() < 6) {
            throw fail(422, "The password must have at least 6 characters");
        }
        if (!password.equals(c.param("password_confirmation"))) {
            throw fail(422, "The password confirmation does not match");
        }
        return password;
    }

    static String newPin(Call c, String name, String confirmation) {
        String pin = c.param(name);
        if (!pin.matches("\\d{6}")) {
            throw fail(422, "The PIN must have 6 digits");
        }
        if (!pin.equals(c.param(confirmation))) {
            throw fail(422, "The PIN confirmation does not match");
        }
        return pin;
    }

    /** The user whose mobile_number and password these are. */
    private static Bank.User signIn(Bank bank, Call c) {
        Bank.User user = bank.user(c.param("mobile_number"));
        if (user == null || !c.param("password").equals(user.password)) {
            throw fail(422, "The mobile number or password is not correct");
        }
        return user;
    }

    /** The user whose mobile_number owns account_number, with that date_of_birth on the bank's record. */
    private static Bank.User customer(Bank bank, Call c) {
        Bank.User user = bank.user(c.param("mobile_number"));
        Bank.Account account = bank.account(c.param("account_number"));
        if (user == null || account == null || !mobileKey(account.mobileNumber).equals(mobileKey(user.mobileNumber))
                || day(c.param("date_of_birth")) == null || !Objects.equals(day(c.param("date_of_birth")), day(account.dateOfBirth))) {
            throw fail(422, "The mobile number, account number and date of birth do not match our records");
        }
        return user;
    }
}
