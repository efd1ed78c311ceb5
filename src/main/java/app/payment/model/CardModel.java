/*
 * Holds a saved card's issuer, number, holder name, type and colour design; the class has only
 * getters, so nothing in it sets its fields.
 */
package app.payment.model;

import java.io.Serializable;

/**
 * A saved card shown in the card carousel; design colours are hex strings without '#'.
 */
public class CardModel implements Serializable {

    private String issuerBank;
    private String cardNo;
    private String name;
    private String cardType;
    private Design design;

    public String getIssuerBank() {
        return issuerBank;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getName() {
        return name;
    }

    public String getCardType() {
        return cardType;
    }

    public Design getDesign() {
        return design;
    }

    /**
     * Design must be Serializable too, because serialising a CardModel also writes its design
     * field, and a non-serializable member would make that fail.
     */
    public static class Design implements Serializable {

        private String bkColor;
        private String btnYesFontColor;

        public String getBkColor() {
            return bkColor;
        }

        public String getBtnYesFontColor() {
            return btnYesFontColor;
        }
    }
}
