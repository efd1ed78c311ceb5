package com.zalvotra.model.util;

/**
 * Spells an amount in English words for the "amount in words" line under the amount fields, e.g.
 * 1500 as "one thousand five hundred" (short scale: thousand, million, billion, ...).
 */
public class EnglishNumberToWords {

    private static final String[] BELOW_TWENTY = {"", "one", "two", "three", "four", "five", "six",
            "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
            "sixteen", "seventeen", "eighteen", "nineteen"};
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty",
            "seventy", "eighty", "ninety"};
    private static final String[] SCALES = {"", "thousand", "million", "billion", "trillion",
            "quadrillion", "quintillion"};

    /**
     * A Long argument unboxes to this. Negative amounts start with "minus".
     */
    public static String convert(long number) {
        if (number == 0) {
            return "zero";
        }
        String digits = Long.toString(number).replace("-", "");
        StringBuilder words = new StringBuilder(number < 0 ? "minus" : "");
        // Groups of three digits, the highest first.
        for (int scale = (digits.length() - 1) / 3; scale >= 0; scale--) {
            int groupEnd = digits.length() - 3 * scale;
            int group = Integer.parseInt(digits.substring(Math.max(0, groupEnd - 3), groupEnd));
            if (group > 0) {
                words.append(' ').append(belowThousand(group));
                if (scale > 0) {
                    words.append(' ').append(SCALES[scale]);
                }
            }
        }
        return words.toString().trim();
    }

    private static String belowThousand(int number) {
        String words = number >= 100 ? BELOW_TWENTY[number / 100] + " hundred" : "";
        int rest = number % 100;
        String restWords = rest < 20 ? BELOW_TWENTY[rest]
                : TENS[rest / 10] + (rest % 10 > 0 ? " " + BELOW_TWENTY[rest % 10] : "");
        return restWords.isEmpty() ? words : (words.isEmpty() ? restWords : words + " " + restWords);
    }
}
