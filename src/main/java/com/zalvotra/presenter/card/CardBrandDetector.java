package com.zalvotra.presenter.card;

/**
 * Tells a card's brand from the leading digits of its number (spaces and other non-digits are
 * ignored), for the brand icon of the card list.
 */
public class CardBrandDetector {

    public enum Brand {
        VISA, MASTERCARD, AMERICAN_EXPRESS, UNKNOWN
    }

    private final String digits;

    public CardBrandDetector(String cardNumber) {
        this.digits = cardNumber.replaceAll("\\D", "");
    }

    public Brand getBrand() {
        if (digits.startsWith("4")) {
            return Brand.VISA;
        }
        if (digits.matches("^(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720).*")) {
            return Brand.MASTERCARD;
        }
        if (digits.matches("^3[47].*")) {
            return Brand.AMERICAN_EXPRESS;
        }
        return Brand.UNKNOWN;
    }
}
