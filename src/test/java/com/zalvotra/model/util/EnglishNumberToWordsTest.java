/*
 * Spells whole amounts in English words with no "and" or hyphens, skips scales whose group is
 * zero, prefixes negatives with minus, and accepts int, long and boxed Long arguments.
 */
package com.zalvotra.model.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The amount-in-words line under the amount fields.
 */
public class EnglishNumberToWordsTest {

    @Test
    public void spellsAmounts() {
        assertEquals("zero", EnglishNumberToWords.convert(0));
        assertEquals("fifteen", EnglishNumberToWords.convert(15));
        assertEquals("one hundred five", EnglishNumberToWords.convert(105));
        assertEquals("one thousand five hundred", EnglishNumberToWords.convert(1500L));
        assertEquals("one million two hundred thirty four thousand five hundred sixty seven", EnglishNumberToWords.convert(1234567));
        // 2,000,000,090 has empty million and thousand groups, so only billion and ninety are
        // spelled.
        assertEquals("two billion ninety", EnglishNumberToWords.convert(Long.valueOf(2000000090L)));
        assertEquals("minus forty two", EnglishNumberToWords.convert(-42));
    }
}
