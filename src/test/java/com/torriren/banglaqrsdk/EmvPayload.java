package com.torriren.banglaqrsdk;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Builds EMVCo QR payloads for the runs: tag-length-value entries and the closing CRC-16 (tag 63). */
public final class EmvPayload {

    private EmvPayload() {
    }

    /** One entry: the tag, the value's length in two digits, the value. */
    public static String tlv(String tag, String value) {
        return tag + String.format("%02d", value.length()) + value;
    }

    /** The entries followed by "6304" and the CRC-16/CCITT (0x1021, start 0xFFFF) of all before it. */
    public static String withCrc(String entries) {
        String body = entries + "6304";
        int crc = 0xFFFF;
        for (byte b : body.getBytes(UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) & 0xFFFF : (crc << 1) & 0xFFFF;
            }
        }
        return body + String.format("%04X", crc);
    }

    /** The entries and a bill number (tag 62) picked so that the CRC's four characters also occur before it. */
    public static String withCrcAlsoEarlier(String entries) {
        for (int n = 0; ; n++) {
            String qr = withCrc(entries + tlv("62", tlv("01", "INV" + n)));
            if (qr.substring(0, qr.length() - 4).contains(qr.substring(qr.length() - 4))) {
                return qr;
            }
        }
    }
}
