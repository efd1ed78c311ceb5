// Stand-in for the bank's API: the user's profile, documents, notifications, rates, offers and locations (the real API can't be had).
package com.zalvotra.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zalvotra.bankserver.BankServer.Call;
import com.zalvotra.bankserver.BankServer.Reply;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalvotra.bankserver.BankServer.PUBLIC;
import static com.zalvotra.bankserver.BankServer.day;
import static com.zalvotra.bankserver.BankServer.fail;

/**
 * Stand-in for the profile settings (e-mail with an OTP sent to the new address and the password,
 * password, PIN with an OTP, date of birth with the PIN), the profile photo and the NID document
 * uploads, and the public reference lists: interest rates, currency rates, card offers, branches and ATMs.
 * Photos are written to a temporary folder and shown through a file URL in photo_url.
 */
final class Profile {

    private Profile() {
    }

    static void register(BankServer server) {
        Bank bank = server.bank;

        server.route("post", "user/update-email", 0, c -> {
            String email = c.param("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw fail(422, "Please enter a valid email address");
            }
            c.stepUpOtp(email);
            c.stepUp("password");
            c.user.email = email;
            return Reply.ok("Your e-mail address is now " + email, null);
        });

        server.route("post", "change-password", 0, c -> {
            if (!c.param("current_password").equals(c.user.password)) {
                throw fail(422, "The current password is not correct");
            }
            c.user.password = SignIn.newPassword(c);
            return Reply.ok("Your password has been changed", null);
        });

        server.route("post", "change-pin", 0, c -> {
            if (!c.param("old_pin").equals(c.user.pin)) {
                throw fail(422, "The old PIN is not correct");
            }
            String pin = SignIn.newPin(c, "new_pin", "new_pin_confirmation");
            c.stepUp("otp");
            c.user.pin = pin;
            return Reply.ok("Your PIN has been changed", null);
        });

        server.route("post", "user/update-dob", 0, c -> {
            LocalDate dob = day(c.param("date_of_birth"));
            if (dob == null || dob.isAfter(LocalDate.now())) {
                throw fail(422, "Please enter a valid date of birth");
            }
            c.stepUp("pin");
            c.user.dateOfBirth = dob.toString();
            return Reply.ok("Your date of birth is now " + dob, null);
        });

        server.route("post", "user/upload-photo", 0, c -> {
            Path photo = Files.createTempFile("photo-", ".png");
            Files.write(photo, image(c, "photo"));
            photo.toFile().deleteOnExit();
            c.user.photoUrl = photo.toUri().toString();
            return Reply.ok("Your profile photo has been updated", null);
        });

        server.route("post", "user/upload-verification-document", 0, c -> {
            String type = c.need("document_type", "Please choose a document type");
            String id = c.param("document_id");
            if (!id.matches("\\d{17}")) {
                throw fail(422, "Please enter a valid NID number (17 digits)");
            }
            Map<String, String> document = new LinkedHashMap<>();
            document.put("document_type", type);
            document.put("document_id", id);
            document.put("size", String.valueOf(image(c, "document").length));
            document.put("status", "Pending verification");
            c.user.requests.computeIfAbsent(c.path, k -> new ArrayList<>()).add(0, document);
            return Reply.ok("Your document has been submitted for verification", null);
        });

        server.route("get", "banking-services-and-rates", PUBLIC, c -> Reply.ok("Interest rates", bank.seed.get("services_and_rates")));
        server.route("get", "currency-rates", PUBLIC, c -> list(bank, "currency_rates", "currency rates"));
        server.route("get", "discount-offers", 0, c -> list(bank, "discount_offers", "discount offers"));
        server.route("get", "emi-offers", 0, c -> list(bank, "emi_offers", "EMI offers"));
        server.route("get", "atm-locations", PUBLIC, c -> list(bank, "atm_locations", "ATMs"));
        server.route("get", "branch-locations", PUBLIC, c -> {
            List<Map<String, String>> branches = new ArrayList<>();
            for (Bank.Branch branch : bank.ownBank().branches) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("name", branch.name + " Branch");
                row.put("address", branch.address);
                row.put("latitude", branch.latitude);
                row.put("longitude", branch.longitude);
                branches.add(row);
            }
            return Reply.ok(branches.size() + " branches", branches);
        });
    }

    /** The uploaded image part's bytes, or a 422 when none came. */
    private static byte[] image(Call c, String part) {
        byte[] image = c.files.get(part);
        if (image == null || image.length == 0) {
            throw fail(422, "Please choose a photo");
        }
        return image;
    }

    /** A reference list of the seed, served as it is. */
    private static Reply list(Bank bank, String key, String what) {
        JsonElement rows = bank.seed.get(key);
        return Reply.ok((rows == null ? 0 : ((JsonArray) rows).size()) + " " + what, rows == null ? new JsonArray() : rows);
    }
}
