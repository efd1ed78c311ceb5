package com.zalvotra.model.util;

public class CardUtils {

	/**
	 * Keeps all but the last 12 digits, masks eight and shows the last four: "4111111111111111"
	 * gives "4111 xxxx xxxx 1111". Fewer than 12 digits come back unmasked with spaces stripped.
	 */
	public static String maskCardNumber(String cardNumber) {

		// strip whitespace from the number
		String n = cardNumber.replaceAll("\\s+", "");

		String temp = null;

		try {
			temp = n.substring(0, n.length() - 12) + " xxxx xxxx "
					+ n.substring(n.length() - 4);
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
			temp = n;
		}
		return temp;
	}

	public static String maskCardNumber(String cardNumber, String mask) {

		// '#' copies the next digit, 'x' skips one, anything else is inserted as is
		int index = 0;
		StringBuilder maskedNumber = new StringBuilder();
		for (int i = 0; i < mask.length(); i++) {
			char c = mask.charAt(i);
			// Throws once a '#' reaches past the last digit.
			if (c == '#') {
				maskedNumber.append(cardNumber.charAt(index));
				index++;
			} else if (c == 'x') {
				maskedNumber.append(c);
				index++;
			} else {
				maskedNumber.append(c);
			}
		}

		// return the masked number
		return maskedNumber.toString();
	}
}
